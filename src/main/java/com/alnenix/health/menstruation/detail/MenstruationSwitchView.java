/*
 * Adds a MenstruationDetailItem field to the inherited single-line switch row. Nothing here
 * assigns detailItem, so getMenstruationDetailItem returns null until another class sets the
 * public field.
 */
package com.alnenix.health.menstruation.detail;

import android.content.Context;
import android.util.AttributeSet;

import app.menstruation.presenter.MenstruationDetailItem;

import com.alnenix.health.common.view.SingleLineWithSwitchItemView;

public class MenstruationSwitchView extends SingleLineWithSwitchItemView {
    public MenstruationDetailItem detailItem;

    public MenstruationSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenstruationSwitchView(Context context) {
        super(context);
    }

    public MenstruationDetailItem getMenstruationDetailItem() {
        return detailItem;
    }
}
