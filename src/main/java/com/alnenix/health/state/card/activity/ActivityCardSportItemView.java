/*
 * Row for one sport entry in the activity card. Its only constructor inflates the row layout into
 * itself, and onFinishInflate looks up five text views by id.
 */
package com.alnenix.health.state.card.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class ActivityCardSportItemView extends LinearLayout {

    public ActivityCardSportItemView(Context context) {
        // Takes only a Context, so it passes null attributes and default style 0.
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.activity_card_sport_item_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView sportTypeText = findViewById(R.id.sport_type_tv);
        TextView sportTimeText = findViewById(R.id.sport_time_tv);
        TextView valueText = findViewById(R.id.value_tv);
        TextView durationText = findViewById(R.id.duration_tv);
        TextView caloriesText = findViewById(R.id.calories_tv);

    }
}
