/*
 * Live query for one sport record. ComputableLiveData calls compute on the given executor. The
 * first call registers a weak invalidation observer for sport_record, and each call runs the held
 * query and maps only the first row, or yields null. DortaNixSingleObserver calls invalidate on
 * any table change, which schedules another compute, and the pooled query is released in finalize.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.RoomSQLiteQuery;
import androidx.room.InvalidationTracker;
import health.entity.DortaNixEntity;

import java.util.concurrent.Executor;

/**
 * Holds the first row of the given `sport_record` query, or null when there are no rows.
 */
public class DortaNixSingleLiveData extends ComputableLiveData<DortaNixEntity> {

  /**
   * Supplies the database used for both the query and the invalidation tracker.
   */
  public final DortaNixDaoImpl dao;

  /**
   * The query is re-run on every compute and owned by this object until finalize releases it, so
   * callers must not release it themselves.
   */
  public final RoomSQLiteQuery query;

  /**
   * The observer is kept in a field because addWeakObserver holds it only weakly; without this
   * reference it could be collected and updates would stop.
   */
  public InvalidationTracker.Observer observer;

  public DortaNixSingleLiveData(DortaNixDaoImpl dao, Executor executor, RoomSQLiteQuery query) {
    super(executor);
    this.dao = dao;
    this.query = query;
  }

  @Override
  public DortaNixEntity compute() {
    // The observer is registered once, on the first compute. Changes to `sport_record` then
    // invalidate this LiveData and cause a recompute.
    if (observer == null) {
      observer = new DortaNixSingleObserver(this, "sport_record");
      dao.database.getInvalidationTracker().addWeakObserver(observer);
    }

    // Each compute opens a fresh cursor, so the value reflects the table as it is at that moment.
    final Cursor cursor = dao.database.query(query);
    try {
      // Column indexes are resolved per cursor. A missing column throws IllegalArgumentException
      // before any row is read, and the finally block still closes the cursor.
      final int colUserId = cursor.getColumnIndexOrThrow("user_id");
      final int colDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
      final int colClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
      final int colSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
      final int colSportType = cursor.getColumnIndexOrThrow("sport_type");
      final int colStartTime = cursor.getColumnIndexOrThrow("start_time");
      final int colEndTime = cursor.getColumnIndexOrThrow("end_time");
      final int colTimeZone = cursor.getColumnIndexOrThrow("time_zone");
      final int colDuration = cursor.getColumnIndexOrThrow("duration");
      final int colSteps = cursor.getColumnIndexOrThrow("steps");
      final int colDistance = cursor.getColumnIndexOrThrow("distance");
      final int colCalories = cursor.getColumnIndexOrThrow("calories");
      // From here on, field names and column names differ. For example, averageHeartRate reads
      // `exercise_intensity` and sportName reads `pace_detail`. Each pair must be changed together
      // with whatever writes these columns.
      final int colAverageHeartRate = cursor.getColumnIndexOrThrow("exercise_intensity");
      final int colMaxHeartRate = cursor.getColumnIndexOrThrow("average_heart_rate");
      final int colTotalCalories = cursor.getColumnIndexOrThrow("fastest_heart_rate");
      final int colTrackData = cursor.getColumnIndexOrThrow("step_frequency");
      final int colPace = cursor.getColumnIndexOrThrow("stride");
      final int colSpeed = cursor.getColumnIndexOrThrow("average_velocity");
      final int colClimb = cursor.getColumnIndexOrThrow("average_pace");
      final int colHeartRateZone = cursor.getColumnIndexOrThrow("heart_rate_section");
      final int colExtraData = cursor.getColumnIndexOrThrow("calories_detail");
      final int colSportName = cursor.getColumnIndexOrThrow("pace_detail");

      final DortaNixEntity result;
      // Only the first row is mapped; any further rows are ignored.
      if (cursor.moveToFirst()) {
        result = new DortaNixEntity();
        // The ssoid field is filled from the user_id column.
        result.ssoid = cursor.getString(colUserId);
        result.deviceUniqueId = cursor.getString(colDeviceUniqueId);
        result.clientDataId = cursor.getString(colClientDataId);
        result.syncStatus = cursor.getInt(colSyncStatus);
        result.sportType = cursor.getInt(colSportType);
        result.startTime = cursor.getLong(colStartTime);
        result.endTime = cursor.getLong(colEndTime);
        // timezone, duration and steps are read as ints, and start and end times as longs.
        result.timezone = cursor.getInt(colTimeZone);
        result.duration = cursor.getInt(colDuration);
        result.steps = cursor.getInt(colSteps);
        // distance and calories are read as strings, not numbers.
        result.distance = cursor.getString(colDistance);
        result.calories = cursor.getString(colCalories);
        result.averageHeartRate = cursor.getInt(colAverageHeartRate);
        result.maxHeartRate = cursor.getInt(colMaxHeartRate);
        result.totalCalories = cursor.getInt(colTotalCalories);
        result.trackData = cursor.getString(colTrackData);
        result.pace = cursor.getString(colPace);
        result.speed = cursor.getString(colSpeed);
        result.climb = cursor.getString(colClimb);
        result.heartRateZone = cursor.getString(colHeartRateZone);
        result.extraData = cursor.getString(colExtraData);
        result.sportName = cursor.getString(colSportName);
      } else {
        // When no row matches, the LiveData value becomes null, and observers must expect that.
        result = null;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    // This runs only when the garbage collector finalizes the object, and the query is not used
    // afterwards.
    query.release();
  }
}
