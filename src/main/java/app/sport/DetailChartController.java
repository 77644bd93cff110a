/*
 * Routes date-navigation callbacks to the data loaders of the blood-oxygen, heart-rate or sleep
 * detail screens; kind 0 instead only bundles the two activity repositories. Each screen
 * constructor creates a DateNavigator that starts at today's day-start time and has this object as
 * its listener, so the navigator's onBytes and onPercent calls come back here. onBytes updates the
 * date title and reloads the presenter of the selected tab (0 day, 1 week, 2 month) for the new
 * time. refreshValue pushes the screen's current tab and time back into the navigator. release
 * tears down the navigator and clears target, so the other methods, which read target's fields,
 * must not run afterwards.
 */
package app.sport;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.bluetooth.DateUtils;
import bloodoxygen.BloodOxygenDayPresenter;
import app.bloodoxygen.BloodOxygenDetailView;
import app.bloodoxygen2.BloodOxygenWeekFragment;
import app.heartrate.HeartRateDetailView;
import app.heartrate.week.HeartRateWeekFragment;
import app.health.heartrate.HeartRateDayPresenter;
import app.progress.ProgressListener;
import app.sleep.SleepView;
import app.sleep.SleepFragment;
import app.sleep.day.SleepDayFragment;
import app.sleep.day.SleepDayPresenterCallback;
import app.sleep.day.SleepDayPresenterImpl;
import app.sollalix.SollaLixFragment;
import app.sollalix.SollaLixPresenter;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.bloodoxygen.detail.BloodOxygenDetailActivity;
import com.alnenix.health.common.withdateactionbar.DateNavigator;
import com.alnenix.health.heartrate.detail.HeartRateDetailActivity;
import com.alnenix.health.sleep.info.SleepInfoActivity;

/**
 * A single class whose behaviour depends on kind. For kinds 1 to 3, target is the detail screen
 * and controller is a DateNavigator. For kind 0, target is a DayStatisticsRepository and controller is an
 * ActivityDortaNixRepository. The listener and action methods assume kinds 1 to 3: their
 * default branch treats any other kind as the sleep screen.
 */
public class DetailChartController implements ProgressListener {

    public Object target;
    public Object controller;
    public long startTime = 0;
    public long lastSyncTimeInMillis;
    // 0: activity repositories, 1: blood oxygen, 2: heart rate, 3: sleep
    public final int kind;

    /**
     * The SleepView must actually be a SleepFragment, because the cast fails otherwise. The
     * navigator is bound to its title view and starts at DateUtils.getDayStartTimeInSeconds(0).
     */
    public DetailChartController(SleepView view) {
        kind = 3;
        this.target = view;
        long time = DateUtils.getDayStartTimeInSeconds(0);
        controller = new DateNavigator(((SleepFragment) target).titleView, time, this);
    }

    /**
     * The view must be a BloodOxygenDetailActivity, whose dateActionBar hosts the navigator.
     */
    public DetailChartController(BloodOxygenDetailView view) {
        kind = 1;
        this.target = view;
        long time = DateUtils.getDayStartTimeInSeconds(0);
        controller = new DateNavigator(((BloodOxygenDetailActivity) target).dateActionBar, time, this);
    }

    /**
     * The view must be a HeartRateDetailActivity, whose dateActionBar hosts the navigator.
     */
    public DetailChartController(HeartRateDetailView view) {
        kind = 2;
        this.target = view;
        long time = DateUtils.getDayStartTimeInSeconds(0);
        controller = new DateNavigator(((HeartRateDetailActivity) target).dateActionBar, time, this);
    }

    /**
     * No navigator is created here. Building the ActivityDortaNixRepository obtains the
     * fragment-scoped ActivityViewModel straight away.
     */
    public DetailChartController(Fragment fragment) {
        kind = 0;
        target = new DayStatisticsRepository();
        controller = new ActivityDortaNixRepository(fragment);
    }

