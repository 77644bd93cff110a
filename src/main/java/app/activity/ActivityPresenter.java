/*
 * Acts as the DateNavigator's ProgressListener for ActivityFragment. onBytes takes a picked day in
 * seconds, updates the title and pushes that day to the selected page only. onPercent sets the
 * title's end icon. It requires its view to be an ActivityFragment whose titleView is already set.
 */
package app.activity;

import com.alnenix.health.common.withdateactionbar.DateNavigator;

import app.activityday.ActivityDayPresenterImpl;
import activity.week.ActivityWeekPresenter;
import app.bluetooth.DateUtils;
import app.progress.ProgressListener;
import app.util.HealthUtils2;

public class ActivityPresenter implements ProgressListener {

    public ActivityView view;

    /**
     * Time in milliseconds of the last sync request; ActivityFragment.onViewCreated reads and
     * writes it for its 2000 ms limit.
     */
    public long lastSyncTime = 0;

    public DateNavigator dateNavigator;
    /**
     * The last day given to onBytes, in seconds; it starts at the day start for argument 0.
     */
    public long currentTime;

    public ActivityPresenter(ActivityView view) {
        this.view = view;
        currentTime = DateUtils.getDayStartTimeInSeconds(0);
        dateNavigator = new DateNavigator(((ActivityFragment) view).titleView, currentTime, this);
    }

    @Override
    public void onBytes(long timeInSeconds) {
        currentTime = timeInSeconds;
        ActivityFragment activityFragment = (ActivityFragment) view;
        HealthUtils2.updateDateText(timeInSeconds, activityFragment.currentPage,
                activityFragment.titleView);
        // Only the selected page is reloaded. The other pages keep their own date, which
        // ActivityFragment reads back when one of them is selected.
        switch (activityFragment.currentPage) {
            case 0:
                ((ActivityDayPresenterImpl) activityFragment.activityDataFragment.presenter).setDayZeroTimeInSeconds(timeInSeconds);
                ((ActivityDayPresenterImpl) activityFragment.activityDataFragment.presenter).queryActivityData();
                break;
            case 1:
                ((ActivityWeekPresenter) activityFragment.sportFragment.presenter).setDayZeroTimeInSeconds(timeInSeconds);
                ((ActivityWeekPresenter) activityFragment.sportFragment.presenter).queryActivityData();
                break;
            case 2:
                ((ActivityWeekPresenter) activityFragment.sleepFragment.presenter).setDayZeroTimeInSeconds(timeInSeconds);
                ((ActivityWeekPresenter) activityFragment.sleepFragment.presenter).queryActivityData();
                break;
        }
    }

    @Override
    public void onPercent(int percent) {
        ((ActivityFragment) view).titleView.setDateEndIcon(percent);
    }
}
