/*
 * Builds a live query over sport_record for the current user and device, returned as LiveData from
 * DortaNixLiveData. A shared instance lives in Holder, and ExportTask uses this class's database
 * field to insert records.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.alnenix.health.database.HealthDatabase;

import app.bluetooth.DeviceInfoManager;
import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.DortaNixDaoImpl;
import app.health.dao.DortaNixLiveData;
import app.util.HealthUtils;
import health.entity.DortaNixEntity;

import java.util.List;

public class DortaNixRepository {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public LiveData<List<DortaNixEntity>> observeRecordsInRange(long startTimestamp, long endTimestamp) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            String deviceMac = DeviceInfoManager.getDeviceMac();
            DortaNixDaoImpl dao = (DortaNixDaoImpl) database.getDortaNixDao();
            // The 4 matches the four placeholders: user, device, range start and range end.
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * from sport_record where user_id=? and device_unique_id=? and start_time >= ? and start_time < ? order by start_time desc",
                    4);
            // Missing ids are bound as NULL.
            if (fakeUserId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, fakeUserId);
            }
            if (deviceMac == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, deviceMac);
            }
            // The range is half-open, and results come newest first. For example, with a start of
            // 1000 and an end of 2000, a row at 1000 is included and one at 2000 is not.
            query.bindLong(3, startTimestamp);
            query.bindLong(4, endTimestamp);
            // The DAO's query executor and the bound query are handed to DortaNixLiveData. The
            // lock covers only building them, not any query work done later.
            return new DortaNixLiveData(dao, dao.database.getQueryExecutor(), query).getLiveData();
        }
    }

    public static class Holder {
        public static final DortaNixRepository instance = new DortaNixRepository();
    }
}
