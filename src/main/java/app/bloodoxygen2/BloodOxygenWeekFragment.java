/*
 * Shows a period's blood oxygen readings in a list, driven by a BloodOxygenWeekPresenter.
 * newInstance stores the period type and a day-start time in the arguments. onCreate reads them
 * back, gives the presenter its type and its day count, copies that count into the presenter's
 * repository, and then sets the start time. onCreateView builds the empty-state view and the
 * RecyclerView with its adapter, and onViewCreated starts loading. The presenter must therefore
 * exist (onCreate) before loadData runs, and onDestroy detaches the fragment from it.
 */
package app.bloodoxygen2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bloodoxygen.BloodOxygenDayListAdapter;
import app.bluetooth.DateUtils;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;

public class BloodOxygenWeekFragment extends Fragment  implements BloodOxygenWeekView{
    public EmptyDataView emptyDataView;
    public RecyclerView recyclerView;
    public BloodOxygenDayListAdapter adapter;
    public BloodOxygenWeekPresenter presenter;
    /**
     * The stored time is the day-start value in seconds that DateUtils returns for 0, captured
     * when the fragment is created rather than when it is shown.
     */
    public static BloodOxygenWeekFragment newInstance(int type) {
        BloodOxygenWeekFragment fragment = new BloodOxygenWeekFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putLong("time", DateUtils.getDayStartTimeInSeconds(0));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BloodOxygenWeekPresenter( this);
        Bundle bundle = getArguments();
        int type = bundle.getInt("type");
        long time = bundle.getLong("time");
        presenter.fragmentType = type;
        // The same count goes to the presenter and to the repository because the query observer
        // reads repository.dayCount as the chart's day span; the two must agree.
        int dayCount = presenter.dayCount = CommonTools.getDaysInMonth(time, type);
        presenter.repository.dayCount = dayCount;
        Log.i("test_bluetooth",
                "BloodOxygenWeekPresenter setWeekStartDayTimeInSeconds chosenDayTimeInSeconds = " + time
                + ", fragmentType = " + type + ", mDayCount = " + presenter.dayCount);
        // Called last, after type and day count are set, so the presenter has both when the start
        // time arrives.
        presenter.setWeekStartTime(time);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_blood_oxygen_day, container, false);
        emptyDataView = (EmptyDataView) rootView.findViewById(R.id.empty_data_view);
        // The empty state gets an icon and a sub-info string, with an empty third argument.
        emptyDataView.setEmptyState(R.drawable.icon_empty_blood_oxygen_list,
                CommonTools.appContext.getString(R.string.empty_blood_oxygen_list_sub_info), "");
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BloodOxygenDayListAdapter();
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth","BloodOxygenWeekFragment onDestroy");
        // Clears the presenter's reference so it no longer holds the destroyed fragment.
        presenter.view = null;
    }
    @Override
    public void onViewCreated(View view, Bundle aSavedState) {
        // Loading starts only once the views exist; super.onViewCreated is not called here.
        presenter.loadData();
    }

}
