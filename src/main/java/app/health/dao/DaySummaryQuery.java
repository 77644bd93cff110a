/*
 * Runs a prepared Room query against the DAO's database and turns the first result row into a
 * DailyActivityEntity, or returns null when there are no rows. Each column is located by name
 * before any value is read, and the cursor is closed whether mapping returns or throws. The same
 * query object serves every call, so its arguments are bound once, outside this class.
 */
package app.health.dao;

import android.database.Cursor;

import health.entity.DailyActivityEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public class DaySummaryQuery implements Callable<DailyActivityEntity> {
    public final DailyActivityDaoImpl dao;
    public final RoomSQLiteQuery query;

    /**
     * Both arguments are stored as given. The query must already have its arguments bound, since
     * call() binds nothing.
     */
    public DaySummaryQuery(DailyActivityDaoImpl dailyActivityDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dailyActivityDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public DailyActivityEntity call() {
        DailyActivityEntity result;
        // Each call opens a fresh cursor over the same query, and the finally block below closes
        // it on both the return and the exception paths.
        Cursor cursor = this.dao.database.query(this.query);
        try {
            // All fourteen column indexes are resolved up front. getColumnIndexOrThrow throws
            // IllegalArgumentException if the result lacks any of them, so a query that selects
            // fewer columns fails here rather than partway through a row.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("device_unique_id");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("client_data_id");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("day_time");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("time_zone");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("total_calories");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("total_steps");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("total_stand_times");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("total_sport_record_duration");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("day_calories_goal");
            int columnIndexOrThrow12 = cursor.getColumnIndexOrThrow("day_steps_goal");
            int columnIndexOrThrow13 = cursor.getColumnIndexOrThrow("day_stand_times_goal");
            int columnIndexOrThrow14 = cursor.getColumnIndexOrThrow("total_sport_record_duration_goal");
            // Only the first row is mapped and any further rows are ignored. An empty result gives
            // null, so callers must check for it.
            if (cursor.moveToFirst()) {
                DailyActivityEntity dailyActivityEntity = new DailyActivityEntity();
                // The user_id column feeds the entity's ssoid field. total_calories is read as a
                // String, while the other totals and goals are read as ints.
                dailyActivityEntity.ssoid = cursor.getString(columnIndexOrThrow);
                dailyActivityEntity.deviceUniqueId = cursor.getString(columnIndexOrThrow2);
                dailyActivityEntity.clientDataId = cursor.getString(columnIndexOrThrow3);
                dailyActivityEntity.syncStatus = cursor.getInt(columnIndexOrThrow4);
                dailyActivityEntity.dayTime = cursor.getLong(columnIndexOrThrow5);
                dailyActivityEntity.timezone = cursor.getInt(columnIndexOrThrow6);
                dailyActivityEntity.totalCalories = cursor.getString(columnIndexOrThrow7);
                dailyActivityEntity.totalSteps = cursor.getInt(columnIndexOrThrow8);
                dailyActivityEntity.totalStandTimes = cursor.getInt(columnIndexOrThrow9);
                dailyActivityEntity.totalDortaNixDuration = cursor.getInt(columnIndexOrThrow10);
                dailyActivityEntity.dayCaloriesGoal = cursor.getInt(columnIndexOrThrow11);
                dailyActivityEntity.dayStepsGoal = cursor.getInt(columnIndexOrThrow12);
                dailyActivityEntity.dayStandTimesGoal = cursor.getInt(columnIndexOrThrow13);
                dailyActivityEntity.totalDortaNixDurationGoal = cursor.getInt(columnIndexOrThrow14);
                result = dailyActivityEntity;
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * call() does not release the query, so it may run again with the same one. release() on the query
     * runs only here, at finalization.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
