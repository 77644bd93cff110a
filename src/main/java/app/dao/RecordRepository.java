/*
 * Reads heart-rate rows for the current user and device through the heart-rate contract DAO, with
 * each call under DatabaseLock.LOCK. Two methods return lists at once and one returns LiveData.
 * BatchInsertTask uses this class's database field for its writes.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.alnenix.health.database.HealthDatabase;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.HeartRateDaoImpl;
import app.util.HealthUtils;
import health.entity.HeartRateEntity;

import java.util.List;

public class RecordRepository {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public List<HeartRateEntity> queryRecords(long startTime, long endTime) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            // The time bounds go to queryByTimeRange unchanged. The user and MAC are looked up
            // fresh on each call, so a device change takes effect on the next query.
            return ((app.health.dao.HeartRateDao) database.getHeartRateDaoContract()).queryByTimeRange(fakeUserId, deviceMac, startTime, endTime);
        }
    }

    public List<HeartRateEntity> queryRecordsSorted(long startTime, long endTime) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            // Works like queryRecords but goes through queryByTimeRangeAndType, with a fixed 1
            // added as the last argument.
            return ((app.health.dao.HeartRateDao) database.getHeartRateDaoContract()).queryByTimeRangeAndType(fakeUserId, deviceMac, startTime, endTime, 1);
        }
    }

    public LiveData<List<HeartRateEntity>> observeRecords(int sceneType, int measureType) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            // sceneType and measureType fill the third and fourth arguments, followed by a fixed
            // 1. The lock is released once the LiveData is returned, before any observer can
            // attach.
            return ((app.health.dao.HeartRateDao) database.getHeartRateDaoContract()).observeByTimeRangeAndType(fakeUserId, deviceMac, sceneType, measureType, 1);
        }
    }

    public static class Holder {
        public static final RecordRepository instance = new RecordRepository();
    }
}
