/*
 * Builds a Room query for the newest device_info row of the current user. The query is run on the
 * generated DAO's database executor. DeviceInfoLiveData wraps it and gives it out as LiveData.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.dao.DeviceEventDao;
import app.health.dao.DeviceInfoDaoImpl;
import app.health.dao.DeviceInfoLiveData;
import app.util.HealthUtils;

import health.entity.DeviceInfoEntity;

/**
 * The device the current user connected last, or null when none is stored; it follows every
 * change of device_info.
 */
public class DeviceInfoViewModel extends AndroidViewModel {
    public final LiveData<DeviceInfoEntity> lastDevice;

    public DeviceInfoViewModel(@NonNull Application application) {
        super(application);
        // The cast requires getDeviceInfoDao to return a DeviceInfoDaoImpl, because its __db field
        // is used below.
        DeviceInfoDaoImpl dao = (DeviceInfoDaoImpl) DeviceEventDao.Holder.instance.database.getDeviceInfoDao();
        // The query is acquired with one argument slot, which the user id fills as text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * from device_info where user_id=? order by last_connected_time desc limit 1", 1);
        // The user id is read once here, so a later change of user does not change this query.
        query.bindString(1, HealthUtils.getFakeUserId());
        lastDevice = new DeviceInfoLiveData(dao, dao.__db.getQueryExecutor(), query).getLiveData();
    }
}
