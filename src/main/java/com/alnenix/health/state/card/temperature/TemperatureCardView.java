/*
 * Binds the temperature card's child views once inflation finishes and makes the whole card
 * clickable through ViewClickHandler. showNoData swaps the value, unit and chart areas for the
 * empty image and text.
 */
package com.alnenix.health.state.card.temperature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.ViewClickHandler;

import com.alnenix.health.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The home page's temperature card: the day's value with its level and chart, or the empty state.
 * A tap opens the temperature detail.
 */
public class TemperatureCardView extends LinearLayout {
    public TextView titleText;
    public View emptyImage;
    public TextView emptyText;
    public View valueLayout;
    public TextView valueText;
    public TextView unitText;
    public TextView levelText;
    public View chartLayout;
    public LineChart chartView;
    public TextView maxText;
    public TextView minText;
    public TextView timeText;

    public TemperatureCardView(Context context) {
        super(context);
    }

    public TemperatureCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // The children exist only after inflation, so every field stays null until this runs, and
        // calling showNoData earlier throws a NullPointerException.
        super.onFinishInflate();
        titleText = findViewById(R.id.title_tv);
        emptyImage = findViewById(R.id.empty_iv);
        emptyText = findViewById(R.id.empty_tv);
        valueLayout = findViewById(R.id.value_container);
        valueText = findViewById(R.id.value_tv);
        unitText = findViewById(R.id.unit_tv);
        levelText = findViewById(R.id.level_tv);
        chartLayout = findViewById(R.id.chart_container);
        chartView = findViewById(R.id.chart);
        maxText = findViewById(R.id.max_tv);
        minText = findViewById(R.id.min_tv);
        timeText = findViewById(R.id.time_tv);
        setOnClickListener(new ViewClickHandler(this));
    }

    /**
     * Only the visibilities of these five views change; levelText, maxText, minText and timeText
     * are left as they were. Nothing here reverses the change, so code that shows data again must
     * restore each visibility itself.
     */
    public void showNoData() {
        emptyImage.setVisibility(VISIBLE);
        emptyText.setVisibility(VISIBLE);
        valueLayout.setVisibility(GONE);
        unitText.setVisibility(GONE);
        chartLayout.setVisibility(GONE);
    }
}
