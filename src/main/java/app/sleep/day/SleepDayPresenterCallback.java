/*
 * Observer for the sleep day query. onSubscribe registers the query's Disposable with the
 * presenter so the fragment can cancel it. onNext takes the resulting list, switches between the
 * list and the empty state, hands the list to the adapter, and shows the host activity's
 * background only when data exists.
 */
package app.sleep.day;

import android.view.View;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.sleep.SleepDayEntry;
import app.util.LogInfoInt;

import com.alnenix.health.sleep.detail.SleepDetailActivity;

import java.util.List;
import java.util.Objects;

public class SleepDayPresenterCallback extends BaseObserver {
    public final SleepDayPresenterImpl presenter;

    public SleepDayPresenterCallback(SleepDayPresenterImpl presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable result) {
        // Adding the result to the presenter's CompositeDisposable lets the fragment's destroy callback
        // cancel this query. Once that has run, subscription is null and nothing is added.
        CompositeDisposable disposable = presenter.subscription;
        if (disposable != null) {
            // clear disposes whatever the container already held, so a new query cancels any
            // earlier one that is still running.
            disposable.clear();
            disposable.add(result);
        }
    }

    @Override
    public void onNext(Object data) {
        // The result is cast unchecked. A null list counts as size 0, shows the empty state and
        // leaves the adapter with no rows.
        List<SleepDayEntry> items = (List<SleepDayEntry>) data;
        int size = items == null ? 0 : items.size();
        LogInfoInt.logInfo("SleepDayPresenter querySleepData size = ", size, "test_bluetooth");
        SleepDayFragment view = (SleepDayFragment) presenter.view;
        Objects.requireNonNull(view);
        LogInfoInt.logInfo("SleepDayFragment updateData size = ", size, "test_bluetooth");
        if (size > 0) {
            view.emptyDataView.setVisibility(View.GONE);
            view.recyclerView.setVisibility(View.VISIBLE);
        } else {
            view.emptyDataView.setVisibility(View.VISIBLE);
            view.recyclerView.setVisibility(View.GONE);
        }
        SleepDayAdapter adapter = view.adapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // Only a SleepDetailActivity host has the backgroundView to toggle; other hosts skip this
        // step.
        if (view.getActivity() instanceof SleepDetailActivity) {
            SleepDetailActivity activity = (SleepDetailActivity) view.getActivity();
            activity.backgroundView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
