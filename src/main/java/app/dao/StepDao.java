package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.SleepDetailDaoImpl;
import health.entity.SleepDetailEntity;

import java.util.List;

public class StepDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final StepDao instance = new StepDao();
    }

    /**
     * Inserts SleepDetailEntity rows from getActivityDao in one transaction under the shared lock,
     * and returns the ids from insertionAdapter.insertAndReturnIdsArray.
     */
    public long[] insertSteps(List<SleepDetailEntity> items) {
        synchronized (DatabaseLock.LOCK) {
            SleepDetailDaoImpl dao = (SleepDetailDaoImpl) database.getSleepDetailDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long[] ids;
            try {
                ids = dao.insertionAdapter.insertAndReturnIdsArray(items);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return ids;
        }
    }

}
