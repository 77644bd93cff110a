/*
 * Compound view holding two statistic rows for blood oxygen, both reusing
 * HeartRateDayStatisticsItemView. After inflation it finds the range row and the average row. It
 * titles each one with a suffix string that wraps the blood oxygen label.
 */
package com.alnenix.health.bloodoxygen.detail.day;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.heartrate.detail.day.HeartRateDayStatisticsItemView;

public class BloodOxygenDayStatisticsItemView extends LinearLayout {

    /**
     * Both rows stay null until onFinishInflate runs, so callers must wait for inflation before
     * touching them.
     */
    public HeartRateDayStatisticsItemView rangeItemView;        // 范围Item View
    public HeartRateDayStatisticsItemView averageItemView;      //  平均值Item View

    public BloodOxygenDayStatisticsItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        rangeItemView = findViewById(R.id.range_item_view);
        // range_suffix takes the blood oxygen label as its format argument, and average_suffix
        // below is built the same way.
        String rangeTitleString = HealthUtils2.appContext.getString(R.string.range_suffix, HealthUtils2.appContext.getString(R.string.blood_oxygen));
        rangeItemView.titleView.setText(rangeTitleString);

        averageItemView = findViewById(R.id.average_item_view);
        String averageTitleString = HealthUtils2.appContext.getString(R.string.average_suffix, HealthUtils2.appContext.getString(R.string.blood_oxygen));
        averageItemView.titleView.setText(averageTitleString);
    }

    public BloodOxygenDayStatisticsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
