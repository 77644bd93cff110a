/*
 * Stores and reads sport_record rows through Room: the constructor builds an insertion adapter
 * whose SQL and bind() write one DortaNixEntity per row, and the two read methods bind a
 * start-time window into pooled RoomSQLiteQuery statements. queryLiveSportRecords hands its query
 * to a DortaNixLiveData that rereads the list when the table changes, while getLatestDortaNix
 * wraps a one-row read in a Callable passed to RxQueries.createStream with the sport_record table
 * name. Write and reads share the column order of sport_record, and several entity fields land in
 * columns whose names differ from them, with the same pairing on both sides.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.DortaNixEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import health.database.migration.RxQueries;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class DortaNixDaoImpl implements DortaNixDao {
    /**
     * DortaNixLiveData reads this field for its invalidation tracker and for query().
     */
    public final RoomDatabase database;

    /**
     * The adapter is raw and bind() casts its argument to DortaNixEntity, so any other object type
     * fails with ClassCastException.
     */
    public final EntityInsertionAdapter insertionAdapter;


    public DortaNixDaoImpl(RoomDatabase database) {
        this.database = database;
        // The anonymous adapter ties the SQL text and the binding logic together; both depend on
        // the same 22-column order.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that breaks a uniqueness constraint deletes the
                // stored row and takes its place, so a duplicate overwrites instead of failing.
                // The 22 placeholders are filled by position, so the column list here and the
                // binding order in endTransaction() must change together.
                return "INSERT OR REPLACE INTO `sport_record`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`sport_type`,`start_time`,`end_time`,`time_zone`,`duration`,`steps`,`distance`,`calories`,`exercise_intensity`,`average_heart_rate`,`fastest_heart_rate`,`step_frequency`,`stride`,`average_velocity`,`average_pace`,`heart_rate_section`,`calories_detail`,`pace_detail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                // Indices are 1-based SQLite parameter positions, following the column list in
                // createQuery().
                DortaNixEntity param = (DortaNixEntity) object;
                // Nullable String fields go through bindNull so a null field is stored as SQL
                // NULL; SQLite's bindString rejects a null value.
                if(param.ssoid == null) {
                    statement.bindNull(1);
                }else{
                    statement.bindString(1, param.ssoid);
                }
                if(param.deviceUniqueId == null) {
                    statement.bindNull(2);
                }else{
                    statement.bindString(2, param.deviceUniqueId);
                }
                if(param.clientDataId == null) {
                    statement.bindNull(3);
                }else{
                    statement.bindString(3, param.clientDataId);
                }
                // Primitive int and long fields cannot be null, so they are bound directly as
                // longs.
                statement.bindLong(4, param.syncStatus);
                statement.bindLong(5, param.sportType);
                statement.bindLong(6, param.startTime);
                statement.bindLong(7, param.endTime);
                statement.bindLong(8, param.timezone);
                statement.bindLong(9, param.duration);
                statement.bindLong(10, param.steps);
                if(param.distance == null) {
                    statement.bindNull(11);
                }else {
                    statement.bindString(11, param.distance);
                }
                if(param.calories == null) {
                    statement.bindNull(12);
                }else {
                    statement.bindString(12, param.calories);
                }
                // From here field and column names part ways: averageHeartRate goes to
                // exercise_intensity, maxHeartRate to average_heart_rate and totalCalories to
                // fastest_heart_rate; the readers use the same pairing, so a value survives a
                // write and a read unchanged.
                statement.bindLong(13,param.averageHeartRate);
                statement.bindLong(14,param.maxHeartRate);
                statement.bindLong(15,param.totalCalories);
                // The text fields follow the same offset: trackData into step_frequency, pace into
                // stride, speed into average_velocity, and so on up to sportName in pace_detail.
                if(param.trackData == null) {
                    statement.bindNull(16);
                }else{
                    statement.bindString(16, param.trackData);
                }
                if(param.pace == null) {
                    statement.bindNull(17);
                }else{
                    statement.bindString(17, param.pace);
                }
                if(param.speed == null) {
                    statement.bindNull(18);
                }else{
                    statement.bindString(18, param.speed);
                }
                if(param.climb == null) {
                    statement.bindNull(19);
                }else{
                    statement.bindString(19, param.climb);
                }
                if(param.heartRateZone == null) {
                    statement.bindNull(20);
                }else{
                    statement.bindString(20, param.heartRateZone);
                }
                if(param.extraData == null) {
                    statement.bindNull(21);
                }else{
                    statement.bindString(21, param.extraData);
                }
                if(param.sportName == null) {
                    statement.bindNull(22);
                }else{
                    statement.bindString(22, param.sportName);
                }
            }
        };
    }

    @Override
    public LiveData<List<DortaNixEntity>> queryLiveSportRecords(String ssoid, String deviceUniqueId, long start, long end, int limit) {
        // acquire takes a pooled statement sized for 5 arguments, one per placeholder; it goes
        // back to the pool when the DortaNixLiveData that holds it is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * from sport_record where user_id=? and device_unique_id=? and start_time >= ? and start_time < ? order by start_time desc limit ?",
                        5);
        // A null id binds SQL NULL, and user_id = NULL is not true for any row in SQL, so a null
        // ssoid or deviceUniqueId yields an empty result.
        if(ssoid == null) {
            query.bindNull(1);
        }else{
            query.bindString(1, ssoid);
        }
        if(deviceUniqueId == null) {
            query.bindNull(2);
        }else{
            query.bindString(2, deviceUniqueId);
        }
        // The window is half-open: with start 100 and end 200, rows with start_time 100 or 199
        // match but 200 does not; results come newest first and are cut at limit rows.
        query.bindLong(3, start);
        query.bindLong(4, end);
        // A limit of 0 returns no rows, and in SQLite a negative limit means no limit at all.
        query.bindLong(5, limit);
        // Each call builds its own DortaNixLiveData, which holds this bound query.
        return new DortaNixLiveData(this, database.getQueryExecutor(), query).getLiveData();
    }

    @Override
    public Observable<DortaNixEntity> getLatestDortaNix(String ssoid, String deviceUniqueId, int start, int endTime) {
        // Same filter as queryLiveSportRecords but fixed to one row; the int start and endTime are
        // widened to long when bound.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from sport_record where user_id=? and device_unique_id=? and start_time >= ? and start_time < ? order by start_time desc limit 1", 4);
        if(ssoid == null) {
            query.bindNull(1);
        }else{
            query.bindString(1, ssoid);
        }
        if(deviceUniqueId == null) {
            query.bindNull(2);
        }else{
            query.bindString(2, deviceUniqueId);
        }
        query.bindLong(3,start);
        query.bindLong(4,endTime);
        // The Callable reruns the same bound query each time it is called, and the table name is
        // passed to createStream alongside it.
        return RxQueries.createStream(database, new String[]{"sport_record"}, new Callable<DortaNixEntity>() {
            @Override
            public DortaNixEntity call() throws Exception {
                // Each call opens its own cursor, and the finally block closes it even when a
                // column lookup throws.
                Cursor cursor = database.query(query);
                try {
                    int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("user_id");
                    int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
                    int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
                    int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
                    int cursorIndexOfSportType = cursor.getColumnIndexOrThrow("sport_type");
                    int cursorIndexOfStartTime = cursor.getColumnIndexOrThrow("start_time");
                    int cursorIndexOfEndTime = cursor.getColumnIndexOrThrow("end_time");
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
                    // Stays null when no row falls in the window, so the Callable returns null in
                    // that case.
                    DortaNixEntity result = null;
                    // moveToFirst reads only the first row, which order by start_time desc with
                    // limit 1 makes the latest start in range.
                    if(cursor.moveToFirst()) {
                        result = new DortaNixEntity();
                        result.ssoid = cursor.getString(cursorIndexOfUserId);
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
                        // Read pairing mirrors bind(): exercise_intensity back into
                        // averageHeartRate, average_heart_rate into maxHeartRate,
                        // fastest_heart_rate into totalCalories.
                        result.averageHeartRate = cursor.getInt(cursorIndexOfExerciseIntensity);
                        result.maxHeartRate = cursor.getInt(cursorIndexOfAverageHeartRate);
                        result.totalCalories = cursor.getInt(cursorIndexOfFastestHeartRate);
                        // Likewise step_frequency through pace_detail fill trackData through
                        // sportName in the order bind() wrote them.
                        result.trackData = cursor.getString(cursorIndexOfStepFrequency);
                        result.pace = cursor.getString(cursorIndexOfStride);
                        result.speed = cursor.getString(cursorIndexOfAverageVelocity);
                        result.climb = cursor.getString(cursorIndexOfAveragePace);
                        result.heartRateZone = cursor.getString(cursorIndexOfHeartRateSection);
                        result.extraData = cursor.getString(cursorIndexOfCaloriesDetail);
                        result.sportName = cursor.getString(cursorIndexOfPaceDetail);
                    }
                    return result;
                }finally {
                    cursor.close();
                }

            }

            // finalize runs only if and when the garbage collector reclaims this Callable, so
            // query.release() has no fixed timing.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
