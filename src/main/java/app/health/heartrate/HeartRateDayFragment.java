/*
 * Shows one day of heart rate as a line chart with a popup, an empty-state view, and range and
 * average statistic rows. onCreate builds the presenter and sets which day to show, and
 * onCreateView binds the views and sets the row titles. onViewCreated then starts loading, and the
 * presenter's observers write their results into those bound views.
 */
package app.health.heartrate;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.heartrate.detail.day.ChartPopupView;
import com.alnenix.health.heartrate.detail.day.HeartRateDayStatisticsItemView;
import com.alnenix.health.heartrate.detail.day.HeartRateLineChartView;

public class HeartRateDayFragment extends Fragment implements HeartRateDayContract {
    public HeartRateDayLoader presenter;
    public EmptyDataView emptyView;
    public View dataContainer;
    public HeartRateLineChartView chartView;
    public ChartPopupView chartPopupView;
    public HeartRateDayStatisticsItemView rangeItemView;
    public HeartRateDayStatisticsItemView averageItemView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter builds the repository, whose start time defaults to today and is replaced
        // on the next line.
        presenter = new HeartRateDayPresenter(this);
        // Arguments must be set, or getArguments() returns null and this line throws; a missing
        // "time" key reads as 0.
        long time = getArguments().getLong("time");
        ((HeartRateDayPresenter)presenter).repository.dayStartTime = time;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                    @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_heart_rate_day, container, false);

        emptyView = root.findViewById(R.id.empty_data_view);
        emptyView.setEmptyState(R.drawable.empty_heart_rate_detail,
                HealthUtils2.appContext.getString(R.string.empty_heart_rate_detail), "");

        dataContainer = root.findViewById(R.id.data_container);

        chartView = root.findViewById(R.id.chart_view);
        chartPopupView = root.findViewById(R.id.chart_popup_view);

        rangeItemView = root.findViewById(R.id.range_item_view);
        // Each row title formats the heart-rate card title into R.string.range_suffix or
        // R.string.average_suffix.
        String rangeName = HealthUtils2.appContext.getString(R.string.range_suffix,
                HealthUtils2.appContext.getString(R.string.home_heart_rate_card_title));
        rangeItemView.titleView.setText(rangeName);

        averageItemView = root.findViewById(R.id.average_item_view);
        String averageName = HealthUtils2.appContext.getString(R.string.average_suffix,
                HealthUtils2.appContext.getString(R.string.home_heart_rate_card_title));
        averageItemView.titleView.setText(averageName);

        return root;
    }

    /**
     * Loading starts only after onCreateView has bound every view the observers write to; the
     * observers use this fragment itself as their lifecycle owner.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((HeartRateDayPresenter)presenter).loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth","HeartRateDayFragment onDestroy");
    }
}
