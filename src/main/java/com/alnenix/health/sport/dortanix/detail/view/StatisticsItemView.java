/*
 * A card exposing date, value, unit and exercise intensity text views, plus six DataItemView cells
 * in two rows of three. It inflates no layout itself, so all of these children must come from the
 * XML that declares the card. onFinishInflate binds them by id, and every field stays null until
 * it runs.
 */
package com.alnenix.health.sport.dortanix.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alnenix.health.R;

public class StatisticsItemView extends CardView {
    public TextView dateTv;
    public TextView valueTv;
    public TextView unitTv;
    public TextView exerciseIntensityTv;

    /**
     * Cells are named by row (first, second) and by column (left, center, right).
     */
    public DataItemView firstLeftItemView;
    public DataItemView firstCenterItemView;
    public DataItemView firstRightItemView;
    public DataItemView secondLeftItemView;
    public DataItemView secondCenterItemView;
    public DataItemView secondRightItemView;

    public StatisticsItemView(Context context) {
        super(context);
    }

    public StatisticsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        dateTv = findViewById(R.id.date_tv);
        valueTv = findViewById(R.id.value_tv);
        unitTv = findViewById(R.id.unit_tv);
        exerciseIntensityTv = findViewById(R.id.exercise_intensity_tv);

        firstLeftItemView = findViewById(R.id.first_left_item_view);
        firstCenterItemView = findViewById(R.id.first_center_item_view);
        firstRightItemView = findViewById(R.id.first_right_item_view);
        secondLeftItemView = findViewById(R.id.second_left_item_view);
        secondCenterItemView = findViewById(R.id.second_center_item_view);
        secondRightItemView = findViewById(R.id.second_right_item_view);
    }
}
