/*
 * Wraps the all-day blood oxygen chart, which reuses the heart rate line chart view. After
 * inflation it finds that chart and sends clicks on the container to a ViewClickHandler.
 */
package com.alnenix.health.state.card.bloodoxygen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alnenix.health.R;
import com.alnenix.health.heartrate.detail.day.HeartRateLineChartView;

import app.ui.click.ViewClickHandler;

public class BloodOxygenCardWholeDayContainer extends FrameLayout {

    public HeartRateLineChartView chartView;


    public static final int DEFAULT_STATE = 0;

    public BloodOxygenCardWholeDayContainer(Context context) {
        super(context);
    }

    public BloodOxygenCardWholeDayContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        chartView = findViewById(R.id.chart);
        // The click handler is attached after the chart lookup; both happen only once the XML
        // children exist.
        setOnClickListener(new ViewClickHandler(this));
    }
}
