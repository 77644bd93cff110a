/*
 * Writes rows into temperature_statistics and fetches one back by user, device, day and type. The
 * insertion adapter binds an entity's eight fields to an INSERT OR REPLACE statement in column
 * order. getTemperatureStatistics binds four arguments and copies the columns of the first
 * matching row into a new entity. It returns null when nothing matches.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.TemperatureStatisticsEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TemperatureStatisticsDaoImpl implements TemperatureStatisticsDao {
  public final RoomDatabase database;

  /**
   * Holds the compiled insert. Its bind() must keep the eight positions in the same order as the
   * column list in createQuery().
   */
  public final EntityInsertionAdapter insertionAdapter;

  public TemperatureStatisticsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key overwrites the existing one instead of failing.
        return "INSERT OR REPLACE INTO `temperature_statistics`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`day_time`,`data_time`,`temperature`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object item) {
        final TemperatureStatisticsEntity value = (TemperatureStatisticsEntity) item;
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
        statement.bindLong(5, value.dayTime);
        statement.bindLong(6, value.dataTime);
        // temperature is kept as a string column. Null is stored as SQL NULL and read back with
        // getString.
        if (value.temperature == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.temperature);
        }
        // type is the column getTemperatureStatistics filters on as its fourth condition.
        statement.bindLong(8, value.type);
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public TemperatureStatisticsEntity getTemperatureStatistics(final String userId,
      final String deviceUniqueId, final long dayTime, final int type) {
    // All four conditions must hold. A null user or device id binds NULL, which never matches, so
    // the method then returns null.
    final String _sql = "SELECT * from temperature_statistics where user_id =? and device_unique_id =? and day_time =? and type=?";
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
    _statement.bindLong(_argIndex, dayTime);
    _argIndex = 4;
    // The int type is widened to long for binding, which the column comparison accepts unchanged.
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
      final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final TemperatureStatisticsEntity _result;
      // Only the first row is read. If several rows share the user, device, day and type, the
      // others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TemperatureStatisticsEntity();
        _result.ssoid = _cursor.getString(_cursorIndexOfSsoid);
        _result.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
        _result.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
        _result.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.dayTime = _cursor.getLong(_cursorIndexOfDayTime);
        _result.dataTime = _cursor.getLong(_cursorIndexOfDataTime);
        _result.temperature = _cursor.getString(_cursorIndexOfTemperature);
        _result.type = _cursor.getInt(_cursorIndexOfType);
      } else {
        // No match gives null rather than an empty entity, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the pooled query on every path, including
      // a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
