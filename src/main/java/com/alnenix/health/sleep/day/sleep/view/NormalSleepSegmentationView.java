/*
 * Caches the title and the four per-state statistics rows (awake, light, deep and REM) of a sleep
 * segment after its layout is inflated. Callers fill them through the public fields.
 */
package com.alnenix.health.sleep.day.sleep.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

//普通睡眠
public class NormalSleepSegmentationView extends LinearLayout {
    public TextView titleTextView;
    public SleepDaySleepEachStateStatisticsView awakeItemView;
    public SleepDaySleepEachStateStatisticsView lightSleepItemView;
    public SleepDaySleepEachStateStatisticsView deepSleepItemView;
    public SleepDaySleepEachStateStatisticsView remItemView;

    public NormalSleepSegmentationView(Context context) {
        super(context);
    }

    public NormalSleepSegmentationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Every field is assigned only here, so the view must come from a layout before any of
        // them is used.
        titleTextView = findViewById(R.id.segmentation_title_tv);
        awakeItemView = findViewById(R.id.awake_item_view);
        lightSleepItemView = findViewById(R.id.light_sleep_item_view);

        deepSleepItemView = findViewById(R.id.deep_sleep_item_view);
        remItemView = findViewById(R.id.rem_item_view);
    }
}
