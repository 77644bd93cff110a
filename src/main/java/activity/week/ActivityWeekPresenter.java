/*
 * Loads the activity summary and sport records for the fragment's week or month and writes them
 * into its views. queryActivityData reads the range from the shared ActivityWeekState. It runs a
 * Room query on daily_activity, whose rows WeekDataTranslator turns into ActivityWeekData, and
 * asks the state's activityHelper for sport records over the same range. Each result reaches a
 * LiveData observer tied to the fragment's lifecycle. setDayZeroTimeInSeconds must run first,
 * because it sets firstDataTime, the range start that both queries use.
 */
package activity.week;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.DailyActivityDao;
import app.database.DatabaseLock;
import app.health.dao.DailyActivityDaoImpl;
import app.health.dao.DailyActivityLiveData;
import app.health.heartrate.LineChartData;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;

import java.util.List;
import java.util.Objects;

public class ActivityWeekPresenter implements IActivityWeekPresenter {
    /**
     * setDayZeroTimeInSeconds treats 1 as a week range and any other value as a month range.
     */
    public int fragmentType;
    // 当前周或月的天数
    public int dayCount;
    /**
     * The fragment's onDestroy sets this to null, and the observers check it with requireNonNull.
     */
    public IActivityWeekView view;
    public ActivityWeekState repository;
    public ActivityWeekPresenter(IActivityWeekView view) {
        this.view = view;
        this.repository = new ActivityWeekState((ActivityWeekFragment) view);
    }

