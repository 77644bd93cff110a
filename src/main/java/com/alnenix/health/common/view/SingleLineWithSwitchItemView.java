/*
 * Row with a title and a switch: the constructor inflates the layout into this view and
 * onFinishInflate looks up both children, which setOnCheckedChangeListener relies on to pass the
 * listener to the switch.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alnenix.health.R;

public class SingleLineWithSwitchItemView extends RelativeLayout {
    public TextView titleView;
    public Switch switchView;

    public SingleLineWithSwitchItemView(Context context) {
        this(context, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.title_tv);
        switchView = findViewById(R.id.custom_switch);
    }

    public SingleLineWithSwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.single_line_with_switch_item_view, this, true);
    }

    /**
     * Only the switch gets the listener; nothing in this class toggles it when the rest of the row
     * is tapped.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
