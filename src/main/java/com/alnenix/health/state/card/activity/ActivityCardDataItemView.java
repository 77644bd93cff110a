/*
 * One labelled metric line. It inflates its own layout and, once inflated from XML, binds four
 * text views by id: type, value, unit and state. ActivityCardDailyActivityDataView uses three of
 * these lines.
 */
package com.alnenix.health.state.card.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class ActivityCardDataItemView extends LinearLayout {

    public TextView typeText;
    public TextView valueText;
    public TextView unitText;
    public TextView stateText;

    public ActivityCardDataItemView(Context context) {
        // Delegates with null attributes so both paths inflate the layout.
        this(context, null);
    }

    public ActivityCardDataItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.activity_card_data_item_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        typeText = findViewById(R.id.type_tv);
        valueText = findViewById(R.id.value_tv);
        unitText = findViewById(R.id.unit_tv);
        stateText = findViewById(R.id.state_tv);
    }
}
