/*
 * The nap version of the sleep card. It always shows nap content whatever type it is given, and in
 * the data state it also shows the nap type icon and the duration.
 */
package com.alnenix.health.state.card.sleep;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnenix.health.R;

import sleep.card.SleepCardData;

public class NapSleepCardView extends BaseSleepCardView {
    public ImageView sleepTypeIv;
    public TextView durationTv;

    public NapSleepCardView(Context context) {
        super(context);
    }

    public NapSleepCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showEmptyState(int sleepType) {
        // The base call sets visibility and picks content by type; the next line then always
        // replaces that content with the nap placeholder, so the type argument only affects what
        // is briefly set by the base call.
        super.showEmptyState(sleepType);
        emptyView.setContent(R.string.sleep_type_nap, R.drawable.icon_empty_nap, R.string.empty_nap_info);
    }

    @Override
    public void showData(SleepCardData data) {
        super.showData(data);
        sleepTypeTitleTv.setText(R.string.sleep_type_nap);
        sleepTypeTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_home_nap_card, 0, 0, 0);
        sleepTypeIv.setVisibility(VISIBLE);
        // The duration is shown as the plain decimal form of data.duration, with no unit
        // formatting done here.
        durationTv.setText(String.valueOf(data.duration));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        sleepTypeIv = findViewById(R.id.sleep_type_iv);
        durationTv = findViewById(R.id.duration_tv);
    }
}
