package app.sleep.day;

import app.data.Disposable;
import app.util.LogInfoLong;

/**
 * Holds the repository, the view and the Disposable that collects query subscriptions. The
 * fragment clears view and subscription on destroy.
 */
public class SleepDayPresenterImpl implements SleepDayPresenter {
    public SleepDayRepository model;
    public SleepDayView view;
    public Disposable subscription;

    public SleepDayPresenterImpl(SleepDayView view2) {
        view = view2;
        model = new SleepDayRepository();
        // Created up front so onSubscribe has a Disposable to add the query to.
        subscription = new Disposable(0);
    }

    public void setDayZeroTimeInSeconds(long dayZeroTimeInSeconds) {
        LogInfoLong.logInfoLong("SleepDayPresenter setDayZeroTimeInSeconds dayZeroTimeInSeconds = ", dayZeroTimeInSeconds, "test_bluetooth");
        model.dayZeroTimeInSeconds = dayZeroTimeInSeconds;
    }
}
