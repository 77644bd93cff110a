/*
 * Row with a title and a CheckedTextView that also carries an int value; the constructor inflates
 * the layout into this frame and onFinishInflate looks up both children.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class TwoLineWithCheckTextViewItemView extends FrameLayout {
    public TextView titleView;//左侧标题
    public CheckedTextView checkedTextView;
    /**
     * Set and read only through setValue and getValue; nothing in this class shows it or ties it
     * to the checked state.
     */
    public int value;

    public TwoLineWithCheckTextViewItemView(Context context) {
        this(context, null);
    }

    public int getValue() {
        return value;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title_tv);
        checkedTextView = findViewById(R.id.checked_textview);
    }

    public void setValue(int value) {
        this.value = value;
    }

    public TwoLineWithCheckTextViewItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.two_line_with_check_text_view_item_view, this, true);
    }
}
