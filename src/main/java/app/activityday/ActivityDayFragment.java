/*
 * Shows one day's activity summary, with the presenter doing the work. onCreate builds the
 * presenter and hands it the day start from the "time" argument. onCreateView inflates the layout
 * and stores its child views in public fields, which the presenter's callbacks write to directly.
 * onViewCreated starts the query, and onDestroy lets the presenter drop its subscriptions and its
 * view reference.
 */
package app.activityday;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.activity.day.view.ActivityDayCaloriesDetailItemView;
import com.alnenix.health.activity.day.view.ActivityDayCaloriesDetailPopupView;
import com.alnenix.health.activity.day.view.ActivityDayDortaNixContainerView;
import com.alnenix.health.activity.day.view.ActivityDayStatisticsItemView;
import com.alnenix.health.common.EmptyDataView;

public class ActivityDayFragment extends Fragment implements ActivityDayView {

    /**
     * Created in onCreate, before any view exists, so it must not touch the view fields until the
     * query starts.
     */
    public ActivityDayPresenter presenter;

    public EmptyDataView emptyDataView;
    public View dataContainer;
    public ActivityDayStatisticsItemView statisticsItemView;
    public ActivityDayCaloriesDetailItemView caloriesDetailItemView;
    public ActivityDayCaloriesDetailPopupView caloriesDetailPopupView;
    public ActivityDayDortaNixContainerView dortaNixContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws if the fragment is not attached; the presenter and its controller
        // keep a reference to this fragment.
        presenter = new ActivityDayPresenterImpl(requireContext(), this);
        ((ActivityDayPresenterImpl) presenter).setDayZeroTimeInSeconds(getArguments().getLong("time"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_activity_day, container, false);
        emptyDataView = view.findViewById(R.id.empty_data_view);
        // The empty state is configured once here; afterwards the presenter only toggles its
        // visibility.
        emptyDataView.setEmptyState(R.drawable.empty_activity,
                HealthUtils2.appContext.getString(R.string.empty_activity1),
                HealthUtils2.appContext.getString(R.string.empty_activity2));
        dataContainer = view.findViewById(R.id.data_container);
        statisticsItemView = view.findViewById(R.id.statistics_item_view);
        caloriesDetailItemView = view.findViewById(R.id.calories_detail_item_view);
        caloriesDetailPopupView = view.findViewById(R.id.calories_detail_popup_view);
        // The layout id sport_record_container_view backs the record container the presenter shows
        // or hides.
        dortaNixContainerView = view.findViewById(R.id.sport_record_container_view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", "ActivityDayFragment onDestroy");
        ((ActivityDayPresenterImpl) presenter).onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ActivityDayPresenterImpl) presenter).queryActivityData();
    }

}
