/*
 * Publishes the first row of a given query on device_info as lifecycle-aware data that recomputes
 * when the table changes. compute runs on the executor passed to the constructor. On its first run
 * it registers a DeviceInfoObserver for device_info with the database's invalidation tracker, and
 * that observer's callback calls invalidate, which schedules compute again. Each run yields a
 * DeviceInfoEntity from the first row, or null when the query returns no rows.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.RoomSQLiteQuery;
import androidx.room.InvalidationTracker;
import health.entity.DeviceInfoEntity;

import java.util.concurrent.Executor;

public class DeviceInfoLiveData extends ComputableLiveData<DeviceInfoEntity> {

  public final DeviceInfoDaoImpl dao;

  public final RoomSQLiteQuery query;

  /**
   * Created lazily in compute; this strong reference keeps the observer alive, because the tracker
   * holds it only weakly.
   */
  public InvalidationTracker.Observer observer;

  public DeviceInfoLiveData(DeviceInfoDaoImpl dao, Executor executor, RoomSQLiteQuery query) {
    super(executor);
    this.dao = dao;
    this.query = query;
  }

  @Override
  public DeviceInfoEntity compute() {
    // The null check limits registration to one per instance, on the first compute.
    if (observer == null) {
      observer = new DeviceInfoObserver(this, "device_info");
      dao.__db.getInvalidationTracker().addWeakObserver(observer);
    }

    // The query is not released after running, unlike in findByUniqueId, because every recompute
    // runs it again; it is released only in finalize.
    final Cursor cursor = dao.__db.query(query);
    try {
      final int colSsoid = cursor.getColumnIndexOrThrow("user_id");
      final int colDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
      final int colSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
      final int colDeviceName = cursor.getColumnIndexOrThrow("device_name");
      final int colDeviceType = cursor.getColumnIndexOrThrow("device_type");
      final int colDeviceColor = cursor.getColumnIndexOrThrow("device_color");
      final int colDeviceSize = cursor.getColumnIndexOrThrow("device_size");
      final int colDeviceVersion = cursor.getColumnIndexOrThrow("device_version");
      final int colDeviceSN = cursor.getColumnIndexOrThrow("device_sn");
      final int colClientDataId = cursor.getColumnIndexOrThrow("cmiit_id");
      final int colLastConnectedTime = cursor.getColumnIndexOrThrow("last_connected_time");

      final DeviceInfoEntity deviceInfo;
      // Uses the same column-to-field mapping as findByUniqueId, so a schema change has to update
      // both.
      if (cursor.moveToFirst()) {
        deviceInfo = new DeviceInfoEntity();
        deviceInfo.ssoid = cursor.getString(colSsoid);
        deviceInfo.deviceUniqueId = cursor.getString(colDeviceUniqueId);
        deviceInfo.syncStatus = cursor.getInt(colSyncStatus);
        deviceInfo.deviceName = cursor.getString(colDeviceName);
        deviceInfo.deviceType = cursor.getInt(colDeviceType);
        deviceInfo.deviceColor = cursor.getInt(colDeviceColor);
        deviceInfo.deviceSize = cursor.getInt(colDeviceSize);
        deviceInfo.deviceVersion = cursor.getString(colDeviceVersion);
        deviceInfo.deviceSN = cursor.getString(colDeviceSN);
        deviceInfo.clientDataId = cursor.getString(colClientDataId);
        deviceInfo.lastConnectedTime = cursor.getLong(colLastConnectedTime);
      } else {
        deviceInfo = null;
      }
      return deviceInfo;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Returns the held query to Room's pool once this object is finalized.
    query.release();
  }
}
