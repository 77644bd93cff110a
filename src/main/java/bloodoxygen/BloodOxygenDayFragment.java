/*
 * Shows one day of blood oxygen data as a list. onCreate builds the presenter and replaces its
 * repository's default start time with the "time" argument. onCreateView wires the empty-state
 * view, the layout manager and the adapter. onViewCreated then starts the query.
 */
package bloodoxygen;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;

public class BloodOxygenDayFragment extends Fragment implements LifecycleCallbacks {
    public EmptyDataView emptyDataView;
    public BloodOxygenDayPresenter presenter;
    public RecyclerView recyclerView;
    public BloodOxygenDayListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new BloodOxygenDayPresenter(this);
        // Requires arguments to be set: a missing Bundle throws NullPointerException, while a
        // missing "time" key gives 0 from getLong.
        presenter.repository.startTime = getArguments()
                .getLong("time");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blood_oxygen_day, container, false);

        emptyDataView = view.findViewById(R.id.empty_data_view);
        emptyDataView.setEmptyState(R.drawable.icon_empty_blood_oxygen_list,
                HealthUtils2.appContext.getString(R.string.no_measure_history),
                HealthUtils2.appContext.getString(R.string.empty_blood_oxygen_list_sub_info));

        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BloodOxygenDayListAdapter();
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("test_bluetooth", "BloodOxygenDayFragment onDestroy");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The query starts only after the recycler view and adapter above are in place.
        presenter.queryData();
    }
}
