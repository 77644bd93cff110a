/*
 * A LinearLayout subclass that adds no children, fields or behavior; its code and XML constructors
 * only forward their arguments to LinearLayout.
 */
package com.alnenix.health.sport.dortanix.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DortaNixPaceDetailItemView extends LinearLayout {
    public DortaNixPaceDetailItemView(Context context) {
        super(context);
    }

    public DortaNixPaceDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
