/*
 * Stores and reads device records in the device_info table of a Room database. The constructor
 * builds two reusable statements on the given database: an insert-or-replace adapter that binds an
 * entity's eleven fields in column order, and a shared delete-all statement. deleteAll and
 * findByUniqueId run against that same database handle, which DeviceInfoLiveData also reads
 * through the public __db field. findByUniqueId maps the first matching row back into a
 * DeviceInfoEntity by column name, or returns null when no row matches.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import health.entity.DeviceInfoEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceInfoDaoImpl implements DeviceInfoDao {
  public final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, so a row that collides with an existing row on a
   * unique or primary key replaces that row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfDeviceInfoEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfoEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_info`(`user_id`,`device_unique_id`,`sync_status`,`device_name`,`device_type`,`device_color`,`device_size`,`device_version`,`device_sn`,`cmiit_id`,`last_connected_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object obj) {
        // Bind positions 1 to 11 must follow the column list in createQuery; for example, ssoid
        // goes to user_id at 1 and clientDataId goes to cmiit_id at 10, so reordering one side
        // without the other writes values into the wrong columns.
        DeviceInfoEntity value = (DeviceInfoEntity) obj;
        // String fields can be null, so each one is bound as SQL NULL explicitly, while the
        // primitive int and long fields go straight through bindLong.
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
        statement.bindLong(3, value.syncStatus);
        if (value.deviceName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.deviceName);
        }
        statement.bindLong(5, value.deviceType);
        statement.bindLong(6, value.deviceColor);
        statement.bindLong(7, value.deviceSize);
        if (value.deviceVersion == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.deviceVersion);
        }
        if (value.deviceSN == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.deviceSN);
        }
        if (value.clientDataId == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.clientDataId);
        }
        statement.bindLong(11, value.lastConnectedTime);
      }
    };
    // Compiled once and shared, with each use bracketed by the acquire and release calls in
    // deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from device_info";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in the finally block, so
    // it goes back to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the delete; if executeUpdateDelete throws,
      // this line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DeviceInfoEntity findByUniqueId(final String uniqueId) {
    final String _sql = "SELECT * from device_info where device_unique_id=?";
    // Takes a pooled query with one argument slot; it is returned by release in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `device_unique_id = NULL` matches no row in SQL, so the method
    // then returns null.
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name, so the column order returned by SELECT * does not
      // matter; a missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("device_name");
      final int _cursorIndexOfDeviceType = _cursor.getColumnIndexOrThrow("device_type");
      final int _cursorIndexOfDeviceColor = _cursor.getColumnIndexOrThrow("device_color");
      final int _cursorIndexOfDeviceSize = _cursor.getColumnIndexOrThrow("device_size");
      final int _cursorIndexOfDeviceVersion = _cursor.getColumnIndexOrThrow("device_version");
      final int _cursorIndexOfDeviceSN = _cursor.getColumnIndexOrThrow("device_sn");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("cmiit_id");
      final int _cursorIndexOfLastConnectedTime = _cursor.getColumnIndexOrThrow("last_connected_time");
      final DeviceInfoEntity _result;
      // Only the first row is mapped; if several rows share the id, the others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DeviceInfoEntity();
        _result.ssoid = _cursor.getString(_cursorIndexOfSsoid);
        _result.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
        _result.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _result.deviceColor = _cursor.getInt(_cursorIndexOfDeviceColor);
        _result.deviceSize = _cursor.getInt(_cursorIndexOfDeviceSize);
        _result.deviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
        _result.deviceSN = _cursor.getString(_cursorIndexOfDeviceSN);
        _result.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
        _result.lastConnectedTime = _cursor.getLong(_cursorIndexOfLastConnectedTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
