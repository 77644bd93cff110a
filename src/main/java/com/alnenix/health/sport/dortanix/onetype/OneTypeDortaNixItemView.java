/*
 * Row view for a single sport record. After XML inflation it looks up its icon, value and date
 * children by id. It also holds the DortaNix item it displays, which outside code assigns and
 * getSportItem returns.
 */
package com.alnenix.health.sport.dortanix.onetype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dortanix.DortaNix;

import com.alnenix.health.R;

public class OneTypeDortaNixItemView extends RelativeLayout {

    public ImageView icon;
    public TextView valueText;
    public TextView dateText;
    /**
     * Stays null until a caller assigns it. Nothing in this class sets it.
     */
    public DortaNix sportItem;

    public OneTypeDortaNixItemView(Context context) {
        super(context);
    }

    public OneTypeDortaNixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        icon = findViewById(R.id.iv);
        valueText = findViewById(R.id.value_tv);
        dateText = findViewById(R.id.date_tv);
    }

    public DortaNix getSportItem() {
        return sportItem;
    }
}
