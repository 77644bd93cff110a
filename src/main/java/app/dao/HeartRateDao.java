/*
 * Inserts and looks up TemperatureStatisticsEntity rows through the temperature-statistics DAO
 * under DatabaseLock.LOCK, with one shared instance in Holder. SyncTask uses it for its optional
 * last insert.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.TemperatureStatisticsDaoImpl;
import app.util.HealthUtils;
import health.entity.TemperatureStatisticsEntity;

public class HeartRateDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public long insertHeartRate(TemperatureStatisticsEntity item) {
        synchronized (DatabaseLock.LOCK) {
            TemperatureStatisticsDaoImpl dao = (TemperatureStatisticsDaoImpl) database.getTemperatureStatisticsDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long id;
            try {
                // When insertAndReturnId throws, the finally block ends the transaction without
                // marking it successful, so nothing is kept and the exception propagates.
                id = dao.insertionAdapter.insertAndReturnId(item);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return id;
        }
    }

    /**
     * The argument is a timestamp, not a row id. It goes to getTemperatureStatistics along with
     * the current user, the device MAC and a fixed 1.
     */
    public TemperatureStatisticsEntity findById(long timestamp) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            return ((TemperatureStatisticsDaoImpl) database.getTemperatureStatisticsDao()).getTemperatureStatistics(fakeUserId, deviceMac, timestamp, 1);
        }
    }

    public static class Holder {
        public static final HeartRateDao instance = new HeartRateDao();
    }

}
