/*
 * Keeps a lifecycle-aware list of blood oxygen statistics rows that can be recomputed on the
 * executor passed to the constructor. On the first compute it registers a weak observer for the
 * blood_oxygen_statistics table with the database's invalidation tracker. Each compute then runs
 * the held query and maps every cursor row into an entity. The query is shared by all runs and is
 * released only in finalize.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import health.entity.BloodOxygenStatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class BloodOxygenLiveData extends ComputableLiveData {
  public final BloodOxygenStatisticsDaoImpl database;

  public final RoomSQLiteQuery query;
     public InvalidationTracker.Observer observer;

  public BloodOxygenLiveData(BloodOxygenStatisticsDaoImpl database,
      Executor executor, RoomSQLiteQuery query) {
    super(executor);
    this.database = database;
    this.query = query;
  }

  @Override
  public Object compute() {
    // The observer is created only once, on the first compute. Room holds it weakly, so the
    // registration alone does not keep this object alive.
    if (observer == null) {
      observer = new DatabaseTableObserver(this,"blood_oxygen_statistics");
      database.database.getInvalidationTracker().addWeakObserver(observer);
    }
    // The query runs again on every compute, and the cursor is closed in the finally block even if
    // a column lookup throws.
    final Cursor _cursor = database.database.query(query);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the query's result lacks the
      // named column.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
      final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("data_type");
      // The list is presized to the row count, so a query with no rows returns an empty list,
      // never null.
      final List<BloodOxygenStatisticsEntity> _result = new ArrayList<BloodOxygenStatisticsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodOxygenStatisticsEntity _item;
        _item = new BloodOxygenStatisticsEntity();
        // The user_id column is stored in the field named ssoid.
        _item.ssoid = _cursor.getString(_cursorIndexOfUserId);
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
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // The query is released here instead of after compute, because each later compute reuses it.
    query.release();
  }
}
