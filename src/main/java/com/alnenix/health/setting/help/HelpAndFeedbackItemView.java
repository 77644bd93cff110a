/*
 * A list row that adds a help item field to SingleLineItemView; the adapter sets the field while
 * binding, so each row carries the item it displays.
 */
package com.alnenix.health.setting.help;

import android.content.Context;
import android.util.AttributeSet;

import com.alnenix.health.common.view.SingleLineItemView;

public class HelpAndFeedbackItemView extends SingleLineItemView {

  public HelpAndFeedbackResponse.HelpItem helpItem;

  public HelpAndFeedbackItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HelpAndFeedbackItemView(Context context) {
    super(context);
  }

  public HelpAndFeedbackResponse.HelpItem getHelpItem() {
    return helpItem;
  }
}
