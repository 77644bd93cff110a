/*
 * Inserts and observes manual blood-oxygen rows through the blood-oxygen detail DAO, with each
 * call under DatabaseLock.LOCK and one shared instance in Holder. Both observe methods limit
 * results to the current user and device MAC and return LiveData. TableInsertTask uses the
 * database field for its batch writes.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.alnenix.health.database.HealthDatabase;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.BloodOxygenDetailDaoImpl;
import app.util.HealthUtils;
import health.entity.ManualBloodOxygenEntity;

import java.util.List;

public class SummaryRepository {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    /**
     * Returns the id from insertionAdapter.insertAndReturnId. endTransaction() runs even if the insert throws.
     */
    public long insertEntry(ManualBloodOxygenEntity entry) {
        synchronized (DatabaseLock.LOCK) {
            BloodOxygenDetailDaoImpl dao = (BloodOxygenDetailDaoImpl) database.getBloodOxygenDetailDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long id;
            try {
                // A throw here skips setTransactionSuccessful, so endTransaction discards the
                // insert and the exception propagates to the caller.
                id = dao.insertionAdapter.insertAndReturnId(entry);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return id;
        }
    }

    public LiveData<List<ManualBloodOxygenEntity>> observeSummaries(long startTimestamp, long endTimestamp) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            // Returns observeDetailsAscending with a fixed 1 as the last argument. The lock covers
            // only creating the LiveData, not any query it runs later.
            return ((BloodOxygenDetailDaoImpl) database.getBloodOxygenDetailDao()).observeDetailsAscending(fakeUserId, deviceMac, startTimestamp, endTimestamp, 1);
        }
    }

    public LiveData<List<ManualBloodOxygenEntity>> observeSummariesInRange(long startTimestamp, long endTimestamp) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            // Differs from observeSummaries only in the DAO method, observeValidDetailsDescending,
            // and the fixed last argument 2. The same start and end are passed through.
            return ((BloodOxygenDetailDaoImpl) database.getBloodOxygenDetailDao()).observeValidDetailsDescending(fakeUserId, deviceMac, startTimestamp, endTimestamp, 2);
        }
    }

    public static class Holder {
        public static final SummaryRepository instance = new SummaryRepository();
    }
}
