/*
 * Card for one day's sleep entry that, once inflated, looks up its summary view, bar chart, popup
 * and the two segment containers and reads two spacing dimensions. It holds these for other code
 * to fill; the chart and popup are looked up separately here and not linked to each other.
 */
package com.alnenix.health.sleep.day.sleep.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.util.AppContext;

import com.alnenix.health.R;
import com.alnenix.health.sleep.common.SleepTopStatisticsView;

/**
 * 睡眠 item 对应的 View
 */
public class SleepDaySleepItemView extends CardView {

    public SleepTopStatisticsView statisticsView;
    public ViewGroup normalSegmentContainer;
    public ViewGroup littleSegmentContainer;
    public SleepDaySleepBarChartPopupView popupView;
    public SleepDaySleepBarChartView chartView;
    /**
     * Both margins are read in onFinishInflate and are not applied anywhere in this class.
     */
    public int normalSegmentMargin;
    public int littleSegmentMarginTop;

    public SleepDaySleepItemView(Context context) {
        super(context);
    }

    public SleepDaySleepItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        statisticsView = findViewById(R.id.statistics_view);

        chartView = findViewById(R.id.sleep_detail_chart_view);
        popupView = findViewById(R.id.sleep_detail_chart_popup_view);

        normalSegmentContainer = findViewById(R.id.normal_sleep_segmentation_container);
        littleSegmentContainer = findViewById(R.id.little_sleep_segmentation_container);

        normalSegmentMargin = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.normal_sleep_segmentation_item_marginBetween);
        littleSegmentMarginTop = AppContext.appContext.getResources().getDimensionPixelSize(R.dimen.little_sleep_segmentation_container_marginTop);
    }

}
