/*
 * Action bar with back, title, date and right icon views, inflated from with_date_action_bar_view
 * into this FrameLayout; the child views are looked up once after inflation and then changed
 * through the show and set methods.
 */
package com.alnenix.health.common.withdateactionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnenix.health.R;

public class WithDateActionBarView extends FrameLayout {
    public View backView;
    public View containerView;
    public TextView titleView;
    public TextView dateView;
    public ImageView rightIconView;

    public WithDateActionBarView(Context context) {
        this(context, null);
    }

    public WithDateActionBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.with_date_action_bar_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        // These lookups run only when this bar is itself inflated from XML; a bar made with new
        // keeps null fields, and the show and set methods would then fail.
        super.onFinishInflate();
        backView = findViewById(R.id.back_iv);
        containerView = findViewById(R.id.container_view);
        titleView = findViewById(R.id.title_tv);
        dateView = findViewById(R.id.date_tv);
        rightIconView = findViewById(R.id.right_iv);
    }

    public void showBackButton() {
        backView.setVisibility(VISIBLE);
    }

    public void setDateEndIcon(int resId) {
        // The drawable goes after the date text; the zeros clear the other three sides, and
        // passing 0 removes it.
        dateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setRightIcon(int resId, OnClickListener listener) {
        rightIconView.setVisibility(View.VISIBLE);
        rightIconView.setImageResource(resId);
        rightIconView.setOnClickListener(listener);
    }
}
