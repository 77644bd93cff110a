/*
 * Shows the life status and goals screen. It makes the status bar transparent, sizes a spacer to
 * the status bar height, sets the page title and binds three two-line rows for life state, sleep
 * state and sleep target. The title and each row get their own LifeStatusClickListener, built with
 * this activity and the codes 0 to 3, so no click handling is written in this class.
 */
package com.alnenix.health.personinfo.lifestatusandgoals;

import android.os.Bundle;
import android.view.View;

import app.bluetooth.AppUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.TwoLineItemView;

import app.profile.store.TrackedActivity;

import lifestatus.LifeStatusClickListener;
import lifestatus.LifeStatusView;

import statuspresenter.LifeStatusPresenter;

public class LifeStatusAndGoalsActivity extends TrackedActivity implements LifeStatusView {
  public LifeStatusPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.makeStatusBarTransparent(this);

    setContentView(R.layout.activity_life_status_and_goals);

    final View statusBarView = findViewById(R.id.status_bar_view);
    AppUtils.setViewHeightToStatusBar(statusBarView);

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new LifeStatusClickListener(this, 0));

    final String title = getString(R.string.life_status_and_goals);
    titleView.titleView.setText(title);

    // The presenter is created with this activity as its view before the rows are bound.
    presenter = new LifeStatusPresenter(this);
    TwoLineItemView lifeStateItemView = findViewById(R.id.life_state_item_view);
    lifeStateItemView.bind(0, R.string.your_life_state,
        new LifeStatusClickListener(this, 1));
    TwoLineItemView sleepStateItemView = findViewById(R.id.sleep_state_item_view);
    sleepStateItemView.bind(0, R.string.your_sleep_state,
        new LifeStatusClickListener(this, 2));
    TwoLineItemView sleepTargetItemView = findViewById(R.id.sleep_target_item_view);
    sleepTargetItemView.bind(0, R.string.your_sleep_target,
        new LifeStatusClickListener(this, 3));
  }
}
