/*
 * Handles the result of the presenter's nap query. On subscribe it stores the subscription in the
 * presenter so the query can be cancelled. On each result it toggles the empty view against the
 * data views and binds each item according to its runtime type.
 */
package nap;

import android.view.View;

import app.bluetooth.BaseObserver;
import app.bluetooth.DateUtils;
import app.model2.DayRecord;
import app.sleep.SleepDayEntry;
import app.sleep.data.SleepStatisticsResult;
import app.util.LogInfoInt;

import com.alnenix.health.sleep.nap.NapDetailActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Receives the day's nap items and shows their total duration and heart rate, or the empty state
 * when there are none.
 */
public class NapDataCallback extends BaseObserver<List<SleepDayEntry>> {
    public final NapDetailPresenterImpl presenter;

    public NapDataCallback(NapDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable request) {
        presenter.request = request;
    }

    @Override
    public void onNext(List<SleepDayEntry> items) {
        // A null list is treated as empty, so the empty view shows instead of a crash.
        int size = items == null ? 0 : items.size();
        LogInfoInt.logInfo("NapDetailPresenter queryNapData size = ", size, "test_bluetooth");
        NapDetailActivity activity = (NapDetailActivity) presenter.view;
        // The empty view and the data views are always opposite: with 3 items the data views are
        // VISIBLE and the empty view GONE, and with 0 items the reverse.
        int visibility = size > 0 ? View.VISIBLE : View.GONE;
        activity.emptyDataView.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        activity.backgroundView.setVisibility(visibility);
        activity.durationContainer.setVisibility(visibility);
        activity.heartRateItemView.setVisibility(visibility);
        for (int i = 0; i < size; i++) {
            SleepDayEntry item = items.get(i);
            // Items are told apart with instanceof. A SleepStatisticsResult sets the duration text
            // from dataSource.selectedIndex, a DayRecord binds the heart rate view, and other
            // entries are ignored. When several items have one type, the last one wins.
            if (item instanceof SleepStatisticsResult) {
                activity.durationText.setText(DateUtils.formatMinutesEnglish(((SleepStatisticsResult) item).dataSource.selectedIndex));
            } else if (item instanceof DayRecord) {
                activity.heartRateItemView.bind((DayRecord) item);
            }
        }
    }
}
