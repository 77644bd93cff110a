package app.activity;

import androidx.navigation.g_2;

import app.activityday.ActivityDayPresenterImpl;
import activity.week.ActivityWeekPresenter;
import app.bluetooth.DateUtils;
import app.progress.ProgressListener;
import app.util.HealthUtils2;

/**
 * The view must be an ActivityFragment, since every method casts it.
 */
public class ActivityPresenter implements ProgressListener {

    public ActivityView view;

    public long lastSyncTime = 0;

    public g_2 dateNavigator;
    public long currentTime;

    public ActivityPresenter(ActivityView view) {
        this.view = view;
        // Starts at today's start, the same as the fragment's first page.
        currentTime = DateUtils.getDayStartTimeInSeconds(0);
        dateNavigator = new g_2(((ActivityFragment) view).titleView, currentTime, this);
    }

    @Override
    public void onBytes(long timeInSeconds) {
        currentTime = timeInSeconds;
        ActivityFragment activityFragment = (ActivityFragment) view;
        HealthUtils2.updateDateText(timeInSeconds, activityFragment.currentPage,
                activityFragment.titleView);
        switch (activityFragment.currentPage) {
            case 0:
                ((ActivityDayPresenterImpl) activityFragment.activityDataFragment.presenter).setSelectedTime(timeInSeconds);
                ((ActivityDayPresenterImpl) activityFragment.activityDataFragment.presenter).refreshData();
                break;
            case 1:
                ((ActivityWeekPresenter) activityFragment.sportFragment.presenter).setSelectedTime(timeInSeconds);
                ((ActivityWeekPresenter) activityFragment.sportFragment.presenter).refreshData();
                break;
            case 2:
                ((ActivityWeekPresenter) activityFragment.sleepFragment.presenter).setSelectedTime(timeInSeconds);
                ((ActivityWeekPresenter) activityFragment.sleepFragment.presenter).refreshData();
                break;
        }
    }

    @Override
    public void onPercent(int percent) {
        ((ActivityFragment) view).titleView.dateTextView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, percent, 0);
    }
}
