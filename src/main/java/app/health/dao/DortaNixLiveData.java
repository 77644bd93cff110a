/*
 * Publishes the sport_record rows selected by a query bound in
 * DortaNixDaoImpl.queryLiveSportRecords as a list of DortaNixEntity. ComputableLiveData calls
 * compute() on the DAO's query executor; the first run registers a DortaNixObserver whose
 * onInvalidated calls invalidate() on this object, which makes ComputableLiveData run compute()
 * again and publish a fresh list. The statement is kept for the object's life and goes back to
 * Room's pool in finalize().
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import health.entity.DortaNixEntity;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A live list of sport_record rows for one bound query. Each compute() run reads the whole result again
 * from a new cursor.
 */
public class DortaNixLiveData extends ComputableLiveData {

    /**
     * Already bound with user, device, time window and limit; every run executes it as bound.
     */
    public final RoomSQLiteQuery query;
    /**
     * Used only for its database field, which supplies both the invalidation tracker and query().
     */
    public final DortaNixDaoImpl dao;
    /**
     * After addWeakObserver the tracker keeps only a weak reference, so this field holds the
     * observer alive while this object lives; it is null before the first compute().
     */
    public InvalidationTracker.Observer tableObserver;

    public DortaNixLiveData(DortaNixDaoImpl dao,
                               Executor queryExecutor, RoomSQLiteQuery query) {
        // compute() runs on this executor, which the DAO takes from database.getQueryExecutor().
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }


    @Override
    public Object compute() {
        // Only the first compute() call creates and registers the observer. The null check prevents a
        // duplicate registration on later runs.
        if (tableObserver == null) {
            // The observer keeps this object as owner, so a change to sport_record calls
            // invalidate() here and leads to another compute().
            tableObserver = new DortaNixObserver(this,"sport_record");
            dao.database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        // The full query runs again on each run; a window with no rows gives an empty list.
        Cursor cursor = dao.database.query(query);
        try{
            // A missing column throws IllegalArgumentException from getColumnIndexOrThrow; the
            // finally block still closes the cursor.
            int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("user_id");
            int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
            int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int cursorIndexOfSportType = cursor.getColumnIndexOrThrow("sport_type");
            int cursorIndexStartTime = cursor.getColumnIndexOrThrow("start_time");
            int cursorIndexEndTime = cursor.getColumnIndexOrThrow("end_time");
            int cursorIndexOfTimezone = cursor.getColumnIndexOrThrow("time_zone");
            int cursorIndexOfDuration = cursor.getColumnIndexOrThrow("duration");
            int cursorIndexOfSteps = cursor.getColumnIndexOrThrow("steps");
            int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
            int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
            int cursorIndexOfExerciseIntensity = cursor.getColumnIndexOrThrow("exercise_intensity");
            int cursorIndexOfAverageHeartRate = cursor.getColumnIndexOrThrow("average_heart_rate");
            int cursorIndexOfFastestHeartRate = cursor.getColumnIndexOrThrow("fastest_heart_rate");
            int cursorIndexOfStepFrequency = cursor.getColumnIndexOrThrow("step_frequency");
            int cursorIndexOfStride = cursor.getColumnIndexOrThrow("stride");
            int cursorIndexOfAverageVelocity = cursor.getColumnIndexOrThrow("average_velocity");
            int cursorIndexOfAveragePace = cursor.getColumnIndexOrThrow("average_pace");
            int cursorIndexOfHeartRateSection = cursor.getColumnIndexOrThrow("heart_rate_section");
            int cursorIndexOfCaloriesDetail = cursor.getColumnIndexOrThrow("calories_detail");
            int cursorIndexOfPaceDetail = cursor.getColumnIndexOrThrow("pace_detail");
            // Sized to the row count, which the bound limit caps.
            List<DortaNixEntity> _result = new ArrayList<DortaNixEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final DortaNixEntity _item;
                _item = new DortaNixEntity();
                _item.ssoid = cursor.getString(cursorIndexOfUserId);
                _item.deviceUniqueId = cursor.getString(cursorIndexOfDeviceUniqueId);
                _item.clientDataId = cursor.getString(cursorIndexOfClientDataId);
                _item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                _item.sportType = cursor.getInt(cursorIndexOfSportType);
                _item.startTime = cursor.getLong(cursorIndexStartTime);
                _item.endTime = cursor.getLong(cursorIndexEndTime);
                _item.timezone = cursor.getInt(cursorIndexOfTimezone);
                _item.duration = cursor.getInt(cursorIndexOfDuration);
                _item.steps = cursor.getInt(cursorIndexOfSteps);
                _item.distance = cursor.getString(cursorIndexOfDistance);
                _item.calories = cursor.getString(cursorIndexOfCalories);
                // Column-to-field pairing matches DortaNixDaoImpl.bind(), for example
                // exercise_intensity fills averageHeartRate and pace_detail fills sportName;
                // changing one side without the other would move values into the wrong fields.
                _item.averageHeartRate = cursor.getInt(cursorIndexOfExerciseIntensity);
                _item.maxHeartRate = cursor.getInt(cursorIndexOfAverageHeartRate);
                _item.totalCalories = cursor.getInt(cursorIndexOfFastestHeartRate);
                _item.trackData = cursor.getString(cursorIndexOfStepFrequency);
                _item.pace = cursor.getString(cursorIndexOfStride);
                _item.speed = cursor.getString(cursorIndexOfAverageVelocity);
                _item.climb = cursor.getString(cursorIndexOfAveragePace);
                _item.heartRateZone = cursor.getString(cursorIndexOfHeartRateSection);
                _item.extraData = cursor.getString(cursorIndexOfCaloriesDetail);
                _item.sportName = cursor.getString(cursorIndexOfPaceDetail);
                _result.add(_item);
            }
            return _result;
        }finally {
            // Closed on every path, including when mapping throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Runs only when the garbage collector finalizes this object, handing the statement back
        // to Room's pool.
        query.release();
    }

}
