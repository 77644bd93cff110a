/*
 * Prepares an HRV card once its layout is inflated. The average, minimum and highest titles are
 * built by formatting the shared suffix strings around the hrv string. The value views, chart and
 * popup are cached in fields for later writes.
 */
package com.alnenix.health.sleep.day.hrv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.view.SegLineChartPopupView;
import com.alnenix.health.common.view.SegLineChartView;

import sleep.day.SleepDayData;

public class SleepDayHrvItemView extends CardView {
    public SleepDayData hrvData;

    public TextView averageHrvTextView;

    public SegLineChartView chartView;

    public TextView minimumHrvTextView;
    public TextView highestHrvTextView;

    public SleepDayHrvItemView(Context context) {
        super(context);
    }

    public SleepDayHrvItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        TextView hrvTitleTextView = findViewById(R.id.average_hrv_title_tv);
        // average_suffix takes the metric name as its argument; the minimum and highest titles
        // below follow the same pattern.
        hrvTitleTextView.setText(HealthUtils.context.getString(R.string.average_suffix, HealthUtils.context.getString(R.string.hrv)));
        averageHrvTextView = findViewById(R.id.average_hrv_tv);
        chartView = findViewById(R.id.chart);

        SegLineChartPopupView popupView = findViewById(R.id.chart_popup_view);
        // Links the popup to the chart, so the card's layout must contain a view with the
        // chart_popup_view id.
        chartView.popupView = popupView;

        TextView minimumHrvTitleTextView = findViewById(R.id.minimum_hrv_title_tv);
        minimumHrvTitleTextView.setText(HealthUtils.context.getString(R.string.minimum_suffix, HealthUtils.context.getString(R.string.hrv)));
        minimumHrvTextView = findViewById(R.id.minimum_hrv_tv);

        TextView highestHrvTitleTextView = findViewById(R.id.highest_hrv_title_tv);
        highestHrvTitleTextView.setText(HealthUtils.context.getString(R.string.highest_suffix, HealthUtils.context.getString(R.string.hrv)));
        highestHrvTextView = findViewById(R.id.highest_hrv_tv);
    }
}
