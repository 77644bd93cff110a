/*
 * Builds one Room query over sleep_statistics for the current user, ordered by start time, and
 * exposes the LiveData that SleepStatisticsLiveData builds on the DAO's query executor.
 */
package testlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import app.dao.DeviceEventDao;
import app.health.dao.SleepStatisticsDaoImpl;
import app.health.dao.SleepStatisticsLiveData;
import app.util.HealthUtils;

/**
 * The test page's list: every stored sleep statistics row of the user, following the table.
 */
public class TestViewModel extends ViewModel {
    public final LiveData liveData;

    public TestViewModel() {
        SleepStatisticsDaoImpl dao = (SleepStatisticsDaoImpl) DeviceEventDao.Holder.instance.database.getSleepStatisticsDao();
        // acquire reserves one argument slot, which is filled at index 1 because Room counts from
        // 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sleep_statistics where user_id=? order by start_time", 1);
        query.bindString(1, HealthUtils.getUserId());
        liveData = new SleepStatisticsLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
    }
}
