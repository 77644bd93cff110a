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
    public HealthDatabase database = HealthDatabaseManager.Holder.instance.getDatabase();

    /**
     * Inserts the whole list in one transaction and returns the ids from insertionAdapter.g. If g
     * throws, e() still runs and j() is skipped.
     */
    public long[] insertItems(List<HrvDetailEntity> itemAList) {
        synchronized (DatabaseLock.LOCK) {
            HrvDetailDaoImpl dao = (HrvDetailDaoImpl) database.getBloodOxygenDao();
            // Insert inside a database transaction.
            dao.roomDatabase.b();
            long[] ids;
            try {
                ids = dao.insertionAdapter.g(itemAList);
                dao.roomDatabase.j();
            } finally {
                dao.roomDatabase.e();
            }
            return ids;
        }
    }

    /**
     * Filters by the current user id, the device MAC, and the given start and end times.
     */
    public List<HrvDetailEntity> queryItems(long startTime, long endTime) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            return ((HrvDetailDaoImpl) database.getBloodOxygenDao()).getHrvDetails(fakeUserId, deviceMac, startTime, endTime);
        }
    }

    public static class Holder {
        public static final ItemDao instance = new ItemDao();
    }
}
