/*
 * Holds the fragment, its ViewModel and the day start in seconds read by the presenter and
 * LineChartMapper; the start keeps DateUtils' today value until the fragment overrides it.
 */
package app.health.heartrate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.DateUtils;

public class HeartRateDayRepository {
    public Fragment fragment;
    public HeartRateDayViewModel viewModel;
    public long dayStartTime;

    public HeartRateDayRepository(Fragment fragment) {
        this.fragment = fragment;
        dayStartTime = DateUtils.getTodayStartTimeInSeconds();
        viewModel = new ViewModelProvider(this.fragment).get(HeartRateDayViewModel.class);
    }
}
