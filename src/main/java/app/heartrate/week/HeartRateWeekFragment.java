/*
 * Hosts the week or month heart rate chart. newInstance puts the type and today's start time into
 * the arguments, and onCreate builds the presenter from them. onCreateView only looks up the
 * views, and onViewCreated starts the load, so the views exist before any load begins. onDestroy
 * disposes the load and clears the presenter's view.
 */
package app.heartrate.week;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.bluetooth.DateUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.view.WeekAndMonthLineChartPopupView;
import com.alnenix.health.common.view.WeekAndMonthLineChartView;

/**
 * The week (type 1) or month (type 2) page of the heart rate detail screen.
 */
public class HeartRateWeekFragment extends Fragment {
    public HeartRateWeekPresenter presenter;
    public EmptyDataView emptyView;
    public View dataContainer;
    public WeekAndMonthLineChartView lineChartView;
    public WeekAndMonthLineChartPopupView lineChartPopupView;

    public static HeartRateWeekFragment newInstance(int type) {
        HeartRateWeekFragment fragment = new HeartRateWeekFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        // The chosen day is today's start in seconds, and setDayZeroTime derives the week or month
        // from it.
        args.putLong("time", DateUtils.getDayStartTimeInSeconds(0));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HeartRateWeekPresenter(this);
        // Must come before setDayZeroTime, which reads fragmentType to pick the week or the month.
        presenter.fragmentType = getArguments().getInt("type");
        presenter.setDayZeroTime(getArguments().getLong("time"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_heart_rate_week, container, false);
        emptyView = root.findViewById(R.id.empty_data_view);
        emptyView.setEmptyState(R.drawable.empty_heart_rate_detail,
                HealthUtils2.appContext.getString(R.string.empty_heart_rate_detail), "");
        dataContainer = root.findViewById(R.id.data_container);
        lineChartView = root.findViewById(R.id.line_chart_view);
        lineChartPopupView = root.findViewById(R.id.line_chart_popup_view);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each view creation starts a new load, and loadData disposes any earlier one.
        presenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable is null when loadData never ran.
        if (presenter.disposable != null) {
            presenter.disposable.dispose();
        }
        // With view cleared, showData ignores a result that arrives after destruction.
        presenter.view = null;
    }
}
