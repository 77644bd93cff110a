/*
 * Container for the activity card. It inflates no layout of its own and, after XML inflation,
 * binds the child with id activity_data_view as dailyActivityDataView.
 */
package com.alnenix.health.state.card.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alnenix.health.R;

public class ActivityCardView extends LinearLayout {
    public ActivityCardDailyActivityDataView dailyActivityDataView;

    public ActivityCardView(Context context) {
        super(context);
    }

    public ActivityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        dailyActivityDataView = findViewById(R.id.activity_data_view);
    }
}
