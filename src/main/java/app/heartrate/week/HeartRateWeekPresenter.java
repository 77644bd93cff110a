/*
 * Fetches each day's statistics on an IO thread and draws the result on the main thread.
 * setDayZeroTime fixes the period's first day and day count. loadData copies both, keeps each
 * day's type 3 rows as HeartRateEntity points dated at that day's start, and converts them to
 * LineChartData with one 86400-second slot per day. showData then fills the line chart, or shows
 * the empty view when there are no points.
 */
package app.heartrate.week;

import android.view.View;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.database.HealthDatabaseManager;
import app.health.dao.HeartRateStatisticsDao;
import app.health.heartrate.LineChartData;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;

import health.entity.HeartRateEntity;
import health.entity.HeartRateStatisticsEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads each day's average heart rate (statistics type 3) of a week (fragmentType 1) or a month
 * (any other type) and shows one chart point a day.
 */
public class HeartRateWeekPresenter {
    /**
     * Set to null by the fragment's onDestroy, and showData checks it before touching any view.
     */
    public HeartRateWeekFragment view;
    public int fragmentType;
    /**
     * The number of days in the period, taken from CommonTools.getDaysInMonth with fragmentType.
     */
    public int dayCount;
    public long selectedTime;
    public long firstDayTime;
    /**
     * The running load; each loadData replaces it, and the fragment's onDestroy disposes it.
     */
    public Disposable disposable;

    public HeartRateWeekPresenter(HeartRateWeekFragment view) {
        this.view = view;
    }

    /**
     * fragmentType must be set first: it picks the week or the month that holds the chosen day.
     */
    public void setDayZeroTime(long timeInSeconds) {
        selectedTime = timeInSeconds;
        dayCount = CommonTools.getDaysInMonth(timeInSeconds, fragmentType);
        firstDayTime = fragmentType == 1 ? DateUtils.getWeekStartTimeInSeconds(timeInSeconds)
                : DateUtils.getMonthStartTimeInSeconds(timeInSeconds);
    }

    public void loadData() {
        // The values are copied into locals so the background lambda keeps this call's period even
        // if setDayZeroTime runs again.
        final long firstDayTime = this.firstDayTime;
        final int dayCount = this.dayCount;
        // An unfinished earlier load is cancelled, so only the newest result reaches showData.
        if (disposable != null) {
            disposable.dispose();
        }
        // The callable runs on Schedulers.io(), and its LineChartData is delivered on the Android
        // main thread, where showData touches views.
        disposable = Observable.fromCallable(() -> {
            HeartRateStatisticsDao dao = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getHeartRateStatisticsDao();
            String userId = HealthUtils.getFakeUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            List<HeartRateEntity> averages = new ArrayList<>(dayCount);
            for (int i = 0; i < dayCount; i++) {
                // The long literal makes the multiplication long. For example, with firstDayTime
                // F, day i = 2 queries F + 172800.
                long dayTime = firstDayTime + i * 86400L;
                for (HeartRateStatisticsEntity statistics : dao.findRecords(userId, deviceId, dayTime)) {
                    // Rows of other types are skipped, and several type 3 rows on one day each
                    // become a point with the same dataTime.
                    if (statistics.type == 3) {
                        HeartRateEntity average = new HeartRateEntity();
                        average.dataTime = dayTime;
                        average.heartRate = statistics.heartRate;
                        averages.add(average);
                    }
                }
            }
            // The chart has dayCount slots of 86400 seconds starting at firstDayTime, so a
            // dayCount of 7 spans 604800 seconds.
            return HealthUtils2.translateToLineChartData(firstDayTime, dayCount, averages, 86400);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showData);
    }

    public void showData(LineChartData data) {
        HeartRateWeekFragment fragment = view;
        if (fragment == null) {
            return;
        }
        // When points exist, the empty view is hidden and the popup view is attached before
        // updateData. A period without any type 3 rows shows the empty view.
        if (data.mPointItemList != null && data.mPointItemList.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.dataContainer.setVisibility(View.VISIBLE);
            fragment.lineChartView.popupView = fragment.lineChartPopupView;
            fragment.lineChartView.updateData(1, data.mTotalCount,
                    HealthUtils2.appContext.getString(R.string.home_heart_rate_card_title),
                    HealthUtils2.appContext.getResources().getColor(R.color.heart_rate_line_chart_line_color, null),
                    data.mPointItemList, data.mVerticalCoordinateArray, data.mHorizontalCoordinateItemList);
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.dataContainer.setVisibility(View.GONE);
        }
    }
}
