package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.SleepStatisticsDaoImpl;
import health.entity.SleepStatisticsEntity;

public class LocationDao {
    public HealthDatabase database = HealthDatabaseManager.Holder.instance.getDatabase();

    public static class Holder {
        public static final LocationDao instance = new LocationDao();
    }

    /**
     * Inserts one SleepStatisticsEntity through getMenstrualDao and returns the id from f.
     * SyncTask calls this right after writing its profile.
     */
    public long insertLocation(SleepStatisticsEntity entity) {
        synchronized (DatabaseLock.LOCK) {
            SleepStatisticsDaoImpl dao = (SleepStatisticsDaoImpl) database.getMenstrualDao();
            // Insert inside a database transaction.
            dao.roomDatabase.b();
            long id;
            try {
                id = dao.insertionAdapter.f(entity);
                dao.roomDatabase.j();
            } finally {
                dao.roomDatabase.e();
            }
            return id;
        }
    }
}
