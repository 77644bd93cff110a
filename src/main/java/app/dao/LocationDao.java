/*
 * Inserts one sleep-statistics row per call under DatabaseLock.LOCK, through a single shared
 * instance. SyncTask calls it for its second step.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.SleepStatisticsDaoImpl;
import health.entity.SleepStatisticsEntity;

public class LocationDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final LocationDao instance = new LocationDao();
    }

    public long insertLocation(SleepStatisticsEntity entity) {
        synchronized (DatabaseLock.LOCK) {
            SleepStatisticsDaoImpl dao = (SleepStatisticsDaoImpl) database.getSleepStatisticsDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long id;
            try {
                // The returned id comes from insertAndReturnId. If that throws, endTransaction in
                // finally rolls the insert back and the exception reaches the caller.
                id = dao.insertionAdapter.insertAndReturnId(entity);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return id;
        }
    }
}
