/*
 * A View subclass with no drawing, state or behavior of its own; its two constructors only pass
 * the context and XML attributes on to View.
 */
package com.alnenix.health.sport.dortanix.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DortaNixCaloriesLineChartItemView extends View {
    public DortaNixCaloriesLineChartItemView(Context context) {
        super(context);
    }

    public DortaNixCaloriesLineChartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
