/*
 * Loads one day's activity data and writes it straight into the fragment's views.
 * queryActivityData merges two database streams: the daily activity row and the whole-day calorie
 * detail rows for the current user and device between day start and day start plus 86400. Each
 * emission goes through DayStatisticsTranslator, runs on the io scheduler, and is delivered on the
 * main thread. onNext fills either the statistics card or the calorie detail section, then
 * recomputes the empty state from both cached results. A separate Observer receives sport records
 * from ActivityDortaNixRepository. setDayZeroTimeInSeconds must run before queryActivityData,
 * because both queries read the day start from the controller.
 */
package app.activityday;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.bluetooth.BaseObserver;
import app.bluetooth.DeviceInfoManager;
import app.health.dao.WholeDayCaloriesDaoImpl;
import app.dao.DailyActivityDao;
import app.database.DatabaseLock;
import health.entity.DailyActivityEntity;
import health.entity.WholeDayCaloriesDetailEntity;
import app.activity.ActivityStatisticsItem;
import app.goal.GoalStatus;
import app.sport.DayStatisticsRepository;
import app.sport.data.CaloriesDetailData;
import app.sport.ActivityDortaNixRepository;
import app.sport.DayStatisticsTranslator;
import app.sport.DetailChartController;
import app.ui.click.ViewClickHandler;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoLong;

import com.alnenix.health.R;
import com.alnenix.health.activity.day.view.ActivityDayCaloriesDetailItemView;
import com.alnenix.health.activity.day.view.ActivityDayStatisticsItemView;

import java.util.List;

public class ActivityDayPresenterImpl implements ActivityDayPresenter {

    public Context context;
    /**
     * Holds the active subscription; onSubscribe clears it before adding, so a repeated query
     * replaces the previous one. It is set to null by onDestroy.
     */
    public CompositeDisposable disposable;

    public ActivityDayView view;
    /**
     * Its startTime holds the day start; its target and controller fields are cast to the
     * statistics and record repositories used by the query.
     */
    public DetailChartController repository;

    /**
     * Latest results of the current query, cached because each emission carries only one kind and
     * the empty-state check needs both.
     */
    public ActivityStatisticsItem statisticsData;
    public CaloriesDetailData caloriesDetailData;

    public ActivityDayPresenterImpl(Context context, ActivityDayView view) {
        this.context = context;
        this.view = view;
        this.disposable = new CompositeDisposable();
        // The cast means the view passed in must be an ActivityDayFragment, or construction throws
        // ClassCastException.
        this.repository = new DetailChartController((ActivityDayFragment) view);
    }

    public void queryActivityData() {
        Log.i("test_bluetooth", "ActivityDayPresenter queryActivityData");
        // Reset so the empty-state check never mixes in results from a previous query.
        statisticsData = null;
        caloriesDetailData = null;
        DetailChartController repository = this.repository;
        BaseObserver<Object> observer = new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable request) {
                CompositeDisposable disposable = ActivityDayPresenterImpl.this.disposable;
                // After onDestroy the composite is null and the new request is not tracked.
                if (disposable != null) {
                    // clear disposes subscriptions added earlier, leaving only this query's
                    // subscription active.
                    disposable.clear();
                    disposable.add(request);
                }
            }

