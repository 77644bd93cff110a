/*
 * Stores and reads per-day activity rows in the daily_activity table through the RoomDatabase
 * passed to the constructor. The constructor builds one insertion adapter and four shared UPDATE
 * statements up front. Each update method acquires its statement, binds the new goal and the three
 * keys user_id, device_unique_id and day_time, runs it in a transaction and releases it.
 * getDailyActivity builds a query per call from the same three keys and turns the first matching
 * row into a DailyActivityEntity.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.DailyActivityEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DailyActivityDaoImpl implements DailyActivityDao {

  /**
   * Every query, transaction and shared statement in this class runs against this database.
   */
  public final RoomDatabase database;

  /**
   * Writes DailyActivityEntity objects with INSERT OR REPLACE. Under SQLite, an insert that
   * clashes with an existing row on a unique or primary key deletes that row and writes the new
   * one instead of failing.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Each of the four goal statements is a SharedSQLiteStatement: acquire() hands out one cached
   * compiled statement, and release() marks it free so a later acquire() can reuse it instead of
   * compiling another.
   */
  public final SharedSQLiteStatement updateStepsGoalStatement;

  public final SharedSQLiteStatement updateCaloriesGoalStatement;

  public final SharedSQLiteStatement updateStandTimesGoalStatement;

  public final SharedSQLiteStatement updateSportDurationGoalStatement;


  public DailyActivityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow the column list in order, so bind() below must fill
        // index 1 with user_id, index 2 with device_unique_id and so on up to index 14 with
        // total_sport_record_duration_goal. Reordering one side without the other writes values
        // into the wrong columns.
        return "INSERT OR REPLACE INTO `daily_activity`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`day_time`,`time_zone`,`total_calories`,`total_steps`,`total_stand_times`,`total_sport_record_duration`,`day_calories_goal`,`day_steps_goal`,`day_stand_times_goal`,`total_sport_record_duration_goal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object item) {
        // The adapter is untyped, so the item is cast, and passing any other type throws
        // ClassCastException.
        DailyActivityEntity value = (DailyActivityEntity) item;
        // Each String field is checked first and bound as SQL NULL when null; the primitive fields
        // further down have no null case.
        if (value.ssoid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ssoid);
        }
        if (value.deviceUniqueId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceUniqueId);
        }
        if (value.clientDataId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.clientDataId);
        }
        // Primitive fields are always bound with bindLong, so a zero value is stored as 0, never
        // as NULL.
        stmt.bindLong(4, value.syncStatus);
        stmt.bindLong(5, value.dayTime);
        stmt.bindLong(6, value.timezone);
        if (value.totalCalories == null) {
          stmt.bindNull(7);
        } else {
          // total_calories is written as text, matching the getString read in getDailyActivity.
          stmt.bindString(7, value.totalCalories);
        }
        stmt.bindLong(8, value.totalSteps);
        stmt.bindLong(9, value.totalStandTimes);
        stmt.bindLong(10, value.totalDortaNixDuration);
        stmt.bindLong(11, value.dayCaloriesGoal);
        stmt.bindLong(12, value.dayStepsGoal);
        stmt.bindLong(13, value.dayStandTimesGoal);
        stmt.bindLong(14, value.totalDortaNixDurationGoal);
      }
    };
    this.updateStepsGoalStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE daily_activity set day_steps_goal=? where user_id=? and device_unique_id=? and day_time=?";
      }
    };
    this.updateCaloriesGoalStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE daily_activity set day_calories_goal=? where user_id=? and device_unique_id=? and day_time=?";
      }
    };
    this.updateStandTimesGoalStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE daily_activity set day_stand_times_goal=? where user_id=? and device_unique_id=? and day_time=?";
      }
    };
    this.updateSportDurationGoalStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE daily_activity set total_sport_record_duration_goal=? where user_id=? and device_unique_id=? and day_time=?";
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Returns the row for one user, device and day, or null when none matches. The WHERE clause
   * compares with '=', so a null userId or deviceUniqueId is bound as NULL, and NULL = NULL is not
   * true in SQL. Such a call therefore finds no row and returns null.
   */
  public DailyActivityEntity getDailyActivity(final String userId,
      final String deviceUniqueId, final long dayTime) {
    final String _sql =
        "SELECT * from daily_activity where user_id=? and device_unique_id=? and day_time=?";
    // acquire takes the argument count, 3 here, matching the three placeholders. The query object
    // comes from Room's pool, which is why release() is called in the finally block.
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
    final Cursor crsr = database.query(_statement);
    try {
      // Columns are found by name, not position, so the column order of SELECT * does not matter.
      // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException, and the
      // finally block still closes the cursor.
      final int userIdIndex = crsr.getColumnIndexOrThrow("user_id");
      final int deviceUniqueIdIndex = crsr.getColumnIndexOrThrow("device_unique_id");
      final int clientDataIdIndex = crsr.getColumnIndexOrThrow("client_data_id");
      final int syncStatusIndex = crsr.getColumnIndexOrThrow("sync_status");
      final int dayTimeIndex = crsr.getColumnIndexOrThrow("day_time");
      final int timeZoneIndex = crsr.getColumnIndexOrThrow("time_zone");
      final int totalCaloriesIndex = crsr.getColumnIndexOrThrow("total_calories");
      final int totalStepsIndex = crsr.getColumnIndexOrThrow("total_steps");
      final int totalStandTimesIndex = crsr.getColumnIndexOrThrow("total_stand_times");
      final int totalDortaNixDurationIndex =
          crsr.getColumnIndexOrThrow("total_sport_record_duration");
      final int dayCaloriesGoalIndex = crsr.getColumnIndexOrThrow("day_calories_goal");
      final int dayStepsGoalIndex = crsr.getColumnIndexOrThrow("day_steps_goal");
      final int dayStandTimesGoalIndex = crsr.getColumnIndexOrThrow("day_stand_times_goal");
      final int totalDortaNixDurationGoalIndex =
          crsr.getColumnIndexOrThrow("total_sport_record_duration_goal");
      final DailyActivityEntity _result;
      // Only the first row is read; if several rows share the same user, device and day, the rest
      // are ignored.
      if (crsr.moveToFirst()) {
        _result = new DailyActivityEntity();
        _result.ssoid = crsr.getString(userIdIndex);
        _result.deviceUniqueId = crsr.getString(deviceUniqueIdIndex);
        _result.clientDataId = crsr.getString(clientDataIdIndex);
        _result.syncStatus = crsr.getInt(syncStatusIndex);
        _result.dayTime = crsr.getLong(dayTimeIndex);
        _result.timezone = crsr.getInt(timeZoneIndex);
        _result.totalCalories = crsr.getString(totalCaloriesIndex);
        _result.totalSteps = crsr.getInt(totalStepsIndex);
        _result.totalStandTimes = crsr.getInt(totalStandTimesIndex);
        _result.totalDortaNixDuration = crsr.getInt(totalDortaNixDurationIndex);
        _result.dayCaloriesGoal = crsr.getInt(dayCaloriesGoalIndex);
        _result.dayStepsGoal = crsr.getInt(dayStepsGoalIndex);
        _result.dayStandTimesGoal = crsr.getInt(dayStandTimesGoalIndex);
        _result.totalDortaNixDurationGoal = crsr.getInt(totalDortaNixDurationGoalIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before release() is called on the statement, whether the method returns or
      // throws.
      crsr.close();
      _statement.release();
    }
  }

  /**
   * Sets day_calories_goal on the rows that match the user, device and day, and returns how many
   * rows executeUpdateDelete changed. The result is 0 when nothing matches, including when userId
   * or deviceUniqueId is null, because NULL never equals anything in the WHERE clause.
   */
  public int updateCaloriesGoal(String userId, String deviceUniqueId, long dayTime,
      int goal) {

    final SupportSQLiteStatement stmt = updateCaloriesGoalStatement.acquire();
    // beginTransaction comes before any binding, so the catch below always has an open transaction
    // to end.
    database.beginTransaction();
    int _result;
    try {
      int _argIndex = 1;
      // Index 1 is the new goal and indexes 2 to 4 are the WHERE keys, in the same order as the
      // placeholders in the query.
      stmt.bindLong(_argIndex, goal);
      _argIndex = 2;
      if (userId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (deviceUniqueId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, deviceUniqueId);
      }
      _argIndex = 4;
      stmt.bindLong(_argIndex, dayTime);
      // setTransactionSuccessful() is reached only after executeUpdateDelete() has returned. If binding or executeUpdateDelete() throws, the catch runs endTransaction()
      // and release(stmt) instead and rethrows.
      _result = stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } catch (Throwable throwable) {
      database.endTransaction();
      updateCaloriesGoalStatement.release(stmt);
      throw throwable;
    }
    // Because setTransactionSuccessful was called, ending the transaction here commits the update.
    database.endTransaction();
    // free the shared statement for reuse
    updateCaloriesGoalStatement.release(stmt);
    return _result;
  }

  /**
   * Same steps as updateCaloriesGoal, but the value written is total_sport_record_duration_goal.
   * The catch path again skips setTransactionSuccessful().
   */
  public int updateSportDurationGoal(String userId, String deviceUniqueId, long dayTime,
      int sportDurationGoal) {
    final SupportSQLiteStatement stmt = updateSportDurationGoalStatement.acquire();
    database.beginTransaction();
    int _result;
    try {
      int _argIndex = 1;
      stmt.bindLong(_argIndex, sportDurationGoal);
      _argIndex = 2;
      if (userId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (deviceUniqueId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, deviceUniqueId);
      }
      _argIndex = 4;
      stmt.bindLong(_argIndex, dayTime);
      _result = stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } catch (Throwable throwable) {
      database.endTransaction();
      updateSportDurationGoalStatement.release(stmt);
      throw throwable;
    }
    database.endTransaction();
    // free the shared statement for reuse
    updateSportDurationGoalStatement.release(stmt);
    return _result;
  }

  /**
   * Same flow as updateCaloriesGoal but against day_stand_times_goal. It returns the changed-row
   * count, which is 0 for no match or for a null key.
   */
  public int updateStandTimesGoal(String userId, String deviceUniqueId, long dayTime,
      int goal) {

    final SupportSQLiteStatement stmt = updateStandTimesGoalStatement.acquire();
    database.beginTransaction();
    int _result;
    try {
      int _argIndex = 1;
      stmt.bindLong(_argIndex, goal);
      _argIndex = 2;
      if (userId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (deviceUniqueId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, deviceUniqueId);
      }
      _argIndex = 4;
      stmt.bindLong(_argIndex, dayTime);
      _result = stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } catch (Throwable throwable) {
      database.endTransaction();
      updateStandTimesGoalStatement.release(stmt);
      throw throwable;
    }
    database.endTransaction();
    // free the shared statement for reuse
    updateStandTimesGoalStatement.release(stmt);
    return _result;
  }

  /**
   * Same flow for day_steps_goal. Like the others, it returns the number of rows updated, so a
   * caller can tell 0 (no row for that user, device and day) from a hit.
   */
  public int updateStepsGoal(String userId, String deviceUniqueId, long dayTime, int goal) {
    final SupportSQLiteStatement stmt = updateStepsGoalStatement.acquire();
    database.beginTransaction();
    int _result;
    try {
      int _argIndex = 1;
      stmt.bindLong(_argIndex, goal);
      _argIndex = 2;
      if (userId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, userId);
      }
      _argIndex = 3;
      if (deviceUniqueId == null) {
        stmt.bindNull(_argIndex);
      } else {
        stmt.bindString(_argIndex, deviceUniqueId);
      }
      _argIndex = 4;
      stmt.bindLong(_argIndex, dayTime);
      _result = stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } catch (Throwable throwable) {
      database.endTransaction();
      updateStepsGoalStatement.release(stmt);
      throw throwable;
    }
    database.endTransaction();
    // free the shared statement for reuse
    updateStepsGoalStatement.release(stmt);
    return _result;
  }
}
