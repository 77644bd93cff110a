/*
 * Builds its three wheels in code rather than from a layout, and gives each the same width.
 */
package com.alnenix.health.datepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alnenix.health.R;

/**
 * Three wheels side by side, R.id.year, R.id.month and R.id.day, which DatePickerController fills.
 */
public class DatePickerView extends LinearLayout {

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int id : new int[] {R.id.year, R.id.month, R.id.day}) {
            WheelView wheel = new WheelView(context, null);
            wheel.setId(id);
            // A width of 0 with weight 1 splits the row into three equal columns, whatever the
            // text widths.
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
