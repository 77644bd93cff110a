/*
 * A list row that inflates a title, an info line and a switch into itself and exposes them as
 * public fields for callers to fill in.
 */
package com.alnenix.health.setting.health;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alnenix.health.R;

public class TwoLineWithSwitchItemView extends RelativeLayout {

  public TwoLineWithSwitchItemView(Context context) {
    this(context, null);
  }

  public TwoLineWithSwitchItemView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    // With attachToRoot set to true, the layout's views become direct children of this
    // RelativeLayout.
    LayoutInflater.from(context).inflate(R.layout.two_line_with_switch_item_view, this, true);
  }

  public TextView titleTv;
  public TextView infoTv;
  public Switch switchView;

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    titleTv = findViewById(R.id.title_tv);
    infoTv = findViewById(R.id.info_tv);
    switchView = findViewById(R.id.custom_switch);
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    switchView.setOnCheckedChangeListener(listener);
  }
}
