/*
 * Loads one day of heart-rate data for HeartRateDayFragment and drives its views. loadData starts
 * two LiveData pipelines, both observed with the fragment as lifecycle owner. Records from the day
 * start to 86400 seconds later are mapped by LineChartMapper into LineChartData and come back to
 * onChanged here, which shows either the chart or the empty state. The day's rows from
 * heart_rate_statistics are mapped by DayDataTranslator and go to DayStatisticsObserver. The day
 * start comes from the repository, so it must be set before loadData runs.
 */
package app.health.heartrate;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import app.bluetooth.DeviceInfoManager;
import app.dao.RecordRepository;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.HeartRateDaoImpl;
import app.health.dao.HeartRateLiveData;
import app.util.HealthUtils;

import java.util.List;

public class HeartRateDayPresenter implements HeartRateDayLoader, Observer<LineChartData> {

    /**
     * Receives the statistics labels; it is built in the constructor so that loadData can attach
     * it.
     */
    public Observer<DayChartLabels> uiObserver;
    public HeartRateDayContract view;
    public HeartRateDayRepository repository;

    public HeartRateDayPresenter(HeartRateDayContract view) {
        this.view = view;
        repository = new HeartRateDayRepository((HeartRateDayFragment) view);
        uiObserver = new DayStatisticsObserver(this);
    }

    public void loadData() {
        HeartRateDayRepository repo = repository;
        Observer<DayChartLabels> labelsObserver = uiObserver;
        // The day spans 86400 seconds from its start time
        long endTime = repo.dayStartTime + 86400;
        Log.i("test_bluetooth", "HeartRateDayRepository queryHeartRateDayData startTime = "
                + repo.dayStartTime + ", endTime = " + endTime);
        long startTime = repo.dayStartTime;
        // Both bounds are cast to int seconds, so a start of 1,000,000 queries up to 1,086,400.
        Transformations.map(RecordRepository.Holder.instance.observeRecords((int) startTime, (int) endTime),
                new LineChartMapper(repo)).observe(repo.fragment, this);

        // The statistics query matches day_time exactly against the day start rather than a range.
        long dayTime = repo.dayStartTime;
        LiveData statistics;
        // The statistics query is built and bound while holding DatabaseLock.LOCK.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceUniqueId = DeviceInfoManager.getDeviceMac();
            HeartRateDaoImpl dao = (HeartRateDaoImpl) HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().getHeartRateStatisticsDao();
            // The 3 is the number of bind arguments; indices 1 to 3 below fill the three ?
            // placeholders in order.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from heart_rate_statistics where user_id=? and device_unique_id=? and day_time= ?",
                    3);
            // Each null id is bound as NULL, so all three slots are always filled.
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
            query.bindLong(3, dayTime);
            // Wraps the bound query with the DAO and the database's query executor; the LiveData
            // it returns is what gets mapped below.
            statistics = new HeartRateLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
        Transformations.map(statistics, new DayDataTranslator(repo)).observe(repo.fragment, labelsObserver);
    }

    @Override
    public void onChanged(LineChartData lineChartData) {
        List<ChartPoint> pointItems = lineChartData.mPointItemList;
        // A single point is enough to show the chart: the empty view hides, the popup is attached
        // to the chart, and the count, points and both axes go to updateData. A null or empty list
        // reverses every one of these visibilities.
        if (pointItems != null && pointItems.size() > 0) {
            ((HeartRateDayFragment)view).emptyView.setVisibility(View.GONE);
            ((HeartRateDayFragment)view).dataContainer.setVisibility(View.VISIBLE);
            ((HeartRateDayFragment)view).chartView.setVisibility(View.VISIBLE);
            ((HeartRateDayFragment)view).chartPopupView.setVisibility(View.VISIBLE);
            ((HeartRateDayFragment)view).chartView.popupView = ((HeartRateDayFragment)view).chartPopupView;
            ((HeartRateDayFragment)view).chartView.updateData(1,
                    lineChartData.mTotalCount, lineChartData.mPointItemList,
                    lineChartData.mVerticalCoordinateArray, lineChartData.mHorizontalCoordinateItemList);
        } else {
            ((HeartRateDayFragment)view).emptyView.setVisibility(View.VISIBLE);
            ((HeartRateDayFragment)view).dataContainer.setVisibility(View.GONE);
            ((HeartRateDayFragment)view).chartView.setVisibility(View.GONE);
            ((HeartRateDayFragment)view).chartPopupView.setVisibility(View.GONE);
        }
    }
}
