/*
 * Shows the activity target screen with four rows (steps, calories, stand times and sport
 * duration). Each row is bound to a TargetClickListener carrying this activity and an index from 1
 * to 4, and the title uses 0. Each row's right-hand text view is made visible so a value can
 * appear beside its label. After the rows are set up, onCreate subscribes a TargetObserver to a
 * mapped view of the store's person info list, and onDestroy disposes the presenter's
 * CompositeDisposable.
 */
package com.alnenix.health.setting.activitytarget;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Transformations;

import app.activitytarget.ActivityTargetPresenter;
import app.activitytarget.ActivityTargetPresenterImpl;
import app.activitytarget.ActivityTargetStore;
import app.activitytarget.ActivityTargetView;
import app.activitytarget.TargetClickListener;
import app.activitytarget.TargetObserver;
import app.activitytarget.TargetQueryMapper;
import app.bluetooth.AppUtils;
import app.profile.store.TrackedActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ActivityTargetSettingActivity extends TrackedActivity implements ActivityTargetView {

  public ActivityTargetPresenter presenter;

  /**
   * These row views are assigned in onCreate before the presenter is built, so they are already
   * non-null when the presenter receives this activity.
   */
  public SingleLineItemView sportDurationItemView;
  public SingleLineItemView standTimesItemView;
  public SingleLineItemView caloriesItemView;
  public SingleLineItemView stepsItemView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.makeStatusBarTransparent(this);
    setContentView(R.layout.activity_activity_target_setting);
    AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new TargetClickListener(this, 0));
    titleView.titleView.setText(getString(R.string.activity_target));

    stepsItemView = findViewById(R.id.steps_item_view);
    caloriesItemView = findViewById(R.id.calories_item_view);
    standTimesItemView = findViewById(R.id.stand_times_item_view);
    sportDurationItemView = findViewById(R.id.sport_duration_item_view);

    // The field is declared as ActivityTargetPresenter, but onCreate and onDestroy both cast it to
    // ActivityTargetPresenterImpl. Assigning any other type breaks both casts.
    presenter = new ActivityTargetPresenterImpl(this);

    stepsItemView.bind(0, R.string.steps,
        new TargetClickListener(this, 1));
    stepsItemView.rightTextView.setVisibility(View.VISIBLE);

    caloriesItemView.bind(0, R.string.calories,
        new TargetClickListener(this, 2));
    caloriesItemView.rightTextView.setVisibility(View.VISIBLE);

    standTimesItemView.bind(0, R.string.stand_times,
        new TargetClickListener(this, 3));
    standTimesItemView.rightTextView.setVisibility(View.VISIBLE);

    sportDurationItemView.bind(0, R.string.sport_record_time,
        new TargetClickListener(this, 4));
    sportDurationItemView.rightTextView.setVisibility(View.VISIBLE);

    // Observe the stored target and map it for display
    ActivityTargetPresenterImpl targetPresenter = (ActivityTargetPresenterImpl) this.presenter;
    ActivityTargetStore store = targetPresenter.store;
    TargetObserver observer = new TargetObserver(targetPresenter);
    // Transformations.map yields a LiveData whose value is TargetQueryMapper applied to each
    // personInfoList emission. Observing it with store.owner ties the TargetObserver to that
    // owner's lifecycle, so updates arrive only while the owner is at least started and stop when
    // it is destroyed.
    Transformations.map(store.viewModel.personInfoList, new TargetQueryMapper(store)).observe(store.owner, observer);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityTargetPresenterImpl targetPresenter = (ActivityTargetPresenterImpl) this.presenter;
    CompositeDisposable disposable = targetPresenter.disposable;
    // Disposing the container cancels everything the presenter added to it. Setting the field to
    // null afterwards leaves no disposed container behind for later code to reuse.
    if (disposable != null && !disposable.isDisposed()) {
      targetPresenter.disposable.dispose();
      targetPresenter.disposable = null;
    }
  }
}
