/*
 * Daily activity block with three matching pairs of progress bar and ActivityCardDataItemView:
 * steps, calories and stand times. The constructor inflates the block's layout into the view, and
 * onFinishInflate binds the six children by id for callers to fill.
 */
package com.alnenix.health.state.card.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alnenix.health.R;

public class ActivityCardDailyActivityDataView extends LinearLayout {

    public ProgressBar stepsProgressBar;
    public ProgressBar caloriesProgressBar;
    public ProgressBar standTimesProgressBar;
    public ActivityCardDataItemView stepsItemView;
    public ActivityCardDataItemView caloriesItemView;
    public ActivityCardDataItemView standTimesItemView;

    public ActivityCardDailyActivityDataView(Context context) {
        // Passes null attributes so both constructors inflate the same layout.
        this(context, null);
    }

    public ActivityCardDailyActivityDataView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates with this as root and attachToRoot true, so the six children become descendants
        // this view can find by id.
        LayoutInflater.from(context).inflate(R.layout.activity_card_daily_activity_data_view, this, true);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        stepsProgressBar = findViewById(R.id.steps_progressbar);
        stepsItemView = findViewById(R.id.steps_item_view);
        caloriesProgressBar = findViewById(R.id.calories_progressbar);
        caloriesItemView = findViewById(R.id.calories_item_view);
        standTimesProgressBar = findViewById(R.id.stand_times_progressbar);
        standTimesItemView = findViewById(R.id.stand_times_item_view);
    }
}
