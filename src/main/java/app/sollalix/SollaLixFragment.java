/*
 * Hosts the week or month sleep report list. newInstance stores a type and a start time in the
 * arguments. onCreate builds the presenter and hands it both values, which sets dayCount and the
 * date range. onCreateView then builds the adapter with that dayCount, so onCreate must run first.
 * onViewCreated starts the load. The result arrives in updateData, which toggles between the empty
 * view and the list. onDestroy releases the presenter.
 */
package app.sollalix;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DateUtils;
import app.sleep.SleepDayEntry;
import app.sleep.day.SleepDetailItemDecoration;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;

import java.util.List;

public class SollaLixFragment extends Fragment implements SollaLixView {

    public static SollaLixFragment newInstance(int type) {
        SollaLixFragment sleepDayFragment = new SollaLixFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The stored time is DateUtils.getDayStartTimeInSeconds called with 0. The presenter later
        // turns it into a week or month range.
        long chosenDayTimeInSeconds = DateUtils.getDayStartTimeInSeconds(0);
        bundle.putLong("time", chosenDayTimeInSeconds);
        sleepDayFragment.setArguments(bundle);

        return sleepDayFragment;
    }

    public RecyclerView recyclerView;

    public EmptyDataView emptyView;
    public SollaLixPresenterContract presenter;

    public SollaLixAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created before the arguments are read, so setFragmentType can fill
        // dayCount before the adapter needs it.
        presenter = new SollaLixPresenter(this);

        Bundle arguments = getArguments();
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance or another path that sets arguments.
        final int fragmentType = arguments.getInt("type");
        final long chosenDayTimeInSeconds = arguments.getLong("time");
        ((SollaLixPresenter) presenter).setFragmentType(fragmentType, chosenDayTimeInSeconds);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup)inflater.inflate(R.layout.fragment_sleep_day, container, false);

        emptyView = rootView.findViewById(R.id.empty_data_view);
        emptyView.setEmptyState(R.drawable.empty_sleep_data, HealthUtils2.appContext.getString(R.string.empty_sleep_data), null);

        recyclerView = rootView.findViewById(R.id.recyclerview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        SleepDetailItemDecoration sleepDetailItemDecoration = new SleepDetailItemDecoration();
        recyclerView.addItemDecoration(sleepDetailItemDecoration);

        // dayCount is copied as an int here. Any later change to the presenter's dayCount does not
        // reach this adapter.
        adapter = new SollaLixAdapter(((SollaLixPresenter) presenter).dayCount);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter's onDestroy disposes its subscriptions and drops its view reference.
        Log.i("test_bluetooth", "SollaLixFragment onDestroy");
        ((SollaLixPresenter) presenter).onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SollaLixPresenter) presenter).loadSleepData();
    }

    public void updateData(List<SleepDayEntry> list) {
        // A null or empty list shows the empty view and hides the list. Any non-empty list does
        // the reverse.
        int size = list == null ? 0 : list.size();
        LogInfoInt.logInfo("SollaLixFragment updateData size = ", size, "test_bluetooth");
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // The adapter takes the list by reference and redraws every row.
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
