/*
 * Writes rows into blood_oxygen_statistics through Room and reads them back for one user, device
 * and day. The constructor builds an insertion adapter that fills an INSERT OR REPLACE statement
 * from one entity's eight fields, bound by position. getBloodOxygenStatistics runs a pooled SELECT
 * on the same database and copies each cursor row into a new entity. Writes and reads share the
 * RoomDatabase passed to the constructor.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.BloodOxygenStatisticsEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BloodOxygenStatisticsDaoImpl implements BloodOxygenStatisticsDao {
  public final RoomDatabase database;

  /**
   * Holds the compiled insert for this table. Its bind() fills the eight placeholders of
   * createQuery() in column order, so adding a column means changing both together.
   */
  public final EntityInsertionAdapter insertionAdapter;

  public BloodOxygenStatisticsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored one, so the
        // insert does not fail.
        return "INSERT OR REPLACE INTO `blood_oxygen_statistics`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`day_time`,`data_time`,`value`,`data_type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object item) {
        final BloodOxygenStatisticsEntity value = (BloodOxygenStatisticsEntity) item;
        // Nullable string fields are stored as SQL NULL. The numeric fields below are primitives
        // and always go through bindLong.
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
        if (value.value == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.value);
        }
        statement.bindLong(8, value.dataType);
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public List<BloodOxygenStatisticsEntity> getBloodOxygenStatistics(final String userId,
      final String deviceUniqueId, final long dayTime) {
    // A null userId or deviceUniqueId is bound as NULL. Since "= NULL" is never true in SQL, the
    // list then comes back empty.
    final String _sql = "SELECT * from blood_oxygen_statistics where user_id=? and device_unique_id=? and day_time= ?";
    // The 3 sizes the pooled query for the three placeholders. The query must go back to the pool
    // in the finally block below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    final Cursor _cursor = database.query(_statement);
    try {
      // getColumnIndexOrThrow raises IllegalArgumentException when the result lacks a column, so a
      // renamed column fails here rather than yielding wrong data.
      final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
      final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("data_type");
      // The list is presized from the row count, so no match gives an empty list, never null.
      final List<BloodOxygenStatisticsEntity> _result = new ArrayList<BloodOxygenStatisticsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodOxygenStatisticsEntity _item;
        _item = new BloodOxygenStatisticsEntity();
        _item.ssoid = _cursor.getString(_cursorIndexOfSsoid);
        _item.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
        _item.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.dayTime = _cursor.getLong(_cursorIndexOfDayTime);
        _item.dataTime = _cursor.getLong(_cursorIndexOfDataTime);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.dataType = _cursor.getInt(_cursorIndexOfDataType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs even when reading a row throws, so the cursor is closed and the
      // query returned to Room's pool on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
