/*
 * Holds the day trend chart. After inflation it looks up the line chart and its popup, so callers
 * can reach both through public fields.
 */
package com.alnenix.health.bloodoxygen.detail.day;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alnenix.health.R;
import com.alnenix.health.heartrate.detail.day.ChartPopupView;
import com.alnenix.health.heartrate.detail.day.HeartRateLineChartView;

/**
 * 放当日走势的View
 */
public class LineChartContainerItemView extends FrameLayout {

    public HeartRateLineChartView chartView;// 血氧图表
    public ChartPopupView chartPopupView;// 图表弹窗

    public LineChartContainerItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // These lookups need the child views to exist, so both fields are null before
        // onFinishInflate.
        chartView = findViewById(R.id.chart_view);
        chartPopupView = findViewById(R.id.chart_popup_view);
    }

    public LineChartContainerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
