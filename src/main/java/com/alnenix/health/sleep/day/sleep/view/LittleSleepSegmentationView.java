/*
 * Caches the title and duration text views of a sleep segment view once its layout is inflated, so
 * callers can set them through the public fields.
 */
package com.alnenix.health.sleep.day.sleep.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

//部分睡眠
public class LittleSleepSegmentationView extends LinearLayout {
    public TextView titleTextView;
    public TextView durationTextView;


    public LittleSleepSegmentationView(Context context) {
        super(context);
    }

    public LittleSleepSegmentationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Both fields are assigned only here, so they stay null until the view has been inflated
        // from a layout.
        titleTextView = findViewById(R.id.segmentation_title_tv);
        durationTextView = findViewById(R.id.duration_tv);
    }
}
