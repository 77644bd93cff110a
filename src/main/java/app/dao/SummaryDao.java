package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.DeviceInfoDaoImpl;
import health.entity.DeviceInfoEntity;

/**
 * Works on DeviceInfoEntity rows through DeviceInfoDaoImpl, which comes from getSpo2Dao.
 */
public class SummaryDao {
    public HealthDatabase database = HealthDatabaseManager.Holder.instance.getDatabase();

    /**
     * The id from insertionAdapter.f is dropped. e() runs even if the insert throws.
     */
    public void insertSummary(DeviceInfoEntity entity) {
        synchronized (DatabaseLock.LOCK) {
            DeviceInfoDaoImpl dao = (DeviceInfoDaoImpl) database.getSpo2Dao();
            // Insert inside a database transaction.
            dao.roomDatabase.b();
            try {
                dao.insertionAdapter.f(entity);
                dao.roomDatabase.j();
            } finally {
                dao.roomDatabase.e();
            }
        }
    }

    /**
     * Takes the shared lock so clearing cannot interleave with insertSummary.
     */
    public void clearAll() {
        synchronized (DatabaseLock.LOCK) {
            ((DeviceInfoDaoImpl) database.getSpo2Dao()).clearAll();
        }
    }

    public static class Holder {
        public static final SummaryDao instance = new SummaryDao();
    }
}
