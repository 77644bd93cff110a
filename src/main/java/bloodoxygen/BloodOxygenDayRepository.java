/*
 * Holds the day-query state. startTime defaults to today's start in seconds, the view model is
 * scoped to the given fragment, and callback receives the built rows.
 */
package bloodoxygen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.DateUtils;

public class BloodOxygenDayRepository {
    public Fragment fragment;
    public BloodOxygenDayViewModel viewModel;
    public long startTime;
    public MeasureListCallback callback;

    public BloodOxygenDayRepository(Fragment fragment, MeasureListCallback callback) {
        this.fragment = fragment;

        this.startTime = DateUtils.getTodayStartTimeInSeconds();

        this.viewModel = new ViewModelProvider(this.fragment).get(BloodOxygenDayViewModel.class);
        this.callback = callback;
    }
}
