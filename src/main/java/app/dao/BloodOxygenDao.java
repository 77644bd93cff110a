package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.TemperatureDaoImpl;
import app.util.HealthUtils;
import health.entity.TemperatureEntity;

import java.util.List;

/**
 * Works on TemperatureEntity rows through TemperatureDaoImpl, which comes from getTemperatureDao.
 */
public class BloodOxygenDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final BloodOxygenDao instance = new BloodOxygenDao();
    }

    /**
     * Inserts the whole list in one transaction and returns the ids from insertAndReturnIdsArray. endTransaction() runs even if the insert
     * throws.
     */
    public long[] insertRecords(List<TemperatureEntity> items) {
        synchronized (DatabaseLock.LOCK) {
            TemperatureDaoImpl dao = (TemperatureDaoImpl) database.getTemperatureDao();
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

    /**
     * Does not return every row. It filters by user, MAC, both timestamps and a fixed last
     * argument of 1.
     */
    public List<TemperatureEntity> queryAll(long start_timestamp, long end_timestamp) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            return ((TemperatureDaoImpl) database.getTemperatureDao()).queryTemperatures(fakeUserId, deviceMac, start_timestamp, end_timestamp, 1);
        }
    }

}
