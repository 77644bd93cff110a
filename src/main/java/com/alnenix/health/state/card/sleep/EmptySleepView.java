/*
 * A placeholder with a title, an icon and a message, inflated from its own layout into this
 * LinearLayout. setContent takes resource ids for all three, so one view can show either the sleep
 * or the nap empty state.
 */
package com.alnenix.health.state.card.sleep;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class EmptySleepView extends LinearLayout {

    public TextView titleTv;
    public ImageView iconIv;
    public TextView infoTv;

    public EmptySleepView(Context context) {
        this(context, null);
    }

    public EmptySleepView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.state_empty_sleep_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleTv = findViewById(R.id.empty_title_tv);
        iconIv = findViewById(R.id.empty_iv);
        infoTv = findViewById(R.id.empty_info_tv);
    }

    /**
     * The arguments are string and drawable resource ids, not literal text, so they are resolved
     * against the current locale and theme.
     */
    public void setContent(int titleRes, int iconRes, int infoRes) {
        titleTv.setText(titleRes);
        iconIv.setImageResource(iconRes);
        infoTv.setText(infoRes);
    }
}
