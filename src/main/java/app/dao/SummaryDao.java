package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.DeviceInfoDaoImpl;
import health.entity.DeviceInfoEntity;

/**
 * Works on DeviceInfoEntity rows through DeviceInfoDaoImpl, which comes from getDeviceInfoDao.
 */
public class SummaryDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    /**
     * The id from insertAndReturnId is dropped. endTransaction() runs even if the insert throws.
     */
    public void insertSummary(DeviceInfoEntity entity) {
        synchronized (DatabaseLock.LOCK) {
            DeviceInfoDaoImpl dao = (DeviceInfoDaoImpl) database.getDeviceInfoDao();
            // Insert inside a database transaction.
            dao.__db.beginTransaction();
            try {
                dao.__insertionAdapterOfDeviceInfoEntity.insertAndReturnId(entity);
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
            }
        }
    }

    /**
     * Takes the shared lock so clearing cannot interleave with insertSummary.
     */
    public void clearAll() {
        synchronized (DatabaseLock.LOCK) {
            ((DeviceInfoDaoImpl) database.getDeviceInfoDao()).deleteAll();
        }
    }

    public static class Holder {
        public static final SummaryDao instance = new SummaryDao();
    }
}