    // 查询活动汇总数据和运动记录
    public void queryActivityData() {
        ActivityWeekState cr = repository;
        Observer observer = o -> {
            ActivityWeekData activityWeekData = (ActivityWeekData) o;
            Log.i("test_bluetooth", "ActivityWeekPresenter queryActivityData activityWeekData = " + activityWeekData);
            ActivityWeekFragment fragment = (ActivityWeekFragment) view;
            Objects.requireNonNull(fragment);
            // A null fourPieces means no data for the range, so the empty view is shown and the
            // data container and charts are hidden.
            if (activityWeekData.fourPieces != null) {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.dataContainer.setVisibility(View.VISIBLE);

                fragment.scoreView.bind(R.string.activity_day_average_score_title,
                        activityWeekData.averageScore, activityWeekData.scoreDetail);

                fragment.piecesView.bindData(activityWeekData.fourPieces);
                LineChartData lc1 = activityWeekData.lineChartData;

                fragment.lineChartPopupView.setVisibility(View.VISIBLE);
                fragment.lineChartView.popupView = fragment.lineChartPopupView;
                fragment.lineChartView.setVisibility(View.VISIBLE);
                // lineChartData is read without a null check, so any result carrying fourPieces
                // must also carry chart data.
                fragment.lineChartView.updateData(5,
                        lc1.mTotalCount, HealthUtils2.appContext.getString(R.string.sleep_week_sleep_score_view_title),
                        HealthUtils2.appContext.getResources().getColor(R.color.theme_textColor, null),
                        lc1.mPointItemList, lc1.mVerticalCoordinateArray, lc1.mHorizontalCoordinateItemList);

                // Calories detail is optional even when other data exists; without it, both the
                // item and its popup are hidden.
                if (activityWeekData.caloriesDetail != null) {
                    fragment.caloriesItemView.setVisibility(View.VISIBLE);
                    fragment.caloriesPopupView.setVisibility(View.VISIBLE);
                    fragment.caloriesItemView.popupView = fragment.caloriesPopupView;
                    fragment.caloriesItemView.bindData(activityWeekData.caloriesDetail);
                } else {
                    fragment.caloriesItemView.setVisibility(View.GONE);
                    fragment.caloriesPopupView.setVisibility(View.GONE);
                }
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.dataContainer.setVisibility(View.GONE);
                // dortaNixView is also set by the sport-record observer below; whichever of the
                // two fires last decides its visibility.
                fragment.dortaNixView.setVisibility(View.GONE);
                fragment.lineChartView.setVisibility(View.GONE);
                fragment.lineChartPopupView.setVisibility(View.GONE);
            }
        };
        // The range is half-open, because the SQL below keeps rows with day_time >= startTime and
        // < endTime.
        long startTime = cr.firstDataTime, endTime = cr.getEndTime();
        Log.i("test_bluetooth", "ActivityWeekRepository queryActivityData startTime = " + startTime + ", endTime = " + endTime);

        // 查询当前用户和设备在时间范围内的每日活动数据
        DailyActivityDao healthStorage = DailyActivityDao.Holder.instance;
        LiveData dailyActivityData;
        // The query is built and its LiveData created while holding DatabaseLock.LOCK, with the
        // database's query executor handed to DailyActivityLiveData.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceUniqueId = DeviceInfoManager.getDeviceMac();
            DailyActivityDaoImpl dao = (DailyActivityDaoImpl) healthStorage.database.getDailyActivityDao();
            // There are four bind arguments, in order: user id, device id, range start and range
            // end.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from daily_activity where user_id=? and device_unique_id=? and day_time >=? and day_time < ?",
                    4);
            // A null id is bound as SQL NULL, and since user_id = NULL is never true in SQL, no
            // rows match in that case; the device id works the same way.
            if (userId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, userId);
            }
            if (deviceUniqueId == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, deviceUniqueId);
            }
            query.bindLong(3, startTime);
            query.bindLong(4, endTime);
            dailyActivityData = new DailyActivityLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
        // Using the fragment as lifecycle owner means results arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        Transformations.map(dailyActivityData, new WeekDataTranslator(cr)).observe(cr.fragment, observer);

        cr = repository;

        observer = new Observer() {
            @Override
            public void onChanged(Object dortaNixItemData) {
                List dortaNixItemList = (List) dortaNixItemData;
                Log.i("test_bluetooth", "ActivityWeekPresenter queryActivityData dortaNixItemList = " + dortaNixItemList);
                ActivityWeekFragment fragment_sport = (ActivityWeekFragment) view;
                Objects.requireNonNull(fragment_sport);
                // An empty list hides the record section. Otherwise the records are shown, with a
                // type 0 listener that opens the full list and a type 1 listener that opens one
                // record's detail.
                if (dortaNixItemList.size() > 0) {
                    Log.i("test_bluetooth", "ActivityWeekFragment updateData dortanix.size = " + dortaNixItemList.size());
                    fragment_sport.dortaNixView.showRecords(dortaNixItemList, true,
                            new ActivityClickListener(fragment_sport,0), new ActivityClickListener(fragment_sport,1));
                    fragment_sport.dortaNixView.setVisibility(View.VISIBLE);
                } else {
                    fragment_sport.dortaNixView.setVisibility(View.GONE);
                }
            }
        };
        startTime = cr.firstDataTime;
        endTime = cr.getEndTime();
        // The same half-open range is read again from the state, and activityHelper delivers the
        // record list to the observer above.
        cr.activityHelper.fillDortaNix(cr.fragment, startTime, endTime, observer, 5);
    }

    public  void setDayZeroTimeInSeconds(long timeInSeconds) {
        // For example, type 1 sets firstDataTime to
        // DateUtils.getWeekStartTimeInSeconds(timeInSeconds), and every other type uses
        // getMonthStartTimeInSeconds. In both branches currentDayTime keeps the given time.
        if (this.fragmentType == 1){
            long weekDayTimeInSeconds = DateUtils.getWeekStartTimeInSeconds(timeInSeconds);
            ActivityWeekState repository = this.repository;
            repository.currentDayTime = timeInSeconds;
            repository.firstDataTime = weekDayTimeInSeconds;
            Log.i("test_bluetooth", "ActivityWeekPresenter setDayZeroTimeInSeconds chosenDayTimeInSeconds = " + timeInSeconds);
        }else{
            long monthStartTime = DateUtils.getMonthStartTimeInSeconds(timeInSeconds);
            ActivityWeekState repository = this.repository;
            repository.currentDayTime = timeInSeconds;
            repository.firstDataTime = monthStartTime;
            Log.i("test_bluetooth", "ActivityWeekPresenter setDayZeroTimeInSeconds chosenDayTimeInSeconds = " + timeInSeconds + ", monthDayTimeInSeconds = " + monthStartTime );
        }

    }

}
