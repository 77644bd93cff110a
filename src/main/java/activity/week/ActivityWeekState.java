/*
 * Holds the shared inputs for building one week's view: the first day's start time in seconds, the
 * number of days, the fragment, the view model obtained from that fragment and a repository built
 * from it.
 */
package activity.week;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.sport.ActivityDortaNixRepository;

public class ActivityWeekState {
    public long firstDataTime;
    public int totalItemCount;//总数据量，总天数
    public Fragment fragment;
    public ActivityWeekViewModel viewModel;
    public ActivityDortaNixRepository activityHelper;
    public long currentDayTime;

    public ActivityWeekState(Fragment fragment) {
        this.fragment = fragment;
        ViewModelProvider provider = new ViewModelProvider(fragment);
        viewModel = provider.get(ActivityWeekViewModel.class);
        activityHelper = new ActivityDortaNixRepository(fragment);
    }

    /**
     * Adds one 86400-second day per item to the start; for example, a start of 0 with 7 days gives
     * 604800.
     */
    public long getEndTime() {
        return firstDataTime + totalItemCount * 86400;
    }
}
