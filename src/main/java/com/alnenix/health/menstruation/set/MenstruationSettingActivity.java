/*
 * Builds the menstruation settings screen from a title bar, two duration rows, a notification
 * switch and a notification-day row, and hands loading and saving to a MenstruationPresenter
 * created with this activity as its view. Stored person info flows from the repository's view
 * model through MenstruationDataMapper into MenstruationDataObserver. Toggling the switch goes
 * straight to the presenter's repository, which saves only when the new state differs from the
 * presenter's cached data. The two MenstruationView setters at the end fill the duration rows;
 * they use row views assigned in onCreate, so they depend on it having run.
 */
package com.alnenix.health.menstruation.set;

import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.lifecycle.Transformations;

import app.profile.store.TrackedActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;
import com.alnenix.health.common.view.SingleLineWithSwitchItemView;
import com.alnenix.health.common.view.TwoLineItemView;

import app.util.AppContext;

import app.bluetooth.AppUtils;

import app.menstruation.MenstruationClickListener;
import app.menstruation.MenstruationContract;
import app.menstruation.MenstruationDataMapper;
import app.menstruation.MenstruationDataObserver;
import app.menstruation.MenstruationPresenter;
import app.menstruation.MenstruationRepository;
import app.menstruation.MenstruationView;
import app.menstruation.NotifySwitchCallback;

public class MenstruationSettingActivity extends TrackedActivity implements MenstruationView {

    /**
     * Holds the MenstruationPresenter built in onCreate; the switch listener casts it back to
     * reach that presenter's cached data and repository.
     */
    public MenstruationContract presenter;
    public TwoLineItemView durationItemView;
    public TwoLineItemView betweenDurationItemView;
    public SingleLineWithSwitchItemView notifySwitchItemView;
    public SingleLineItemView notifyDayCountItemView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn under a transparent status bar, so the spacer view is given the status
        // bar's height to keep the title below it.
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_menstruation_setting);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));
        TitleView titleView = findViewById(R.id.title_view);
        // Each MenstruationClickListener gets this activity and a distinct integer: 0 for the
        // title, 1 and 2 for the duration rows, 3 for the notify-day row. That integer is what
        // tells the rows' clicks apart.
        titleView.setOnClickListener(new MenstruationClickListener(this, 0));
        titleView.titleView.setText(getString(R.string.set_menstruation));

        MenstruationPresenter menstruationPresenter = new MenstruationPresenter(this);
        presenter = menstruationPresenter;
        // Observe the stored setting data through the mapper
        MenstruationRepository repository = menstruationPresenter.repository;
        MenstruationDataObserver dataObserver = new MenstruationDataObserver(menstruationPresenter);
        // Transformations.map applies the mapper to each value the personInfos LiveData emits, and
        // the observer receives the mapped result. Because repository.activity is the lifecycle
        // owner, delivery stops once that owner is destroyed.
        Transformations.map(repository.viewModel.personInfos, new MenstruationDataMapper(repository))
                .observe(repository.activity, dataObserver);

        durationItemView = findViewById(R.id.duration_item_view);
        durationItemView.bind(-1,
                R.string.menstruation_setting_duration_item_title,
                new MenstruationClickListener(this, 1));
        durationItemView.infoView.setText(
                AppContext.appContext.getString(R.string.menstruation_setting_duration_item_info));
        betweenDurationItemView = findViewById(R.id.between_duration_item_view);
        betweenDurationItemView.bind(-1,
                R.string.menstruation_setting_between_duration_item_title,
                new MenstruationClickListener(this, 2));
        betweenDurationItemView.infoView.setText(AppContext.appContext.getString(
                R.string.menstruation_setting_between_duration_item_info));
        notifySwitchItemView = findViewById(R.id.notify_switch_item_view);
        notifySwitchItemView.titleView.setText(R.string.menstruation_notify);
        notifySwitchItemView.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        MenstruationPresenter switchPresenter = (MenstruationPresenter) presenter;
                        // The stored switch state is an int, so the checked flag becomes 1 or 0
                        // before it is compared with menstruationData.notifySwitchState.
                        int newValue = isChecked ? 1 : 0;
                        Log.i("test_bluetooth",
                                "MenstruationSettingPresenter handleNotifySwitchCheckedChanged isChecked = "
                                        + isChecked + ", newValue = " + newValue);
                        // A change that already matches the cached state triggers no save. For
                        // example, checked with notifySwitchState 1 does nothing, while checked
                        // with 0 saves 1.
                        if (switchPresenter.menstruationData.notifySwitchState != newValue) {
                            // The callback is built once per presenter and reused for every later
                            // save.
                            if (switchPresenter.notifySwitchCallback == null) {
                                switchPresenter.notifySwitchCallback =
                                        new NotifySwitchCallback(switchPresenter);
                            }
                            switchPresenter.repository.saveMenstruationData(newValue, 19,
                                    switchPresenter.notifySwitchCallback);
                        }
                    }
                });
        notifyDayCountItemView = findViewById(R.id.notify_day_count_item_view);
        notifyDayCountItemView.bind(0,
                R.string.menstruation_notify_time_title,
                new MenstruationClickListener(this, 3));
    }

    @Override
    public void setBetweenDurationDays(int days) {
        // day_suffix is a format string that takes the day count as its argument, so days = 5
        // yields that resource filled with 5.
        betweenDurationItemView.rightTextView.setText(
                AppContext.appContext.getString(R.string.day_suffix, days));
    }

    @Override
    public void setDurationDays(int days) {
        durationItemView.rightTextView.setText(AppContext.appContext.getString(R.string.day_suffix, days));
    }

    public static final int DEFAULT_VALUE = 0;

}
