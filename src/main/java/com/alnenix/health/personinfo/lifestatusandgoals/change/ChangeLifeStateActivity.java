/*
 * Hosts the screen for changing one life-state setting. The kind of setting comes from the "type"
 * Intent extra and is handed to a ChangeLifeStatePresenterImpl, while the title and the action
 * button route clicks through ChangeLifeStateClickListener with codes 0 and 1. finishSelf, from
 * the ChangeLifeStateView interface, leaves through the normal back path, and onDestroy then
 * disposes the presenter's subscriptions and drops its view reference.
 */
package com.alnenix.health.personinfo.lifestatusandgoals.change;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.bluetooth.AppUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.lifestate.ChangeLifeStateClickListener;
import app.lifestate.ChangeLifeStatePresenter;
import app.lifestate.ChangeLifeStatePresenterImpl;
import app.lifestate.ChangeLifeStateView;
import app.profile.store.TrackedActivity;

public class ChangeLifeStateActivity extends TrackedActivity implements ChangeLifeStateView {
  public TitleView titleView;
  public ChangeLifeStatePresenter presenter;
  public ViewGroup checkboxContainer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.makeStatusBarTransparent(this);

    setContentView(R.layout.activity_change_life_state);

    final View statusBarView = findViewById(R.id.status_bar_view);
    AppUtils.setViewHeightToStatusBar(statusBarView);

    titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new ChangeLifeStateClickListener(this, 0));

    final Intent intent = getIntent();
    // A missing "type" extra falls back to 1.
    final int type = intent.getIntExtra("type", 1);
    presenter = new ChangeLifeStatePresenterImpl(this, type);

    checkboxContainer = findViewById(R.id.checkbox_container);

    View actionButton = findViewById(R.id.action_btn);
    actionButton.setOnClickListener(new ChangeLifeStateClickListener(this, 1));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This cast relies on onCreate always assigning a ChangeLifeStatePresenterImpl.
    ChangeLifeStatePresenterImpl presenter2 = (ChangeLifeStatePresenterImpl) presenter;
    CompositeDisposable disposable = presenter2.disposable;
    // The disposable is disposed only once, and nulling the field afterwards lets a repeat call
    // skip this block.
    if (disposable != null && !disposable.isDisposed()) {
      presenter2.disposable.dispose();
      presenter2.disposable = null;
    }
    // Clearing view stops the presenter from holding on to the destroyed activity.
    presenter2.view = null;
  }

  @Override
  public void finishSelf() {
    Log.i("test_bluetooth", "ChangeLifeStateActivity finishSelf");
    // Going through onBackPressed instead of finish keeps any back handling of the base class in
    // the path.
    onBackPressed();
  }
}
