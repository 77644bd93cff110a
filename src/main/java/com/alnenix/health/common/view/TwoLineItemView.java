/*
 * Two-line row with a left icon, a title, an info line under it, a right-side text and a right
 * icon. The constructor inflates the layout into this view, onFinishInflate looks up the children,
 * and bind, which needs those fields, sets the icon, title and click listener.
 */
package com.alnenix.health.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

public class TwoLineItemView extends RelativeLayout {
    public ImageView iconView;
    public TextView titleView;//左侧标题
    public TextView infoView;//左侧标题下面的文字提示
    public TextView rightTextView;//右侧文字提示
    public ImageView pointIconView;//右侧图标

    public TwoLineItemView(Context context) {
        this(context, null);
    }

    public TwoLineItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.two_line_item_view, this, true);
    }

    /**
     * A positive iconId sets the image; zero or less hides the icon with GONE. titleId is a string
     * resource id.
     */
    public void bind(int iconId, int titleId, View.OnClickListener onClickListener) {
        if(iconId>0){
            iconView.setImageResource(iconId);
        }else{
            iconView.setVisibility(GONE);
        }

        titleView.setText(titleId);
        setOnClickListener(onClickListener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.left_iv);
        titleView = findViewById(R.id.title_tv);
        infoView = findViewById(R.id.info_tv);
        pointIconView = findViewById(R.id.point_iv);
        rightTextView = findViewById(R.id.value_tv);

    }
}
