/*
 * Builds the health settings screen: a switch row for sedentary notifications, plus rows for hand
 * type, heart-rate auto measurement and activity target. Those rows are bound to
 * HealthSettingClickListener with indexes 1 to 3, and the title uses 0. Switch changes go to a
 * SwitchCheckedListener holding this activity. At the end of onCreate a HealthSettingDataObserver
 * built from the presenter observes the activity-scoped PersonInfoViewModel's personInfoList, and
 * onDestroy disposes the presenter's stateSubject container.
 */
package com.alnenix.health.setting.health;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.AppUtils;
import app.menstruation.presenter.SwitchCheckedListener;
import personinfo.PersonInfoViewModel;
import app.presenter.HealthSettingClickListener;
import app.presenter.HealthSettingDataObserver;
import app.presenter.HealthSettingPresenter;
import app.presenter.HealthSettingPresenterImpl;
import app.presenter.HealthSettingView;
import app.profile.store.TrackedActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class HealthSettingActivity extends TrackedActivity implements
    HealthSettingView {

  /**
   * By the time findViewById returns this view, setContentView has inflated it and run its
   * onFinishInflate, so its titleTv, infoTv and switchView fields are already set.
   */
  public TwoLineWithSwitchItemView sedentaryItemView;
  public SingleLineItemView handTypeItemView;

  public HealthSettingPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.makeStatusBarTransparent(this);
    setContentView(R.layout.activity_health_setting);

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new HealthSettingClickListener(this, 0));
    titleView.titleView.setText(getString(R.string.health));

    // The field is typed HealthSettingPresenter but is cast to HealthSettingPresenterImpl later in
    // onCreate and in onDestroy, so it must stay that concrete type.
    presenter = new HealthSettingPresenterImpl(this);

    sedentaryItemView = findViewById(R.id.sedentary_item_view);
    sedentaryItemView.titleTv.setText(R.string.sedentary_notification_setting_title);
    sedentaryItemView.infoTv.setText(R.string.sedentary_notification_setting_info);
    sedentaryItemView.setOnCheckedChangeListener(new SwitchCheckedListener(this));

    handTypeItemView = findViewById(R.id.hand_type_item_view);
    // Only the hand type row has its right-hand text made visible here. The other rows keep
    // whatever visibility the layout gives them.
    handTypeItemView.rightTextView.setVisibility(View.VISIBLE);

    handTypeItemView.bind(0, R.string.hand_type,
        new HealthSettingClickListener(this, 1));

    SingleLineItemView valriVikItemView = findViewById(R.id.hr_interval_item_view);
    valriVikItemView.bind(0, R.string.hr_auto_measure,
        new HealthSettingClickListener(this, 2));

    SingleLineItemView activityTargetItemView = findViewById(R.id.activity_target_item_view);
    activityTargetItemView.bind(0, R.string.activity_target,
        new HealthSettingClickListener(this, 3));

    // Observe the person info to refresh the settings
    HealthSettingPresenterImpl healthPresenter = (HealthSettingPresenterImpl) this.presenter;
    // This cast requires the presenter's view field to hold a HealthSettingActivity.
    HealthSettingActivity activity = (HealthSettingActivity) healthPresenter.view;
    HealthSettingDataObserver observer = new HealthSettingDataObserver(healthPresenter);
    // A ViewModelProvider scoped to the activity returns the same PersonInfoViewModel each time
    // within it. Observing with the activity as owner delivers updates only while it is started
    // and removes the observer when it is destroyed.
    new ViewModelProvider(activity).get(PersonInfoViewModel.class).personInfoList.observe(activity, observer);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    HealthSettingPresenterImpl healthPresenter = (HealthSettingPresenterImpl) this.presenter;
    CompositeDisposable disposable = healthPresenter.stateSubject;
    // The guard skips a container that is missing or already disposed, and nulling the field makes
    // a repeated call do nothing.
    if (disposable != null && !disposable.isDisposed()) {
      healthPresenter.stateSubject.dispose();
      healthPresenter.stateSubject = null;
    }
  }
}
