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
 * Works on TemperatureEntity rows through TemperatureDaoImpl, which comes from getAlarmDao.
 */
public class BloodOxygenDao {
    public HealthDatabase database = HealthDatabaseManager.Holder.instance.getDatabase();

    public static class Holder {
        public static final BloodOxygenDao instance = new BloodOxygenDao();
    }

    /**
     * Inserts the whole list in one transaction and returns the ids from g. e() runs even if g
     * throws.
     */
    public long[] insertRecords(List<TemperatureEntity> items) {
        synchronized (DatabaseLock.LOCK) {
            TemperatureDaoImpl dao = (TemperatureDaoImpl) database.getAlarmDao();
            // Insert inside a database transaction.
            dao.roomDatabase.b();
            long[] ids;
            try {
                ids = dao.insertionAdapter.g(items);
                dao.roomDatabase.j();
            } finally {
                dao.roomDatabase.e();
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
            return ((TemperatureDaoImpl) database.getAlarmDao()).queryTemperatures(fakeUserId, deviceMac, start_timestamp, end_timestamp, 1);
        }
    }

}
