/*
 * Reads and writes sleep_detail rows for SleepDetailDao through a RoomDatabase. The constructor
 * builds an insertion adapter whose INSERT OR REPLACE statement binds entity fields in column
 * order. querySleepDetails binds three filters, runs the select on the calling thread, and maps
 * each row back to an entity. The entity field extraInfo carries the sleep_statics_client_data_id
 * column in both directions.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import health.entity.SleepDetailEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SleepDetailDaoImpl implements SleepDetailDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter insertionAdapter;
  
  public SleepDetailDaoImpl(RoomDatabase database) {
    this.database = database;
      insertionAdapter = new EntityInsertionAdapter<SleepDetailEntity>(database) {
        @Override
        public String createQuery() {
          // With OR REPLACE, a row that conflicts with an existing one replaces it instead of
          // making the insert fail.
          return "INSERT OR REPLACE INTO `sleep_detail`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`sleep_statics_client_data_id`,`start_time`,`end_time`,`duration`,`sleep_state`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SleepDetailEntity value) {
          // Android's bindString rejects null, so each nullable string is bound as SQL NULL
          // instead.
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
          // The int status is widened to long, because the statement only binds whole numbers as
          // long.
          statement.bindLong(4, value.syncStatus);
          if (value.extraInfo == null) {
            statement.bindNull(5);
          } else {
            // Parameter 5 is sleep_statics_client_data_id, so extraInfo is stored in that column.
            statement.bindString(5, value.extraInfo);
          }
          statement.bindLong(6, value.startTime);
          statement.bindLong(7, value.endTime);
          statement.bindLong(8, value.duration);
          statement.bindLong(9, value.sleepState);
        }
      }
    ;
    // the instance is discarded
    new AtomicBoolean(false);
  }

/**
 * Returns rows that match user, device and statistics id, sorted by start_time from earliest to
 * latest. A null argument binds NULL, and because "user_id = NULL" is never true in SQL, any null
 * argument yields an empty list.
 */
public List<SleepDetailEntity> querySleepDetails(String ssoid, String deviceUniqueId, String statisticsClientDataId) {

    //参数需要一一对应，表字段
    final String sql = "SELECT * from sleep_detail where user_id=? and device_unique_id=? and sleep_statics_client_data_id =? order by start_time asc";
    // The statement comes from Room's shared pool with room for three arguments. It must be
    // released, which the finally block does.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (ssoid == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, ssoid);
    }
    _argIndex = 2;
    if (deviceUniqueId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, deviceUniqueId);
    }
    _argIndex = 3;
    if (statisticsClientDataId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, statisticsClientDataId);
    }
      Cursor _cursor = database.query(statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfSleepStaticsClientDataId = _cursor.getColumnIndexOrThrow("sleep_statics_client_data_id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfSleepState = _cursor.getColumnIndexOrThrow("sleep_state");
      final List<SleepDetailEntity> _result = new ArrayList<SleepDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepDetailEntity _item;
        _item = new SleepDetailEntity();
        _item.ssoid = _cursor.getString(_cursorIndexOfUserId);
        _item.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
        _item.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        // The statistics id column is read back into extraInfo, mirroring bind position 5.
        _item.extraInfo = _cursor.getString(_cursorIndexOfSleepStaticsClientDataId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.sleepState = _cursor.getInt(_cursorIndexOfSleepState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      statement.release();
    }
  }
}
