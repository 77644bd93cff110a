/*
 * Title bar for the state screen. It inflates its own layout into itself in the constructor, then
 * looks up the tips text and the state, close and charge icons by id in onFinishInflate. The
 * animator field is not assigned in this class.
 */
package com.alnenix.health.state;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class StateTitleBarView extends RelativeLayout {

    public TextView tipsText;
    public ImageView stateIcon;
    public ImageView closeIcon;
    public ImageView chargeIcon;
    public ObjectAnimator animator;

    public StateTitleBarView(Context context) {
        // Delegates with null attributes, so both constructors inflate the same layout.
        this(context, null);
    }

    public StateTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Passing this with attachToRoot true adds the inflated children directly under this view,
        // so findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.state_title_bar_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tipsText = findViewById(R.id.tips_tv);
        stateIcon = findViewById(R.id.state_iv);
        closeIcon = findViewById(R.id.cross_iv);
        chargeIcon = findViewById(R.id.charge_iv);
    }
}
