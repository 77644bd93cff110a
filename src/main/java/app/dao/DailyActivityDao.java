/*
 * Writes and reads daily-activity rows for the current user and device, with one shared instance
 * from Holder. Inserts log their input and then run under DatabaseLock.LOCK in a transaction.
 * queryByDay builds its own bound SQL query and hands it to RxQueries.createStream, so callers get
 * an Observable instead of a direct result.
 */
package app.dao;

import android.util.Log;

import com.alnenix.health.database.HealthDatabase;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.DailyActivityDaoImpl;
import app.health.dao.DaySummaryQuery;
import app.util.HealthUtils;
import health.entity.DailyActivityEntity;

import java.util.List;

public class DailyActivityDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    /**
     * Returns the id from insertionAdapter.insertAndReturnId. If the insert throws, endTransaction() still runs in finally, setTransactionSuccessful() is
     * skipped, and the exception reaches the caller.
     */
    public long insertDailyActivity(DailyActivityEntity dailyActivityEntity) {
        synchronized (DatabaseLock.LOCK) {
            // The entity is logged through its toString before any database work, so the line
            // appears even when the insert then fails.
            Log.i("test_bluetooth", "DailyActivityDBHelper insert dailyActivityEntity = " + dailyActivityEntity);
            DailyActivityDaoImpl dao = (DailyActivityDaoImpl) database.getDailyActivityDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long id;
            try {
                id = dao.insertionAdapter.insertAndReturnId(dailyActivityEntity);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return id;
        }
    }

    /**
     * The whole list goes through one transaction, and the returned ids come from
     * insertionAdapter.insertAndReturnIdsArray.
     */
    public long[] insertDailyActivities(List<DailyActivityEntity> entities) {
        synchronized (DatabaseLock.LOCK) {
            Log.i("test_bluetooth", "DailyActivityDBHelper insert list = " + entities);
            DailyActivityDaoImpl dao = (DailyActivityDaoImpl) database.getDailyActivityDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long[] ids;
            try {
                ids = dao.insertionAdapter.insertAndReturnIdsArray(entities);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return ids;
        }
    }

    public io.reactivex.rxjava3.core.Observable<DailyActivityEntity> queryByDay(long dayTime) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            DailyActivityDaoImpl dao = (DailyActivityDaoImpl) database.getDailyActivityDao();
            // The 3 is the number of ? placeholders, and the bindings below fill positions 1 to 3
            // in the order they appear in the SQL.
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from daily_activity where user_id=? and device_unique_id=? and day_time=?",
                    3);
            // Missing ids are bound as NULL.
            if (fakeUserId == null) {
                // In SQL a comparison with NULL is never true, so a null user id or device MAC
                // makes the query match no rows rather than all rows.
                query.bindNull(1);
            } else {
                query.bindString(1, fakeUserId);
            }
            if (deviceMac == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, deviceMac);
            }
            // dayTime must equal day_time exactly; no range is applied.
            query.bindLong(3, dayTime);
            // The lock covers only building and binding the query. Subscription to the returned
            // Observable can happen only after this method returns, so the stream's work runs
            // outside the lock. The table array ties the stream to daily_activity.
            return health.database.migration.RxQueries.createStream(dao.database, new String[]{"daily_activity"}, new DaySummaryQuery(dao, query));
        }
    }

    public static class Holder {
        public static final DailyActivityDao instance = new DailyActivityDao();
    }
}
