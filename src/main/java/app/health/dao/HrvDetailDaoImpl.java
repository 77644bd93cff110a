/*
 * Writes rows into hrv_detail and reads back those for one user and device within a time window.
 * The insertion adapter binds one entity's six fields to an INSERT OR REPLACE statement in column
 * order. getHrvDetails binds four query arguments, walks the cursor and builds one entity per row.
 * Both use the RoomDatabase given to the constructor.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.HrvDetailEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HrvDetailDaoImpl implements HrvDetailDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public HrvDetailDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key replaces the stored one instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `hrv_detail`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`data_time`,`hrv`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object item) {
        final HrvDetailEntity value = (HrvDetailEntity) item;
        if (value.ssoid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.ssoid);
        }
        if (value.deviceUniqueId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.deviceUniqueId);
        }
        if (value.clientDataId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.clientDataId);
        }
        statement.bindLong(4, value.syncStatus);
        statement.bindLong(5, value.dataTime);
        // hrv is bound as an integer, and getHrvDetails reads it back with getInt.
        statement.bindLong(6, value.hrv);
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public List<HrvDetailEntity> getHrvDetails(final String userId, final String deviceUniqueId,
      final long startTime, final long endTime) {
    // Both bounds are inclusive and rows come back in ascending data_time. For example, startTime
    // 1000 and endTime 2000 return rows at 1000, 1500 and 2000 in that order. A null user or
    // device id matches nothing.
    final String _sql = "SELECT * from hrv_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? order by data_time asc";
    // The query has four placeholders, bound below in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceUniqueId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
      final int _cursorIndexOfHrv = _cursor.getColumnIndexOrThrow("hrv");
      // The list is presized from the cursor count, and a window with no rows yields an empty
      // list.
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
      // Closing in finally frees the cursor and hands the pooled query back even when a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
