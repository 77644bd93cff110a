/*
 * Stores and reads HRV detail rows for the current user and device through the HRV-detail DAO,
 * holding DatabaseLock.LOCK for each call. A single instance is created lazily by Holder.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.HrvDetailDaoImpl;
import app.util.HealthUtils;
import health.entity.HrvDetailEntity;

import java.util.List;

public class ItemDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    /**
     * Inserts the whole list in one transaction and returns the ids from insertionAdapter.insertAndReturnIdsArray. If the insert
     * throws, endTransaction() still runs and setTransactionSuccessful() is skipped.
     */
    public long[] insertItems(List<HrvDetailEntity> itemAList) {
        synchronized (DatabaseLock.LOCK) {
            // The DAO is fetched again on each call and cast, which exposes its database and
            // insertionAdapter fields.
            HrvDetailDaoImpl dao = (HrvDetailDaoImpl) database.getHrvDetailDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long[] ids;
            try {
                ids = dao.insertionAdapter.insertAndReturnIdsArray(itemAList);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return ids;
        }
    }

    public List<HrvDetailEntity> queryItems(long startTime, long endTime) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            // Both time bounds go straight to getHrvDetails, which decides whether they are
            // inclusive. A null user id or MAC is passed on as it is.
            return ((HrvDetailDaoImpl) database.getHrvDetailDao()).getHrvDetails(fakeUserId, deviceMac, startTime, endTime);
        }
    }

    public static class Holder {
        public static final ItemDao instance = new ItemDao();
    }
}
