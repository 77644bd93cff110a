/*
 * Turns a bound Room query over daily_activity into observable data: ComputableLiveData runs
 * compute() on the executor passed in, and compute() maps every cursor row into a
 * DailyActivityEntity and returns the list as the published value. On its first run compute() also
 * registers an observer, built around this object for the daily_activity table, with the
 * database's InvalidationTracker. The query is held for the object's whole life and handed back
 * only in finalize().
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import health.entity.DailyActivityEntity;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A live list of daily_activity rows for one bound query. Each compute() run rebuilds the list from a
 * fresh cursor.
 */
public class DailyActivityLiveData extends ComputableLiveData {

    /**
     * compute() reruns this same bound statement on every run.
     */
    public final RoomSQLiteQuery query;
    public final DailyActivityDaoImpl dao;
    /**
     * addWeakObserver leaves the tracker with only a weak reference, so this field is what keeps
     * the observer alive while this object lives; it stays null until the first compute().
     */
    public InvalidationTracker.Observer tableObserver;

    public DailyActivityLiveData(DailyActivityDaoImpl dao,
                                 Executor queryExecutor, RoomSQLiteQuery query) {
        // compute() runs on this executor rather than on the thread that observes the data.
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }


    @Override
    public Object compute() {
        // Only the first compute() call creates and registers the observer. The null check keeps later
        // runs from adding a second one.
        if (tableObserver == null) {
            tableObserver = new DaySummaryObserver(this,"daily_activity");
            dao.database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        // Each run reads the whole result again, so every run costs one full query.
        Cursor cursor = dao.database.query(query);
        try{
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from
            // the result, so a renamed column fails here before any row is read.
            int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("user_id");
            int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
            int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int cursorIndexOfDayTime = cursor.getColumnIndexOrThrow("day_time");
            int cursorIndexOfTimezone = cursor.getColumnIndexOrThrow("time_zone");
            int cursorIndexOfTotalCalories = cursor.getColumnIndexOrThrow("total_calories");
            int cursorIndexOfTotalSteps = cursor.getColumnIndexOrThrow("total_steps");
            int cursorIndexOfTotalStandTimes = cursor.getColumnIndexOrThrow("total_stand_times");
            int cursorIndexOfTotalDortaNixDuration = cursor.getColumnIndexOrThrow("total_sport_record_duration");
            int cursorIndexOfDayCaloriesGoal = cursor.getColumnIndexOrThrow("day_calories_goal");
            int cursorIndexOfDayStepsGoal = cursor.getColumnIndexOrThrow("day_steps_goal");
            int cursorIndexOfDayStandTimesGoal = cursor.getColumnIndexOrThrow("day_stand_times_goal");
            int cursorIndexOfTotalDortaNixDurationGoal = cursor.getColumnIndexOrThrow("total_sport_record_duration_goal");
            // Capacity is set to the row count, so an empty result yields an empty list, not null.
            List<DailyActivityEntity> _result = new ArrayList<DailyActivityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final DailyActivityEntity _item;
                _item = new DailyActivityEntity();
                _item.ssoid = cursor.getString(cursorIndexOfUserId);
                _item.deviceUniqueId = cursor.getString(cursorIndexOfDeviceUniqueId);
                _item.clientDataId = cursor.getString(cursorIndexOfClientDataId);
                _item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                _item.dayTime = cursor.getLong(cursorIndexOfDayTime);
                _item.timezone = cursor.getInt(cursorIndexOfTimezone);
                // total_calories is read as text while the other totals and goals are read as
                // ints.
                _item.totalCalories = cursor.getString(cursorIndexOfTotalCalories);
                _item.totalSteps = cursor.getInt(cursorIndexOfTotalSteps);
                _item.totalStandTimes = cursor.getInt(cursorIndexOfTotalStandTimes);
                _item.totalDortaNixDuration = cursor.getInt(cursorIndexOfTotalDortaNixDuration);
                _item.dayCaloriesGoal = cursor.getInt(cursorIndexOfDayCaloriesGoal);
                _item.dayStepsGoal = cursor.getInt(cursorIndexOfDayStepsGoal);
                _item.dayStandTimesGoal = cursor.getInt(cursorIndexOfDayStandTimesGoal);
                _item.totalDortaNixDurationGoal = cursor.getInt(cursorIndexOfTotalDortaNixDurationGoal);
                _result.add(_item);
            }
            return _result;
        }finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's shared pool; this happens only when the garbage
        // collector finalizes this object, so the query stays held while the live data is
        // reachable.
        query.release();
    }

}
