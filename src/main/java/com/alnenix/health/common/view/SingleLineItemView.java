/*
 * Settings-style row that inflates its own layout into itself and, once inflation finishes, looks
 * up an icon, a title and a right-side text. bind fills these, so it must run after
 * onFinishInflate has set the fields.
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

public class SingleLineItemView extends RelativeLayout {
    public ImageView iconView;
    public TextView titleView;//左侧标题
    public TextView rightTextView;//右侧文字提示

    public SingleLineItemView(Context context) {
        this(context, null);
    }

    public SingleLineItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.single_line_item_view, this, true);
    }

    /**
     * An iconId above zero sets and shows the image; zero or less hides the icon with GONE so it
     * takes no space. titleId is a string resource id.
     */
    public void bind(int iconId, int titleId, View.OnClickListener onClickListener) {
        if (iconId > 0) {
            iconView.setImageResource(iconId);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
        titleView.setText(titleId);
        setOnClickListener(onClickListener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.iv);
        titleView = findViewById(R.id.title_tv);
        ImageView pointIconView = findViewById(R.id.point_iv);
        rightTextView = findViewById(R.id.right_tv);
    }
}
