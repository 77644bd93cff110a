/*
 * A card that holds a temperature line chart and a change label, both taken from its XML children
 * once inflation finishes. onFinishInflate finds the views, applies LineChartHelper's styling to
 * the chart, and prepares the point drawable, line color and point bitmap as public fields for the
 * code that later fills the chart. None of this runs when the card is built in code without
 * inflation.
 */
package com.alnenix.health.sleep.week.temperature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.bluetooth.AppUtils;

import app.sleep.day.LineChartHelper;

import app.util.AppContext;

import com.github.mikephil.charting.charts.LineChart;
import com.alnenix.health.R;

import chart.ChartDrawableProvider;

public class SollaLixTemperatureItemView extends CardView {

    public LineChart chart;
    public TextView changeTextView;
    public Drawable pointDrawable;
    public int lineColor;
    public Bitmap pointBitmap;

    public SollaLixTemperatureItemView(Context context) {
        super(context);
    }

    public SollaLixTemperatureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        changeTextView = findViewById(R.id.basal_body_temperature_change_tv);
        chart = findViewById(R.id.chart);

        // Styling runs here because the chart only exists once findViewById has returned it.
        LineChartHelper.styleChart(chart);
        pointDrawable = ChartDrawableProvider.createFillDrawable();
        // Calling Resources.getColor with a null theme reads the color resource without theme
        // attributes.
        lineColor = AppContext.appContext.getResources().getColor(R.color.temperature_line_chart_line_color, null);
        pointBitmap = AppUtils.getDrawableBitmap(R.drawable.temperature_line_chart_point);
    }
}
