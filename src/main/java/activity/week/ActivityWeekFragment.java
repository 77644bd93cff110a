/*
 * Shows one week's or month's activity summary and its sport records. newInstance stores a type
 * and a day start time in the arguments. onCreate builds the presenter and derives the day count
 * and query range from those arguments. onCreateView binds the view fields that the presenter's
 * observers later fill, and queries start once the view exists. onDestroy detaches the presenter
 * from this fragment. The presenter, not this class, chooses between the empty view and the data
 * container.
 */
package activity.week;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.bluetooth.DateUtils;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.activity.DataScoreView;
import com.alnenix.health.activity.day.view.ActivityDayCaloriesDetailItemView;
import com.alnenix.health.activity.day.view.ActivityDayCaloriesDetailPopupView;
import com.alnenix.health.activity.day.view.ActivityDayDortaNixContainerView;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.view.FourPiecesView;
import com.alnenix.health.common.view.WeekAndMonthLineChartPopupView;
import com.alnenix.health.common.view.WeekAndMonthLineChartView;

public class ActivityWeekFragment extends Fragment implements IActivityWeekView {
    /**
     * This is always an ActivityWeekPresenter once onCreate has run, and other code casts it
     * without checking.
     */
    public IActivityWeekPresenter presenter;
    public EmptyDataView emptyView;
    public View dataContainer;
    public DataScoreView scoreView;
    public FourPiecesView piecesView;
    public WeekAndMonthLineChartView lineChartView;
    public WeekAndMonthLineChartPopupView lineChartPopupView;
    public ActivityDayCaloriesDetailItemView caloriesItemView;
    public ActivityDayCaloriesDetailPopupView caloriesPopupView;
    public ActivityDayDortaNixContainerView dortaNixView;

    // 静态创建函数
    public static ActivityWeekFragment newInstance(int type) {
        ActivityWeekFragment fragment = new ActivityWeekFragment();
        Bundle args = new Bundle();
        // Read back in onCreate: 1 selects the week range in the presenter, and any other value
        // selects the month range.
        args.putInt("type", type);
        // The seconds value from DateUtils.getDayStartTimeInSeconds(0) anchors the week or month
        // that the presenter queries.
        args.putLong("time", DateUtils.getDayStartTimeInSeconds(0));
        fragment.setArguments(args);
        return fragment;
    }

    // 生命周期，初始化 presenter 和时间范围
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor also creates the ActivityWeekState that is bound to this
        // fragment.
        presenter = new ActivityWeekPresenter(this);
        ActivityWeekPresenter weekPresenter = (ActivityWeekPresenter) presenter;
        Bundle args = getArguments();
        int type = args.getInt("type");
        long dayZeroTime = args.getLong("time");
        // fragmentType must be set before setDayZeroTimeInSeconds, which branches on it. If left
        // at its default of 0, the month range would always be chosen.
        weekPresenter.fragmentType = type;
        weekPresenter.dayCount = CommonTools.getDaysInMonth(dayZeroTime, type);
        // The repository keeps its own copy of the day count.
        weekPresenter.repository.totalItemCount = weekPresenter.dayCount;
        Log.i("test_bluetooth", "ActivityWeekPresenter setWeekStartDayTimeInSeconds chosenDayTimeInSeconds = " + dayZeroTime + ", fragmentType = " + type + ", mDayCount = " + weekPresenter.dayCount);
        // This fills firstDataTime, which both queries started later in onViewCreated use as the
        // range start.
        weekPresenter.setDayZeroTimeInSeconds(dayZeroTime);
    }

    // 生命周期，创建View，初始化控件
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_activity_week, container, false);
        // The empty view's image and texts are set once here, and the presenter only toggles its
        // visibility.
        emptyView = rootView.findViewById(R.id.empty_data_view);
        emptyView.setEmptyState(R.drawable.empty_activity,
                HealthUtils2.appContext.getString(R.string.empty_activity1),
                HealthUtils2.appContext.getString(R.string.empty_activity2));
        dataContainer = rootView.findViewById(R.id.data_container);
        scoreView = rootView.findViewById(R.id.data_score_view);
        piecesView = rootView.findViewById(R.id.four_pieces_view);
        lineChartView = rootView.findViewById(R.id.line_chart_view);
        lineChartPopupView = rootView.findViewById(R.id.line_chart_popup_view);
        caloriesItemView = rootView.findViewById(R.id.calories_detail_item_view);
        caloriesPopupView = rootView.findViewById(R.id.calories_detail_popup_view);
        // Every field the presenter's observers write is assigned before this returns, so queries
        // started afterwards find them set.
        dortaNixView = rootView.findViewById(R.id.sport_record_container_view);

        return rootView;
    }

    // View 创建后查询数据
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ActivityWeekPresenter) presenter).queryActivityData();
    }

    // 销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", "ActivityWeekFragment onDestroy");
        ((ActivityWeekPresenter) presenter).view = null;
    }
}
