/*
 * Adds nothing to View: it keeps no fields and draws nothing, and both constructors simply forward
 * their arguments to the superclass.
 */
package com.alnenix.health.sport.dortanix.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DortaNixHeartRateLineChartItemView extends View {
    public DortaNixHeartRateLineChartItemView(Context context) {
        super(context);
    }

    public DortaNixHeartRateLineChartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
