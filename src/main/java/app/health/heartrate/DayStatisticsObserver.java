/*
 * Pushes each new DayChartLabels into the fragment's range and average item views, casting the
 * presenter's view to HeartRateDayFragment; null texts go to setValue as they are.
 */
package app.health.heartrate;

import androidx.lifecycle.Observer;

public class DayStatisticsObserver implements Observer<DayChartLabels> {
    public final HeartRateDayPresenter presenter;
    public DayStatisticsObserver(HeartRateDayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(DayChartLabels labels) {
        ((HeartRateDayFragment)presenter.view).rangeItemView.setValue(labels.horizontalLineText);
        ((HeartRateDayFragment)presenter.view).averageItemView.setValue(labels.heartRateText);
    }
}
