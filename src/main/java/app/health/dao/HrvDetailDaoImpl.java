package app.health.dao;

import android.database.Cursor;

import c1.e_2;
import health.entity.HrvDetailEntity;
import health.database.migration.b_2;
import health.database.migration.d_2;
import health.database.migration.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps rows of the hrv_detail table to HrvDetailEntity. Writes go through insertionAdapter and
 * reads go through getHrvDetails.
 */
public final class HrvDetailDaoImpl implements HrvDetailDao {
  public final d_2 database;

  public final b_2 insertionAdapter;

  public HrvDetailDaoImpl(d_2 database) {
    this.database = database;
    this.insertionAdapter = new b_2(database) {
      @Override
      public String c() {
        // OR REPLACE makes a new row that collides on a unique constraint of hrv_detail replace
        // the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `hrv_detail`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`data_time`,`hrv`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void e(e_2 statement, Object item) {
        final HrvDetailEntity value = (HrvDetailEntity) item;
        // Placeholder positions start at 1 and follow the column list in the INSERT. Null strings
        // are stored as SQL NULL rather than skipped, so every position is always bound.
        if (value.ssoid == null) {
          statement.b.bindNull(1);
        } else {
          statement.b.bindString(1, value.ssoid);
        }
        if (value.deviceUniqueId == null) {
          statement.b.bindNull(2);
        } else {
          statement.b.bindString(2, value.deviceUniqueId);
        }
        if (value.clientDataId == null) {
          statement.b.bindNull(3);
        } else {
          statement.b.bindString(3, value.clientDataId);
        }
        statement.b.bindLong(4, value.syncStatus);
        statement.b.bindLong(5, value.dataTime);
        statement.b.bindLong(6, value.hrv);
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public List<HrvDetailEntity> getHrvDetails(final String userId, final String deviceUniqueId,
      final long startTime, final long endTime) {
    // Both time bounds are inclusive, and rows come back oldest first. A null userId or
    // deviceUniqueId is bound as NULL, and "= NULL" never matches in SQL, so the list is then
    // empty.
    final String _sql = "SELECT * from hrv_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? order by data_time asc";
    final h_2 _statement = h_2.K(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.M(_argIndex);
    } else {
      _statement.N(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceUniqueId == null) {
      _statement.M(_argIndex);
    } else {
      _statement.N(_argIndex, deviceUniqueId);
    }
    _argIndex = 3;
    _statement.L(_argIndex, startTime);
    _argIndex = 4;
    _statement.L(_argIndex, endTime);
    final Cursor _cursor = database.h(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. The
      // finally block still closes the cursor in that case.
      final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
      final int _cursorIndexOfHrv = _cursor.getColumnIndexOrThrow("hrv");
      final List<HrvDetailEntity> _result = new ArrayList<HrvDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HrvDetailEntity _item;
        _item = new HrvDetailEntity();
        _item.ssoid = _cursor.getString(_cursorIndexOfSsoid);
        _item.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
        _item.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.dataTime = _cursor.getLong(_cursorIndexOfDataTime);
        _item.hrv = _cursor.getInt(_cursorIndexOfHrv);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.P();
    }
  }
}