    @Override
    public void onBytes(long _longTimeInSecond) {
        switch (kind) {
            case 1 : {
                BloodOxygenDetailActivity activity = ((BloodOxygenDetailActivity) target);
                HealthUtils2.updateDateText(_longTimeInSecond, activity.currentPosition, activity.dateActionBar);
                // A position outside 0 to 2 only updates the date text, and nothing is reloaded.
                switch (activity.currentPosition) {
                    case 0:
                        // The day tab writes the time straight into the presenter's repository,
                        // while the week and month tabs go through setWeekStartTime. Both of those
                        // use the BloodOxygenWeekFragment type with separate instances.
                        BloodOxygenDayPresenter controller = activity.dayFragment.presenter;
                        controller.repository.startTime = _longTimeInSecond;
                        controller.queryData();
                        break;
                    case 1: {
                        BloodOxygenWeekFragment weekFragment = activity.weekFragment;
                        weekFragment.presenter.setWeekStartTime(_longTimeInSecond);
                        weekFragment.presenter.loadData();
                        break;
                    }
                    case 2:
                        BloodOxygenWeekFragment monthFragment = activity.monthFragment;
                        monthFragment.presenter.setWeekStartTime(_longTimeInSecond);
                        monthFragment.presenter.loadData();
                        break;
                }
                break;
            }
            case 2 : {
                HeartRateDetailActivity activity = (HeartRateDetailActivity) target;
                HealthUtils2.updateDateText(_longTimeInSecond, activity.currentTab, activity.dateActionBar);
                switch (activity.currentTab) {
                    case 0:
                        // The day presenter is cast to HeartRateDayPresenter to reach its
                        // repository field.
                        HeartRateDayPresenter controller = (HeartRateDayPresenter) activity.dayFragment.presenter;
                        controller.repository.dayStartTime = _longTimeInSecond;
                        controller.loadData();
                        break;
                    case 1: {
                        HeartRateWeekFragment weekFragment = activity.weekFragment;
                        weekFragment.presenter.setDayZeroTime(_longTimeInSecond);
                        weekFragment.presenter.loadData();
                        break;
                    }
                    case 2:
                        HeartRateWeekFragment monthFragment = activity.monthFragment;
                        monthFragment.presenter.setDayZeroTime(_longTimeInSecond);
                        monthFragment.presenter.loadData();
                        break;
                }
                break;
            }
            default : {
                SleepFragment sleepFragment = (SleepFragment) target;
                HealthUtils2.updateDateText(_longTimeInSecond, sleepFragment.selectedTab, sleepFragment.titleView);
                switch (sleepFragment.selectedTab) {
                    case 0: {
                        SleepDayFragment dayFragment = sleepFragment.dayFragment;
                        ((SleepDayPresenterImpl) dayFragment.presenter).setDayZeroTimeInSeconds(_longTimeInSecond);
                        SleepDayPresenterImpl presenter = (SleepDayPresenterImpl) dayFragment.presenter;
                        presenter.model.querySleepData(new SleepDayPresenterCallback(presenter));
                        break;
                    }
                    case 1: {
                        SollaLixFragment weekFragment = sleepFragment.weekFragment;
                        ((SollaLixPresenter) weekFragment.presenter).setDayZeroTime(_longTimeInSecond);
                        ((SollaLixPresenter) weekFragment.presenter).loadSleepData();
                        break;
                    }
                    case 2:
                        SollaLixFragment monthFragment = sleepFragment.monthFragment;
                        ((SollaLixPresenter) monthFragment.presenter).setDayZeroTime(_longTimeInSecond);
                        ((SollaLixPresenter) monthFragment.presenter).loadSleepData();
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void onPercent(int _newPercent) {
        switch (kind) {
            case 1 : {
                BloodOxygenDetailActivity activity = (BloodOxygenDetailActivity) target;
                activity.dateActionBar.setDateEndIcon(_newPercent);
                break;
            }
            case 2 : {
                HeartRateDetailActivity activity = (HeartRateDetailActivity) target;
                activity.dateActionBar.setDateEndIcon(_newPercent);
                break;
            }
            default : {
                SleepFragment sleepFragment = (SleepFragment) this.target;
                sleepFragment.titleView.setDateEndIcon(_newPercent);
                break;
            }
        }
    }

    /**
     * Reads the screen's selected time and tab and passes both to the navigator's g, keeping the
     * navigator in step with the screen.
     */
    public void refreshValue() {
        switch (kind) {
            case 1 : {
                long startTimeInSeconds = ((BloodOxygenDetailActivity) target).getSelectedDayTime();
                DateNavigator dateController = (DateNavigator) controller;
                dateController.g(((BloodOxygenDetailActivity) target).currentPosition, startTimeInSeconds);
                break;
            }
            case 2 : {
                long startTimeInSeconds = ((HeartRateDetailActivity) target).getSelectedTime();
                DateNavigator dateController = (DateNavigator) controller;
                dateController.g(((HeartRateDetailActivity) target).currentTab, startTimeInSeconds);
                break;
            }
            default : {
                long time = ((SleepFragment) target).getSelectedTime();
                DateNavigator dateController = (DateNavigator) controller;
                dateController.g(((SleepFragment) target).selectedTab, time);
                break;
            }
        }

    }

    /**
     * Kinds 1 and 2 open an in-app web page titled with a localized string. Any other kind starts
     * SleepInfoActivity, which needs the fragment to be attached, because getContext() returns
     * null otherwise.
     */
    public void showInfo() {
        switch (kind) {
            case 1 : {
                BloodOxygenDetailActivity activity = (BloodOxygenDetailActivity) target;
                CommonTools.openWebView(activity, HealthUtils2.appContext.getString(R.string.blood_oxygen_info),
                        "https://vendor.example/bloodOxygen.html");
                break;
            }
            case 2 : {
                HeartRateDetailActivity activity = (HeartRateDetailActivity) target;
                CommonTools.openWebView(activity, HealthUtils2.appContext.getString(R.string.heart_rate_info),
                        "https://vendor.example/heartRate.html");
                break;
            }
            default : {
                SleepFragment sleepFragment = (SleepFragment) target;
                Context context = sleepFragment.getContext();
                Intent intent = new Intent(context, SleepInfoActivity.class);
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Every branch calls d() on the navigator and nulls target. controller keeps its reference.
     */
    public void release() {
        switch (kind) {
            case 1 : {
                DateNavigator controller = (DateNavigator) this.controller;
                controller.d();
                target = null;
                break;
            }
            case 2 : {
                DateNavigator controller = (DateNavigator) this.controller;
                controller.d();
                target = null;
                break;
            }
            default : {
                DateNavigator controller = (DateNavigator) this.controller;
                controller.d();
                target = null;
                break;
            }
        }
    }
}
