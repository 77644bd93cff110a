/*
 * Shared title bar. It inflates title_view into itself and exposes the back icon, title, right
 * icon and right text through public fields that are filled after inflation.
 */
package com.alnenix.health.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class TitleView extends RelativeLayout {

    public ImageView backView;
    public TextView titleView;// 标题view
    public ImageView rightIconView;
    public TextView rightTextView;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.title_view, this, true);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        backView = findViewById(R.id.back_iv);

        titleView = findViewById(R.id.title_tv);

        rightIconView = findViewById(R.id.right_iv);
        rightTextView = findViewById(R.id.right_tv);
    }

    /**
     * Overridden so a click listener attaches to the back icon only. Taps elsewhere on the bar
     * never reach it, and the bar itself never holds the listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        backView.setOnClickListener(l);
    }

}
