/*
 * Stores sleep summaries for a user, device and day in sleep_day_statistics. They are read back
 * either as one row or as an RxJava stream over a range of days. The insertion adapter binds
 * twenty-three entity fields into an INSERT OR REPLACE statement. Both readers copy the same
 * columns back into the entity, using the same field-to-column pairing the adapter writes with.
 * getSleepDayStatistics queries at once and releases its pooled statement straight away.
 * getSleepDayStatisticsList binds its arguments up front and passes a Callable and the table name
 * to RxQueries.createStream, keeping the statement until that Callable is finalized.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.SleepDayStatisticsEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import health.database.migration.RxQueries;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SleepDayStatisticsDaoImpl implements SleepDayStatisticsDao {
  public final RoomDatabase database;

  /**
   * Holds the compiled insert. Its bind() fills the 23 placeholders strictly by position, so the
   * column list in createQuery() decides which column each field lands in.
   */
  public final EntityInsertionAdapter insertionAdapter;

  public SleepDayStatisticsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // The 23 columns here must stay in the same order as the bind positions in endTransaction(). OR REPLACE
        // overwrites a row that conflicts on a unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `sleep_day_statistics`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`day_time`,`time_zone`,`total_sleep_duration`,`total_wake_up_sleep_duration`,`total_rem_sleep_duration`,`total_light_sleep_duration`,`total_deep_sleep_duration`,`score`,`lowest_heart_rate`,`average_heart_rate`,`heart_rate_count`,`heart_rate_sum`,`average_hrv`,`hrv_count`,`hrv_sum`,`minimum_temperature`,`average_temperature`,`temperature_count`,`temperature_sum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object item) {
        final SleepDayStatisticsEntity value = (SleepDayStatisticsEntity) item;
        // Strings that are null become SQL NULL. The remaining primitive fields are always bound
        // as longs.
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
        statement.bindLong(6, value.timezone);
        // Fields are matched to columns by position, not by name. Position 8 is
        // total_wake_up_sleep_duration and takes deepSleepDuration, and position 11 is
        // total_deep_sleep_duration and takes wakeUpDuration. Both readers below use this same
        // pairing, so a change here must be mirrored in each of them.
        statement.bindLong(7, value.totalSleepDuration);
        statement.bindLong(8, value.deepSleepDuration);
        statement.bindLong(9, value.remDuration);
        statement.bindLong(10, value.lightSleepDuration);
        statement.bindLong(11, value.wakeUpDuration);
        // score is a nullable string column, unlike the numeric fields around it.
        if (value.score == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.score);
        }
        // Positions 13 to 16 fill the heart rate columns of createQuery(). Positions 20 to 23 fill
        // the temperature columns, with startTime, endTime, algorithmType and sleepType in that
        // order.
        statement.bindLong(13, value.wakeUpTimes);
        statement.bindLong(14, value.minimumHeartRate);
        statement.bindLong(15, value.maximumHeartRate);
        statement.bindLong(16, value.minimumHeartRateTime);
        statement.bindLong(17, value.averageHrv);
        statement.bindLong(18, value.hrvCount);
        statement.bindLong(19, value.hrvSum);
        if (value.startTime == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.startTime);
        }
        if (value.endTime == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.endTime);
        }
        statement.bindLong(22, value.algorithmType);
        if (value.sleepType == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.sleepType);
        }
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Returns only the first matching row, or null when there is none. If several rows share the
   * user, device and day, moveToFirst reads just one and the rest are ignored.
   */
  @Override
  public SleepDayStatisticsEntity getSleepDayStatistics(final String userId,
      final String deviceUniqueId, final long dayTime) {
    final String _sql = "SELECT * from sleep_day_statistics where user_id=? and device_unique_id=? and day_time =?";
    // The pooled query is sized for three placeholders and is released in the finally block once
    // the single row has been copied.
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
      // Each index variable is named for the entity field it fills, not for the column it reads.
      // These pairs must match the bind positions in the insertion adapter.
      final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
      final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
      final int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("time_zone");
      final int _cursorIndexOfTotalSleepDuration = _cursor.getColumnIndexOrThrow("total_sleep_duration");
      final int _cursorIndexOfDeepSleepDuration = _cursor.getColumnIndexOrThrow("total_wake_up_sleep_duration");
      final int _cursorIndexOfRemDuration = _cursor.getColumnIndexOrThrow("total_rem_sleep_duration");
      final int _cursorIndexOfLightSleepDuration = _cursor.getColumnIndexOrThrow("total_light_sleep_duration");
      final int _cursorIndexOfWakeUpDuration = _cursor.getColumnIndexOrThrow("total_deep_sleep_duration");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfWakeUpTimes = _cursor.getColumnIndexOrThrow("lowest_heart_rate");
      final int _cursorIndexOfMinimumHeartRate = _cursor.getColumnIndexOrThrow("average_heart_rate");
      final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("heart_rate_count");
      final int _cursorIndexOfMinimumHeartRateTime = _cursor.getColumnIndexOrThrow("heart_rate_sum");
      final int _cursorIndexOfAverageHrv = _cursor.getColumnIndexOrThrow("average_hrv");
      final int _cursorIndexOfHrvCount = _cursor.getColumnIndexOrThrow("hrv_count");
      final int _cursorIndexOfHrvSum = _cursor.getColumnIndexOrThrow("hrv_sum");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("minimum_temperature");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("average_temperature");
      final int _cursorIndexOfAlgorithmType = _cursor.getColumnIndexOrThrow("temperature_count");
      final int _cursorIndexOfSleepType = _cursor.getColumnIndexOrThrow("temperature_sum");
      final SleepDayStatisticsEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new SleepDayStatisticsEntity();
        _result.ssoid = _cursor.getString(_cursorIndexOfSsoid);
        _result.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
        _result.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
        _result.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.dayTime = _cursor.getLong(_cursorIndexOfDayTime);
        // Durations and counts were written with bindLong but are read back with getInt. Only
        // dayTime, minimumHeartRateTime and hrvSum are read as longs.
        _result.timezone = _cursor.getInt(_cursorIndexOfTimezone);
        _result.totalSleepDuration = _cursor.getInt(_cursorIndexOfTotalSleepDuration);
        _result.deepSleepDuration = _cursor.getInt(_cursorIndexOfDeepSleepDuration);
        _result.lightSleepDuration = _cursor.getInt(_cursorIndexOfLightSleepDuration);
        _result.remDuration = _cursor.getInt(_cursorIndexOfRemDuration);
        _result.wakeUpDuration = _cursor.getInt(_cursorIndexOfWakeUpDuration);
        _result.score = _cursor.getString(_cursorIndexOfScore);
        _result.wakeUpTimes = _cursor.getInt(_cursorIndexOfWakeUpTimes);
        _result.minimumHeartRate = _cursor.getInt(_cursorIndexOfMinimumHeartRate);
        _result.maximumHeartRate = _cursor.getInt(_cursorIndexOfMaximumHeartRate);
        _result.minimumHeartRateTime = _cursor.getLong(_cursorIndexOfMinimumHeartRateTime);
        _result.averageHrv = _cursor.getInt(_cursorIndexOfAverageHrv);
        _result.hrvCount = _cursor.getInt(_cursorIndexOfHrvCount);
        _result.hrvSum = _cursor.getLong(_cursorIndexOfHrvSum);
        _result.startTime = _cursor.getString(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getString(_cursorIndexOfEndTime);
        _result.algorithmType = _cursor.getInt(_cursorIndexOfAlgorithmType);
        _result.sleepType = _cursor.getString(_cursorIndexOfSleepType);
      } else {
        // A missing row gives null rather than an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<SleepDayStatisticsEntity>> getSleepDayStatisticsList(
      final String userId, final String deviceUniqueId, final long startDayTime,
      final long endDayTime) {
    // The lower bound on day_time is inclusive and the upper one exclusive. For example,
    // startDayTime 100 and endDayTime 200 return days 100 and 199 but not 200, so back-to-back
    // ranges can share an endpoint without counting a day twice.
    final String _sql = "SELECT * from sleep_day_statistics where user_id=? and device_unique_id=? and day_time>=? and day_time<?";
    // The query is acquired and bound here, outside the Callable, once per call of this method. It
    // is released only in finalize() below, not after each read.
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
    // The two day bounds are bound as longs at positions 3 and 4, after the nullable ids. A null
    // id is bound as NULL and makes every emitted list empty.
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDayTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDayTime);
    // The table name array tells RxQueries.createStream which table the stream concerns. Each run
    // of call() reads the whole range afresh into a new list.
    return RxQueries.createStream(database, new String[]{"sleep_day_statistics"}, new Callable<List<SleepDayStatisticsEntity>>() {
      @Override
      public List<SleepDayStatisticsEntity> call() {
        // call() reuses the _statement captured from the enclosing method, so its arguments stay
        // those given when getSleepDayStatisticsList was called.
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
          final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
          final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
          final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
          final int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("time_zone");
          final int _cursorIndexOfTotalSleepDuration = _cursor.getColumnIndexOrThrow("total_sleep_duration");
          final int _cursorIndexOfDeepSleepDuration = _cursor.getColumnIndexOrThrow("total_wake_up_sleep_duration");
          final int _cursorIndexOfRemDuration = _cursor.getColumnIndexOrThrow("total_rem_sleep_duration");
          final int _cursorIndexOfLightSleepDuration = _cursor.getColumnIndexOrThrow("total_light_sleep_duration");
          final int _cursorIndexOfWakeUpDuration = _cursor.getColumnIndexOrThrow("total_deep_sleep_duration");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfWakeUpTimes = _cursor.getColumnIndexOrThrow("lowest_heart_rate");
          final int _cursorIndexOfMinimumHeartRate = _cursor.getColumnIndexOrThrow("average_heart_rate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("heart_rate_count");
          final int _cursorIndexOfMinimumHeartRateTime = _cursor.getColumnIndexOrThrow("heart_rate_sum");
          final int _cursorIndexOfAverageHrv = _cursor.getColumnIndexOrThrow("average_hrv");
          final int _cursorIndexOfHrvCount = _cursor.getColumnIndexOrThrow("hrv_count");
          final int _cursorIndexOfHrvSum = _cursor.getColumnIndexOrThrow("hrv_sum");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("minimum_temperature");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("average_temperature");
          final int _cursorIndexOfAlgorithmType = _cursor.getColumnIndexOrThrow("temperature_count");
          final int _cursorIndexOfSleepType = _cursor.getColumnIndexOrThrow("temperature_sum");
          // A range with no rows yields an empty list, not null.
          final List<SleepDayStatisticsEntity> _result = new ArrayList<SleepDayStatisticsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepDayStatisticsEntity _item;
            _item = new SleepDayStatisticsEntity();
            _item.ssoid = _cursor.getString(_cursorIndexOfSsoid);
            _item.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
            _item.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
            _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            _item.dayTime = _cursor.getLong(_cursorIndexOfDayTime);
            _item.timezone = _cursor.getInt(_cursorIndexOfTimezone);
            _item.totalSleepDuration = _cursor.getInt(_cursorIndexOfTotalSleepDuration);
            _item.deepSleepDuration = _cursor.getInt(_cursorIndexOfDeepSleepDuration);
            // The read order here differs from the bind order, but each field still reads the
            // column its bind position writes, so the round trip holds.
            _item.lightSleepDuration = _cursor.getInt(_cursorIndexOfLightSleepDuration);
            _item.remDuration = _cursor.getInt(_cursorIndexOfRemDuration);
            _item.wakeUpDuration = _cursor.getInt(_cursorIndexOfWakeUpDuration);
            _item.score = _cursor.getString(_cursorIndexOfScore);
            _item.wakeUpTimes = _cursor.getInt(_cursorIndexOfWakeUpTimes);
            _item.minimumHeartRate = _cursor.getInt(_cursorIndexOfMinimumHeartRate);
            _item.maximumHeartRate = _cursor.getInt(_cursorIndexOfMaximumHeartRate);
            _item.minimumHeartRateTime = _cursor.getLong(_cursorIndexOfMinimumHeartRateTime);
            _item.averageHrv = _cursor.getInt(_cursorIndexOfAverageHrv);
            _item.hrvCount = _cursor.getInt(_cursorIndexOfHrvCount);
            _item.hrvSum = _cursor.getLong(_cursorIndexOfHrvSum);
            _item.startTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.algorithmType = _cursor.getInt(_cursorIndexOfAlgorithmType);
            _item.sleepType = _cursor.getString(_cursorIndexOfSleepType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. _statement stays bound so that a later call() can run
          // it again.
          _cursor.close();
        }
      }

      // The query is released only once the callable itself is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
