/*
 * Lays out one sleep entry with a statistics text and a detail text. The two TextViews are looked
 * up in onFinishInflate, so they are null until the view's children have been inflated.
 */
package com.alnenix.health.test.cw;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class SleepItemView extends LinearLayout {
    public TextView statisticsView;
    public TextView sleepDetailView;

    public SleepItemView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        statisticsView = findViewById(R.id.statistics_view);
        sleepDetailView = findViewById(R.id.sleep_detail_view);
    }

    public SleepItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