            @Override
            public void onNext(Object result) {
                Log.i("test_bluetooth", "ActivityDayPresenter queryActivityData result = " + result);
                ActivityDayPresenterImpl presenter = ActivityDayPresenterImpl.this;
                if (result instanceof ActivityStatisticsItem) {
                    ActivityStatisticsItem statistics = (ActivityStatisticsItem) result;
                    presenter.statisticsData = statistics;
                    ActivityDayFragment fragment = (ActivityDayFragment) presenter.view;
                    // Reads the cached statistics back through the fragment's presenter. The card
                    // is filled only when at least one of steps, calories, stand times or duration
                    // is positive; with all four at zero, the card keeps its previous contents.
                    ActivityStatisticsItem current = ((ActivityDayPresenterImpl) fragment.presenter).statisticsData;
                    if (current != null && (current.steps > 0 || current.calories > 0
                            || current.standTimes > 0 || current.duration > 0)) {
                        ActivityDayStatisticsItemView itemView = fragment.statisticsItemView;
                        // Each of the four rows below follows one pattern: "value/goal" text via
                        // R.string.slash, status text, colour and background from its GoalStatus,
                        // and a progress bar with max set to the goal and progress set to the
                        // value.
                        itemView.scoreView.bind(R.string.activity_score_title, statistics.score, statistics.levelInfo);
                        itemView.stepsText.setText(HealthUtils2.appContext.getString(R.string.slash,
                                String.valueOf(statistics.steps),
                                HealthUtils2.appContext.getString(R.string.steps_suffix, statistics.stepsGoal)));
                        GoalStatus stepsStatus = statistics.stepsProgress;
                        itemView.stepGoalStateText.setText(stepsStatus.text);
                        itemView.stepGoalStateText.setTextColor(
                                HealthUtils2.appContext.getResources().getColor(stepsStatus.colorRes, null));
                        itemView.stepGoalStateText.setBackgroundResource(stepsStatus.backgroundRes);
                        itemView.stepsProgress.setMax(statistics.stepsGoal);
                        itemView.stepsProgress.setProgress(statistics.steps);
                        itemView.caloriesText.setText(HealthUtils2.appContext.getString(R.string.slash,
                                String.valueOf(statistics.calories),
                                HealthUtils2.appContext.getString(R.string.calories_suffix,
                                        String.valueOf(statistics.caloriesGoal))));
                        GoalStatus caloriesStatus = statistics.caloriesProgress;
                        itemView.caloriesGoalStateText.setText(caloriesStatus.text);
                        itemView.caloriesGoalStateText.setTextColor(
                                HealthUtils2.appContext.getResources().getColor(caloriesStatus.colorRes, null));
                        itemView.caloriesGoalStateText.setBackgroundResource(caloriesStatus.backgroundRes);
                        itemView.caloriesProgress.setMax(statistics.caloriesGoal);
                        itemView.caloriesProgress.setProgress(statistics.calories);
                        itemView.standTimesText.setText(HealthUtils2.appContext.getString(R.string.slash,
                                String.valueOf(statistics.standTimes),
                                HealthUtils2.appContext.getString(R.string.stand_times_suffix, statistics.standTimesGoal)));
                        GoalStatus standTimesStatus = statistics.standTimesProgress;
                        itemView.standTimesGoalStateText.setText(standTimesStatus.text);
                        itemView.standTimesGoalStateText.setTextColor(
                                HealthUtils2.appContext.getResources().getColor(standTimesStatus.colorRes, null));
                        itemView.standTimesGoalStateText.setBackgroundResource(standTimesStatus.backgroundRes);
                        itemView.standTimesProgress.setMax(statistics.standTimesGoal);
                        itemView.standTimesProgress.setProgress(statistics.standTimes);
                        itemView.durationText.setText(statistics.durationText);
                        itemView.durationText.setText(HealthUtils2.appContext.getString(R.string.slash,
                                String.valueOf(statistics.duration),
                                HealthUtils2.appContext.getString(R.string.min_preifx, statistics.durationGoal)));
                        GoalStatus durationStatus = statistics.durationProgress;
                        itemView.durationGoalStateText.setText(durationStatus.text);
                        itemView.durationGoalStateText.setTextColor(
                                HealthUtils2.appContext.getResources().getColor(durationStatus.colorRes, null));
                        itemView.durationGoalStateText.setBackgroundResource(durationStatus.backgroundRes);
                        itemView.durationProgress.setMax(statistics.durationGoal);
                        itemView.durationProgress.setProgress(statistics.duration);
                    }
                } else if (result instanceof CaloriesDetailData) {
                    CaloriesDetailData details = (CaloriesDetailData) result;
                    presenter.caloriesDetailData = details;
                    ActivityDayFragment fragment = (ActivityDayFragment) presenter.view;
                    if (details != null) {
                        List<CaloriesDetailData.CaloriesItem> items = details.items;
                        // The section is shown only when there is at least one calorie item;
                        // otherwise both the item and the popup are hidden.
                        if (items != null && items.size() > 0) {
                            fragment.caloriesDetailItemView.setVisibility(View.VISIBLE);
                            fragment.caloriesDetailPopupView.setVisibility(View.VISIBLE);
                            ActivityDayCaloriesDetailItemView detailItemView = fragment.caloriesDetailItemView;
                            // The popup is linked before bindData, so binding can already use it.
                            detailItemView.popupView = fragment.caloriesDetailPopupView;
                            detailItemView.bindData(details);
                        } else {
                            fragment.caloriesDetailItemView.setVisibility(View.GONE);
                            fragment.caloriesDetailPopupView.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.caloriesDetailItemView.setVisibility(View.GONE);
                        fragment.caloriesDetailPopupView.setVisibility(View.GONE);
                    }
                }

                // Statistics take precedence. When a statistics result exists, the calorie details
                // are not consulted, so statistics with all-zero counts plus three calorie items
                // still count as empty. Details decide only while no statistics have arrived.
                boolean statisticsEmpty = true;
                ActivityStatisticsItem statistics = presenter.statisticsData;
                CaloriesDetailData details = presenter.caloriesDetailData;
                if (statistics != null) {
                    if (statistics.steps > 0 || statistics.calories > 0
                            || statistics.standTimes > 0 || statistics.duration > 0) {
                        statisticsEmpty = false;
                    }
                } else if (details != null) {
                    if (details.items != null && details.items.size() > 0) {
                        statisticsEmpty = false;
                    }
                }
                ActivityDayFragment fragment = (ActivityDayFragment) presenter.view;
                if (!statisticsEmpty) {
                    fragment.emptyDataView.setVisibility(View.GONE);
                    fragment.dataContainer.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyDataView.setVisibility(View.VISIBLE);
                    fragment.dataContainer.setVisibility(View.GONE);
                    // The empty state also hides the record container, even if the record observer
                    // showed it earlier.
                    fragment.dortaNixContainerView.setVisibility(View.GONE);
                }
            }
        };
        DayStatisticsRepository statisticsRepository =
                (DayStatisticsRepository) repository.target;
        long dayZeroTimeInSeconds = repository.startTime;
        Log.i("test_bluetooth", "ActivityDayStatisticsRepository queryActivityData dayZeroTimeInSeconds = "
                + dayZeroTimeInSeconds);
        // Daily activity for the day starting at dayZeroTimeInSeconds.
        Observable<DailyActivityEntity> dailyActivity = DailyActivityDao.Holder.instance.queryByDay(dayZeroTimeInSeconds);
        // one day in seconds
        long daySeconds = 86400;
        // The window is half a day on each side of nothing: it runs from the start to start plus
        // 86400, e.g. 1000000 gives an end of 1086400.
        long dayEndTimeInSeconds = dayZeroTimeInSeconds + daySeconds;
        DailyActivityDao caloriesManager = DailyActivityDao.Holder.instance;
        Observable<List<WholeDayCaloriesDetailEntity>> caloriesDetails;
        // The lock covers reading the user id and device MAC and building the calorie observable.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            caloriesDetails = ((WholeDayCaloriesDaoImpl) caloriesManager.database.getWholeDayCaloriesDao())
                    .observeWholeDayCalories(userId, deviceId, dayZeroTimeInSeconds, dayEndTimeInSeconds);
        }
        // merge both queries, then translate each result into view data
        Observable<Object> merged = Observable.merge(dailyActivity, caloriesDetails);
        // The translator converts each raw entity into the view data types that onNext branches
        // on.
        DayStatisticsTranslator translator = new DayStatisticsTranslator(statisticsRepository, dayZeroTimeInSeconds);
        // Database work runs on the io scheduler; results are observed on the main thread because
        // onNext changes views. The merged streams interleave in arrival order, so either result
        // type may come first.
        merged.map(translator).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

        DetailChartController sportRepository = this.repository;
        ActivityDayFragment fragment = (ActivityDayFragment) view;
        // Receives the record list for the same day window; at least one record shows the
        // container with a click handler bound to the fragment, and an empty list hides it.
        Observer dortaNixObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                ActivityDayFragment fragment = (ActivityDayFragment) ActivityDayPresenterImpl.this.view;
                if (list.size() > 0) {
                    Log.i("test_bluetooth", "ActivityDayFragment updateData dortanix.size = " + list.size());
                    fragment.dortaNixContainerView.showRecords(list, false, null, new ViewClickHandler(fragment));
                    fragment.dortaNixContainerView.setVisibility(View.VISIBLE);
                } else {
                    fragment.dortaNixContainerView.setVisibility(View.GONE);
                }
            }
        };
        // Uses the same day start and 86400-second window as the calorie query.
        long dayStart = sportRepository.startTime;
        ((ActivityDortaNixRepository) sportRepository.controller)
                .fillDortaNix(fragment, dayStart, dayStart + daySeconds, dortaNixObserver, 0);
    }

    public void onDestroy() {
        // Disposing only when not already disposed; nulling afterwards stops onSubscribe from
        // tracking later requests.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // Releases the fragment reference; the query code casts this field to reach the views.
        view = null;
    }

    public void setDayZeroTimeInSeconds(long dayZeroTimeInSeconds) {
        LogInfoLong.logInfoLong("ActivityDayPresenter setDayZeroTimeInSeconds dayZeroTimeInSeconds = ", dayZeroTimeInSeconds, "test_bluetooth");
        // queryActivityData reads this value from repository.startTime for all three queries.
        repository.startTime = dayZeroTimeInSeconds;
    }
}
