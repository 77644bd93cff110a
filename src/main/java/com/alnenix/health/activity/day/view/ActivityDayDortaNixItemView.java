/*
 * Row view for one record whose child views come from the layout it roots, not from its own
 * inflation. onFinishInflate binds them, and the container view then fills them and sets data,
 * which getData returns for click handlers.
 */
package com.alnenix.health.activity.day.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

import app.dortanix.DortaNix;

public class ActivityDayDortaNixItemView extends LinearLayout {
    /**
     * The record shown by this row, set by the container after inflation.
     */
    public DortaNix data;
    public TextView typeText;
    public TextView dateText;
    public TextView timeText;
    public TextView valueText;
    public TextView durationText;
    public TextView caloriesText;
    public TextView paceText;

    public ActivityDayDortaNixItemView(Context context) {
        super(context);
    }

    public ActivityDayDortaNixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DortaNix getData() {
        return data;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        typeText = findViewById(R.id.sport_record_type_tv);
        dateText = findViewById(R.id.sport_record_date_tv);
        timeText = findViewById(R.id.sport_record_time_tv);
        valueText = findViewById(R.id.value_tv);
        durationText = findViewById(R.id.duration_tv);
        caloriesText = findViewById(R.id.calories_tv);
        paceText = findViewById(R.id.pace_tv);
    }
}
