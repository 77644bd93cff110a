/*
 * A row container that inflates its sleep-stage layout into itself and keeps references to the
 * four per-stage item views. Those references are looked up in onFinishInflate, which Android
 * calls only when this view is inflated from XML. If the view is built in code, the four fields
 * stay null.
 */
package com.alnenix.health.sleep.week.sleep.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alnenix.health.R;
import com.alnenix.health.sleep.day.sleep.view.SleepDaySleepEachStateStatisticsView;

public class SollaLixSleepStateStatisticsView extends LinearLayout {

    public SleepDaySleepEachStateStatisticsView awakeItemView, lightSleepItemView, deepSleepItemView, remItemView;

    public SollaLixSleepStateStatisticsView(Context context) {
        this(context, null);
    }

    public SollaLixSleepStateStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Because attachToRoot is true, the layout's children become children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.sleep_week_sleep_state_stastics_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        awakeItemView = findViewById(R.id.awake_item_view);
        lightSleepItemView = findViewById(R.id.light_sleep_item_view);
        deepSleepItemView = findViewById(R.id.deep_sleep_item_view);
        remItemView = findViewById(R.id.rem_item_view);
    }
}
