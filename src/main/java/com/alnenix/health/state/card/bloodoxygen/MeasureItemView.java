/*
 * Shows one past blood oxygen measurement as a row of value, level comment and time. The
 * constructor inflates the row layout into itself, onFinishInflate finds the three text views, and
 * bind copies ready-made display fields from a BloodOxygenMeasureItem into them.
 */
package com.alnenix.health.state.card.bloodoxygen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

import app.bloodoxygen.BloodOxygenMeasureItem;

public class MeasureItemView extends LinearLayout {

    public TextView valueTv;
    public TextView commentTv;
    public TextView dateTv;

    public MeasureItemView(Context context) {
        this(context, null);
    }

    public MeasureItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.home_blood_oxygen_measure_item_view, this, true);
    }

    public void bind(BloodOxygenMeasureItem measureCard) {
        // bind does no formatting of its own: the item must already hold its percent, level and
        // time text, and any null item fails here.
        valueTv.setText(measureCard.percentText);
        commentTv.setText(measureCard.levelText);
        // The item's color is used as a color int for the level comment, so its tint follows that
        // measurement's level.
        commentTv.setTextColor(measureCard.color);
        dateTv.setText(measureCard.timeText);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        valueTv = findViewById(R.id.measure_value_tv);
        commentTv = findViewById(R.id.comment_tv);
        dateTv = findViewById(R.id.date_tv);
    }
}
