/*
 * Feeds a LiveData with at most one sport_record row. It does this through a query that Room's
 * ComputableLiveData runs on the given executor. On its first compute() it gives a
 * TemperatureObserver for sport_record to the database's InvalidationTracker. Each run opens a
 * cursor from the same bound statement, copies the first row into a DortaNixEntity or yields null,
 * and closes the cursor. The statement lives on until finalize() returns it to Room's pool.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Executor;

import health.entity.DortaNixEntity;

/**
 * Subclasses ComputableLiveData so that compute() runs on the executor passed in rather than the
 * caller's thread, and each value it returns becomes the LiveData's value, which callers read
 * through getLiveData().
 */
public class DortaNixLiveData3 extends ComputableLiveData {
    /**
     * This field holds the DortaNixDao, not a RoomDatabase. The database is reached through the
     * DAO's own database field.
     */
    public final DortaNixDaoImpl database;
    /**
     * Nothing in this class binds arguments, so they must already be bound when the query is
     * passed in; the same statement is reused unchanged on every compute() run.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Null until the first compute(). Keeping it in a field means registration happens once, and
     * the weakly registered observer stays reachable for as long as this object is.
     */
    public InvalidationTracker.Observer observer;
    /**
     * Only stores its arguments. No query runs until ComputableLiveData first calls compute(),
     * once the LiveData becomes active.
     */
    public DortaNixLiveData3(DortaNixDaoImpl database, Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.database = database;
        this.statement = statement;
    }

    @Override
    public Object compute() {
        // Registers once so that changes to sport_record re-run this query.
        if (observer == null) {
            observer = new TemperatureObserver(this, "sport_record") ;
            // addWeakObserver holds the observer only weakly, so the strong reference in the
            // observer field is what keeps it registered.
            database.database.getInvalidationTracker().addWeakObserver(observer);
        }
        // Runs on the executor thread, so this blocking query does not stall the thread that
        // observes the LiveData.
        final Cursor cursor = database.database.query(statement);
        try {
            // Column positions are looked up by name on every run. getColumnIndexOrThrow throws
            // IllegalArgumentException if any named column is missing from the result, which
            // aborts the run before any row is read.
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            final int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfSportType = cursor.getColumnIndexOrThrow("sport_type");
            final int cursorIndexOfStartTime = cursor.getColumnIndexOrThrow("start_time");
            final int cursorIndexOfEndTime = cursor.getColumnIndexOrThrow("end_time");
            final int cursorIndexOfTimezone = cursor.getColumnIndexOrThrow("time_zone");
            final int cursorIndexOfDuration = cursor.getColumnIndexOrThrow("duration");
            final int cursorIndexOfSteps = cursor.getColumnIndexOrThrow("steps");
            final int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
            final int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
            final int cursorIndexOfAverageHeartRate = cursor.getColumnIndexOrThrow("exercise_intensity");
            final int cursorIndexOfMaxHeartRate = cursor.getColumnIndexOrThrow("average_heart_rate");
            final int cursorIndexOfTotalCalories = cursor.getColumnIndexOrThrow("fastest_heart_rate");
            final int cursorIndexOfTrackData = cursor.getColumnIndexOrThrow("step_frequency");
            final int cursorIndexOfPace = cursor.getColumnIndexOrThrow("stride");
            final int cursorIndexOfSpeed = cursor.getColumnIndexOrThrow("average_velocity");
            final int cursorIndexOfClimb = cursor.getColumnIndexOrThrow("average_pace");
            final int cursorIndexOfHeartRateZone = cursor.getColumnIndexOrThrow("heart_rate_section");
            final int cursorIndexOfExtraData = cursor.getColumnIndexOrThrow("calories_detail");
            final int cursorIndexOfSportName = cursor.getColumnIndexOrThrow("pace_detail");
            final DortaNixEntity result;
            // Only the first row is read and any further rows are ignored. An empty result makes
            // moveToFirst() false, so null becomes the LiveData's value.
            if (cursor.moveToFirst()) {
                result = new DortaNixEntity();
                result.ssoid = cursor.getString(cursorIndexOfSsoid);
                result.deviceUniqueId = cursor.getString(cursorIndexOfDeviceUniqueId);
                result.clientDataId = cursor.getString(cursorIndexOfClientDataId);
                result.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                result.sportType = cursor.getInt(cursorIndexOfSportType);
                result.startTime = cursor.getLong(cursorIndexOfStartTime);
                result.endTime = cursor.getLong(cursorIndexOfEndTime);
                result.timezone = cursor.getInt(cursorIndexOfTimezone);
                result.duration = cursor.getInt(cursorIndexOfDuration);
                result.steps = cursor.getInt(cursorIndexOfSteps);
                result.distance = cursor.getString(cursorIndexOfDistance);
                result.calories = cursor.getString(cursorIndexOfCalories);
                result.averageHeartRate = cursor.getInt(cursorIndexOfAverageHeartRate);
                result.maxHeartRate = cursor.getInt(cursorIndexOfMaxHeartRate);
                result.totalCalories = cursor.getInt(cursorIndexOfTotalCalories);
                result.trackData = cursor.getString(cursorIndexOfTrackData);
                result.pace = cursor.getString(cursorIndexOfPace);
                result.speed = cursor.getString(cursorIndexOfSpeed);
                result.climb = cursor.getString(cursorIndexOfClimb);
                result.heartRateZone = cursor.getString(cursorIndexOfHeartRateZone);
                result.extraData = cursor.getString(cursorIndexOfExtraData);
                result.sportName = cursor.getString(cursorIndexOfSportName);
            } else {
                result = null;
            }
            return result;
        } finally {
            // Only the cursor is closed on each run. The statement stays bound because every
            // recompute re-runs it, and finalize hands it to release().
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The pooled query goes back to Room only when this object is garbage-collected, because
        // compute() may run again with it at any time until then.
        statement.release();
    }
}
