package app.sleep.day;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.LogInfoLong;

/**
 * Holds the repository, the view and the CompositeDisposable that collects query subscriptions. The
 * fragment clears view and subscription on destroy.
 */
public class SleepDayPresenterImpl implements SleepDayPresenter {
    public SleepDayRepository model;
    public SleepDayView view;
    public CompositeDisposable subscription;

    public SleepDayPresenterImpl(SleepDayView view2) {
        view = view2;
        model = new SleepDayRepository();
        // Created up front so onSubscribe has a CompositeDisposable to add the query to.
        subscription = new CompositeDisposable();
    }

    public void setDayZeroTimeInSeconds(long dayZeroTimeInSeconds) {
        LogInfoLong.logInfoLong("SleepDayPresenter setDayZeroTimeInSeconds dayZeroTimeInSeconds = ", dayZeroTimeInSeconds, "test_bluetooth");
        model.dayTime = dayZeroTimeInSeconds;
    }
}
