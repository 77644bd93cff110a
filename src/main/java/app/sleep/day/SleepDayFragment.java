/*
 * Fragment that shows one day's sleep details as a list, or an empty state when there is nothing
 * to show. onCreate builds the presenter and passes it the "time" and "type" arguments, and
 * onCreateView builds the list and its adapter. onViewCreated starts the repository query whose
 * callback fills the adapter, and onDestroy cancels the query and detaches the presenter's view.
 */
package app.sleep.day;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;

public class SleepDayFragment extends Fragment implements SleepDayView {
    public EmptyDataView emptyDataView;
    public SleepDayPresenter presenter;
    public RecyclerView recyclerView;
    public SleepDayAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments: a null Bundle fails at getLong, and missing
        // keys leave the day time and dayOffset at 0.
        presenter = new SleepDayPresenterImpl(this);
        Bundle arguments = getArguments();
        long dayZeroTimeInSeconds = arguments.getLong("time");
        ((SleepDayPresenterImpl) presenter).setDayZeroTimeInSeconds(dayZeroTimeInSeconds);
        ((SleepDayPresenterImpl) presenter).model.dayOffset = arguments.getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sleep_day, container, false);
        EmptyDataView emptyDataView = root.findViewById(R.id.empty_data_view);
        this.emptyDataView = emptyDataView;
        emptyDataView.setEmptyState(R.drawable.empty_sleep_data, HealthUtils2.appContext.getString(R.string.empty_sleep_data), null);

        RecyclerView recyclerView = root.findViewById(R.id.recyclerview);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SleepDetailItemDecoration());
        SleepDayAdapter adapter = new SleepDayAdapter();
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SleepDayPresenterImpl presenterImpl = (SleepDayPresenterImpl) presenter;
        // The query starts here, after onCreateView, because the callback writes straight into
        // emptyDataView, recyclerView and adapter.
        presenterImpl.model.querySleepData(new SleepDayPresenterCallback(presenterImpl));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", "SleepDayFragment onDestroy");
        SleepDayPresenterImpl presenterImpl = (SleepDayPresenterImpl) presenter;
        CompositeDisposable subscription = presenterImpl.subscription;
        // Disposing first stops further result delivery, so onNext does not run against the nulled
        // view; once subscription is null, a later onSubscribe adds nothing.
        if (subscription != null && !subscription.isDisposed()) {
            presenterImpl.subscription.dispose();
            presenterImpl.subscription = null;
        }
        presenterImpl.view = null;
    }
}
