/*
 * Reads and writes rows of the sleep_statistics table through Room. The constructor builds an
 * insertion adapter whose SQL column list and bind positions must agree one for one.
 * getSleepStatisticsByDay runs a one-shot query on the calling thread and returns the mapped rows.
 * observeSleepStatisticsByType binds its arguments once and passes RxQueries.createStream a
 * callable that re-runs that same query, naming sleep_statistics as its table. Both read paths map
 * columns back to entity fields exactly as the adapter writes them, including the later sleep
 * fields kept in the hrv and temperature columns.
 */
package app.health.dao;

import android.database.Cursor;

import io.reactivex.rxjava3.core.Observable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import health.database.migration.RxQueries;
import health.entity.SleepStatisticsEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method works on the one database passed in; the class keeps no per-call state, so each
 * query acquires and binds its own statement.
 */
public final class SleepStatisticsDaoImpl implements SleepStatisticsDao {
    /**
     * Used for synchronous queries here and also handed to RxQueries.createStream, so it must be
     * the database that holds sleep_statistics.
     */
    public final RoomDatabase database
            ;

            /**
             * Raw-typed adapter: bind casts each entity to SleepStatisticsEntity, so passing any
             * other type throws ClassCastException when the row is bound.
             */
            public final EntityInsertionAdapter insertionAdapter
            ;

            /**
             * Only stores the database and creates the adapter; no SQL runs during construction.
             */
            public SleepStatisticsDaoImpl(final RoomDatabase database) {
                this.database = database;
                this.insertionAdapter = new EntityInsertionAdapter(database) {
                    @Override
                    public void bind(SupportSQLiteStatement statement, Object entity) {
                        // Positions are 1-based and follow the column order in createQuery:
                        // position 1 is user_id, 2 device_unique_id, 3 client_data_id.
                        SleepStatisticsEntity value = (SleepStatisticsEntity) entity;
                        // Null strings go through bindNull so the column is stored as SQL NULL;
                        // for example an entity with a null ssoid is written with user_id NULL.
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
                        // Numeric fields are bound with bindLong without a null check, so this
                        // adapter never writes NULL into positions 4 to 32, 34, 36 or 38.
                        statement.bindLong(4, value.syncStatus);
                        statement.bindLong(5, value.timezone);
                        statement.bindLong(6, value.startTime);
                        statement.bindLong(7, value.endTime);
                        statement.bindLong(8, value.dayTime);
                        statement.bindLong(9, value.sleepType);
                        statement.bindLong(10, value.algorithmType);
                        statement.bindLong(11, value.sleepTotalDuration);
                        statement.bindLong(12, value.totalDeepSleepDuration);
                        statement.bindLong(13, value.totalLightSleepDuration);
                        statement.bindLong(14, value.totalRemDuration);
                        statement.bindLong(15, value.totalWakeUpDuration);
                        statement.bindLong(16, value.totalWakeUpTimes);
                        statement.bindLong(17, value.averageHeartRate);
                        statement.bindLong(18, value.heartRateCount);
                        statement.bindLong(19, value.heartRateSum);
                        statement.bindLong(20, value.minimumSleepHeartRate);
                        statement.bindLong(21, value.minimumSleepHeartRateTime);
                        statement.bindLong(22, value.highestSleepHeartRate);
                        statement.bindLong(23, value.highestSleepHeartRateTime);
                        statement.bindLong(24, value.thisTimeBaselineSleepHeartRate);
                        statement.bindLong(25, value.thisTimeBaselineSleepHeartRateCount);
                        // From position 26 on, entity fields land in columns named differently:
                        // sleepSegmentCount through sleepOnsetTime fill average_hrv through
                        // highest_hrv_time, matching the column list in createQuery; both read
                        // methods map those columns back to the same fields.
                        statement.bindLong(26, value.sleepSegmentCount);
                        statement.bindLong(27, value.sleepCycleCount);
                        statement.bindLong(28, value.sleepCycleDuration);
                        statement.bindLong(29, value.sleepQuality);
                        statement.bindLong(30, value.sleepLatency);
                        statement.bindLong(31, value.sleepEfficiency);
                        statement.bindLong(32, value.sleepOnsetTime);
                        // Position 33 is minimum_sleep_temperature; sleepSource, a string, is
                        // stored there, and the read methods restore it with getString.
                        if (value.sleepSource == null) {
                            statement.bindNull(33);
                        } else {
                            statement.bindString(33, value.sleepSource);
                        }
                        // Position 34 is minimum_sleep_temperature_time, position 35
                        // highest_sleep_temperature and position 36
                        // highest_sleep_temperature_time, which hold sleepEndTime, wakeUpSource
                        // and bedTime.
                        statement.bindLong(34, value.sleepEndTime);
                        if (value.wakeUpSource == null) {
                            statement.bindNull(35);
                        } else {
                            statement.bindString(35, value.wakeUpSource);
                        }
                        statement.bindLong(36, value.bedTime);
                        if (value.bedTimeSource == null) {
                            statement.bindNull(37);
                        } else {
                            statement.bindString(37, value.bedTimeSource);
                        }
                        // Positions 37 to 39 are sleep_average_temperature,
                        // sleep_temperature_count and sleep_temperature_sum, holding
                        // bedTimeSource, sleepStage and sleepRemark; the read methods take these
                        // three fields from the same columns.
                        statement.bindLong(38, value.sleepStage);
                        if (value.sleepRemark == null) {
                            statement.bindNull(39);
                        } else {
                            statement.bindString(39, value.sleepRemark);
                        }
                    }

                    // INSERT OR REPLACE makes a row that collides with an existing key replace
                    // that row instead of failing. Values are filled by position, so the 39 listed
                    // columns must stay in step with bind, and adding a column means changing
                    // bind, this list and both read mappings together.
                    @Override
                    public String createQuery() {
                        return
                                "INSERT OR REPLACE INTO `sleep_statistics`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`time_zone`,`start_time`,`end_time`,`day_time`,`sleep_type`,`algorithm_type`,`sleep_total_duration`,`total_deep_sleep_duration`,`total_light_sleep_duration`,`total_rem_duration`,`total_wake_up_duration`,`total_wake_up_times`,`average_heart_rate`,`heart_rate_count`,`heart_rate_sum`,`minimum_sleep_heart_rate`,`minimum_sleep_heart_rate_time`,`highest_sleep_heart_rate`,`highest_sleep_heart_rate_time`,`this_time_baseline_sleep_heart_rate`,`this_time_baseline_sleep_heart_rate_count`,`average_hrv`,`hrv_count`,`hrv_sum`,`minimum_hrv`,`minimum_hrv_time`,`highest_hrv`,`highest_hrv_time`,`minimum_sleep_temperature`,`minimum_sleep_temperature_time`,`highest_sleep_temperature`,`highest_sleep_temperature_time`,`sleep_average_temperature`,`sleep_temperature_count`,`sleep_temperature_sum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    }
                };
        new AtomicBoolean(false);
            }

            /**
             * Runs synchronously on the calling thread and returns every row for one user, device
             * and day, ordered by start_time; no match gives an empty list, not null.
             */
            @Override
            public List<SleepStatisticsEntity> getSleepStatisticsByDay(String ssoid,
                                                                       String deviceUniqueId, long dayTime) {
                // acquire takes a pooled query sized for 3 arguments; the finally below releases
                // it back even when mapping throws.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from sleep_statistics where user_id=? and device_unique_id=? and day_time =? order by start_time", 3);
                int _argIndex = 1;
                // A null ssoid is bound as NULL, and since user_id = NULL is never true in SQL,
                // the query then matches no rows and returns an empty list; the same holds for a
                // null deviceUniqueId.
                if (ssoid == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, ssoid);
                }
                _argIndex = 2;
                if (deviceUniqueId == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, deviceUniqueId);
                }
                _argIndex = 3;
                // day_time must equal dayTime exactly, with no range applied, so only rows stored
                // with this very value match.
                _statement.bindLong(_argIndex, dayTime);
                final Cursor _cursor = database.query(_statement);
                try {
                    // Columns are found by name because the query uses SELECT *, so column order
                    // in the table does not matter; getColumnIndexOrThrow throws
                    // IllegalArgumentException if any of these columns is missing.
                    final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
                    final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
                    final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
                    final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
                    final int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("time_zone");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
                    final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
                    final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
                    final int _cursorIndexOfSleepType = _cursor.getColumnIndexOrThrow("sleep_type");
                    final int _cursorIndexOfAlgorithmType = _cursor.getColumnIndexOrThrow("algorithm_type");
                    final int _cursorIndexOfSleepTotalDuration = _cursor.getColumnIndexOrThrow("sleep_total_duration");
                    final int _cursorIndexOfTotalDeepSleepDuration = _cursor.getColumnIndexOrThrow("total_deep_sleep_duration");
                    final int _cursorIndexOfTotalLightSleepDuration = _cursor.getColumnIndexOrThrow("total_light_sleep_duration");
                    final int _cursorIndexOfTotalRemDuration = _cursor.getColumnIndexOrThrow("total_rem_duration");
                    final int _cursorIndexOfTotalWakeUpDuration = _cursor.getColumnIndexOrThrow("total_wake_up_duration");
                    final int _cursorIndexOfTotalWakeUpTimes = _cursor.getColumnIndexOrThrow("total_wake_up_times");
                    final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("average_heart_rate");
                    final int _cursorIndexOfHeartRateCount = _cursor.getColumnIndexOrThrow("heart_rate_count");
                    final int _cursorIndexOfHeartRateSum = _cursor.getColumnIndexOrThrow("heart_rate_sum");
                    final int _cursorIndexOfMinimumSleepHeartRate = _cursor.getColumnIndexOrThrow("minimum_sleep_heart_rate");
                    final int _cursorIndexOfMinimumSleepHeartRateTime = _cursor.getColumnIndexOrThrow("minimum_sleep_heart_rate_time");
                    final int _cursorIndexOfHighestSleepHeartRate = _cursor.getColumnIndexOrThrow("highest_sleep_heart_rate");
                    final int _cursorIndexOfHighestSleepHeartRateTime = _cursor.getColumnIndexOrThrow("highest_sleep_heart_rate_time");
                    final int _cursorIndexOfThisTimeBaselineSleepHeartRate = _cursor.getColumnIndexOrThrow("this_time_baseline_sleep_heart_rate");
                    final int _cursorIndexOfThisTimeBaselineSleepHeartRateCount = _cursor.getColumnIndexOrThrow("this_time_baseline_sleep_heart_rate_count");
                    final int _cursorIndexOfAverageHrv = _cursor.getColumnIndexOrThrow("average_hrv");
                    final int _cursorIndexOfHrvCount = _cursor.getColumnIndexOrThrow("hrv_count");
                    final int _cursorIndexOfHrvSum = _cursor.getColumnIndexOrThrow("hrv_sum");
                    final int _cursorIndexOfMinimumHrv = _cursor.getColumnIndexOrThrow("minimum_hrv");
                    final int _cursorIndexOfMinimumHrvTime = _cursor.getColumnIndexOrThrow("minimum_hrv_time");
                    final int _cursorIndexOfHighestHrv = _cursor.getColumnIndexOrThrow("highest_hrv");
                    final int _cursorIndexOfHighestHrvTime = _cursor.getColumnIndexOrThrow("highest_hrv_time");
                    final int _cursorIndexOfMinimumSleepTemperature = _cursor.getColumnIndexOrThrow("minimum_sleep_temperature");
                    final int _cursorIndexOfMinimumSleepTemperatureTime = _cursor.getColumnIndexOrThrow("minimum_sleep_temperature_time");
                    final int _cursorIndexOfHighestSleepTemperature = _cursor.getColumnIndexOrThrow("highest_sleep_temperature");
                    final int _cursorIndexOfHighestSleepTemperatureTime = _cursor.getColumnIndexOrThrow("highest_sleep_temperature_time");
                    final int _cursorIndexOfSleepAverageTemperature = _cursor.getColumnIndexOrThrow("sleep_average_temperature");
                    final int _cursorIndexOfSleepTemperatureCount = _cursor.getColumnIndexOrThrow("sleep_temperature_count");
                    final int _cursorIndexOfSleepTemperatureSum = _cursor.getColumnIndexOrThrow("sleep_temperature_sum");
                    // Sized from getCount so adding every row needs no regrowth; with zero rows
                    // the loop is skipped.
                    final List<SleepStatisticsEntity> _result = new ArrayList<SleepStatisticsEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SleepStatisticsEntity _item;
                        _item = new SleepStatisticsEntity();
                        // String columns come back null when the stored value is NULL, as the
                        // adapter writes for null entity strings.
                        _item.ssoid = _cursor.getString(_cursorIndexOfSsoid);
                        _item.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
                        _item.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
                        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                        _item.timezone = _cursor.getInt(_cursorIndexOfTimezone);
                        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _item.dayTime = _cursor.getLong(_cursorIndexOfDayTime);
                        _item.sleepType = _cursor.getInt(_cursorIndexOfSleepType);
                        _item.algorithmType = _cursor.getInt(_cursorIndexOfAlgorithmType);
                        _item.sleepTotalDuration = _cursor.getInt(_cursorIndexOfSleepTotalDuration);
                        _item.totalDeepSleepDuration = _cursor.getInt(_cursorIndexOfTotalDeepSleepDuration);
                        _item.totalLightSleepDuration = _cursor.getInt(_cursorIndexOfTotalLightSleepDuration);
                        _item.totalRemDuration = _cursor.getInt(_cursorIndexOfTotalRemDuration);
                        _item.totalWakeUpDuration = _cursor.getInt(_cursorIndexOfTotalWakeUpDuration);
                        _item.totalWakeUpTimes = _cursor.getInt(_cursorIndexOfTotalWakeUpTimes);
                        _item.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
                        _item.heartRateCount = _cursor.getInt(_cursorIndexOfHeartRateCount);
                        _item.heartRateSum = _cursor.getLong(_cursorIndexOfHeartRateSum);
                        _item.minimumSleepHeartRate = _cursor.getInt(_cursorIndexOfMinimumSleepHeartRate);
                        _item.minimumSleepHeartRateTime = _cursor.getLong(_cursorIndexOfMinimumSleepHeartRateTime);
                        _item.highestSleepHeartRate = _cursor.getInt(_cursorIndexOfHighestSleepHeartRate);
                        _item.highestSleepHeartRateTime = _cursor.getLong(_cursorIndexOfHighestSleepHeartRateTime);
                        _item.thisTimeBaselineSleepHeartRate = _cursor.getInt(_cursorIndexOfThisTimeBaselineSleepHeartRate);
                        _item.thisTimeBaselineSleepHeartRateCount = _cursor.getInt(_cursorIndexOfThisTimeBaselineSleepHeartRateCount);
                        // The hrv and temperature columns feed the later sleep fields, mirroring
                        // bind positions 26 to 39; for example a row inserted with sleepQuality 80
                        // has 80 in minimum_hrv and comes back here as sleepQuality 80.
                        _item.sleepSegmentCount = _cursor.getInt(_cursorIndexOfAverageHrv);
                        _item.sleepCycleCount = _cursor.getInt(_cursorIndexOfHrvCount);
                        _item.sleepCycleDuration = _cursor.getLong(_cursorIndexOfHrvSum);
                        _item.sleepQuality = _cursor.getInt(_cursorIndexOfMinimumHrv);
                        _item.sleepLatency = _cursor.getLong(_cursorIndexOfMinimumHrvTime);
                        _item.sleepEfficiency = _cursor.getInt(_cursorIndexOfHighestHrv);
                        _item.sleepOnsetTime = _cursor.getLong(_cursorIndexOfHighestHrvTime);
                        // sleepSource, wakeUpSource, bedTimeSource and sleepRemark were stored as
                        // text in temperature columns, so they are read with getString to get the
                        // same strings back.
                        _item.sleepSource = _cursor.getString(_cursorIndexOfMinimumSleepTemperature);
                        _item.sleepEndTime = _cursor.getLong(_cursorIndexOfMinimumSleepTemperatureTime);
                        _item.wakeUpSource = _cursor.getString(_cursorIndexOfHighestSleepTemperature);
                        _item.bedTime = _cursor.getLong(_cursorIndexOfHighestSleepTemperatureTime);
                        _item.bedTimeSource = _cursor.getString(_cursorIndexOfSleepAverageTemperature);
                        _item.sleepStage = _cursor.getInt(_cursorIndexOfSleepTemperatureCount);
                        _item.sleepRemark = _cursor.getString(_cursorIndexOfSleepTemperatureSum);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Releasing returns the query object to Room's pool, so it must not be used
                    // after this method returns.
                    _cursor.close();
                    _statement.release();
                }
            }

            /**
             * Binds the four arguments once, before the callable exists, and passes a callable
             * that re-runs the same bound query on each call; unlike getSleepStatisticsByDay, it
             * does not release the statement after a query because later calls reuse it.
             */
            @Override
            public Observable<List<SleepStatisticsEntity>> observeSleepStatisticsByType(
                    String ssoid, String deviceUniqueId, long dayTime, int sleepType) {
                // Sized for 4 arguments: the three from getSleepStatisticsByDay plus sleep_type.
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from sleep_statistics where user_id=? and device_unique_id=? and day_time =? and sleep_type =? order by start_time", 4);
                int _argIndex = 1;
                // Null strings bind NULL here too, so every call of the callable then returns an
                // empty list.
                if (ssoid == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, ssoid);
                }
                _argIndex = 2;
                if (deviceUniqueId == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, deviceUniqueId);
                }
                _argIndex = 3;
                _statement.bindLong(_argIndex, dayTime);
                _argIndex = 4;
                // sleepType is an int widened to long for binding; only rows with exactly this
                // sleep_type match, in start_time order.
                _statement.bindLong(_argIndex, sleepType);
                // The array names sleep_statistics as the table this stream depends on; the
                // callable captures the already-bound _statement rather than binding anew.
                return RxQueries.createStream(database, new String[]{"sleep_statistics"}, new Callable<List<SleepStatisticsEntity>>() {
                    @Override
                    public List<SleepStatisticsEntity> call() throws Exception {
                        // Each call opens its own cursor over the shared statement; the finally
                        // closes that cursor but leaves the statement bound for the next call.
                        final Cursor _cursor = database.query(_statement);
                        try {
                            // Same name-based column lookup as in getSleepStatisticsByDay,
                            // repeated on every call because each cursor is new.
                            final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
                            final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
                            final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
                            final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
                            final int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("time_zone");
                            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
                            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
                            final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
                            final int _cursorIndexOfSleepType = _cursor.getColumnIndexOrThrow("sleep_type");
                            final int _cursorIndexOfAlgorithmType = _cursor.getColumnIndexOrThrow("algorithm_type");
                            final int _cursorIndexOfSleepTotalDuration = _cursor.getColumnIndexOrThrow("sleep_total_duration");
                            final int _cursorIndexOfTotalDeepSleepDuration = _cursor.getColumnIndexOrThrow("total_deep_sleep_duration");
                            final int _cursorIndexOfTotalLightSleepDuration = _cursor.getColumnIndexOrThrow("total_light_sleep_duration");
                            final int _cursorIndexOfTotalRemDuration = _cursor.getColumnIndexOrThrow("total_rem_duration");
                            final int _cursorIndexOfTotalWakeUpDuration = _cursor.getColumnIndexOrThrow("total_wake_up_duration");
                            final int _cursorIndexOfTotalWakeUpTimes = _cursor.getColumnIndexOrThrow("total_wake_up_times");
                            final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("average_heart_rate");
                            final int _cursorIndexOfHeartRateCount = _cursor.getColumnIndexOrThrow("heart_rate_count");
                            final int _cursorIndexOfHeartRateSum = _cursor.getColumnIndexOrThrow("heart_rate_sum");
                            final int _cursorIndexOfMinimumSleepHeartRate = _cursor.getColumnIndexOrThrow("minimum_sleep_heart_rate");
                            final int _cursorIndexOfMinimumSleepHeartRateTime = _cursor.getColumnIndexOrThrow("minimum_sleep_heart_rate_time");
                            final int _cursorIndexOfHighestSleepHeartRate = _cursor.getColumnIndexOrThrow("highest_sleep_heart_rate");
                            final int _cursorIndexOfHighestSleepHeartRateTime = _cursor.getColumnIndexOrThrow("highest_sleep_heart_rate_time");
                            final int _cursorIndexOfThisTimeBaselineSleepHeartRate = _cursor.getColumnIndexOrThrow("this_time_baseline_sleep_heart_rate");
                            final int _cursorIndexOfThisTimeBaselineSleepHeartRateCount = _cursor.getColumnIndexOrThrow("this_time_baseline_sleep_heart_rate_count");
                            final int _cursorIndexOfAverageHrv = _cursor.getColumnIndexOrThrow("average_hrv");
                            final int _cursorIndexOfHrvCount = _cursor.getColumnIndexOrThrow("hrv_count");
                            final int _cursorIndexOfHrvSum = _cursor.getColumnIndexOrThrow("hrv_sum");
                            final int _cursorIndexOfMinimumHrv = _cursor.getColumnIndexOrThrow("minimum_hrv");
                            final int _cursorIndexOfMinimumHrvTime = _cursor.getColumnIndexOrThrow("minimum_hrv_time");
                            final int _cursorIndexOfHighestHrv = _cursor.getColumnIndexOrThrow("highest_hrv");
                            final int _cursorIndexOfHighestHrvTime = _cursor.getColumnIndexOrThrow("highest_hrv_time");
                            final int _cursorIndexOfMinimumSleepTemperature = _cursor.getColumnIndexOrThrow("minimum_sleep_temperature");
                            final int _cursorIndexOfMinimumSleepTemperatureTime = _cursor.getColumnIndexOrThrow("minimum_sleep_temperature_time");
                            final int _cursorIndexOfHighestSleepTemperature = _cursor.getColumnIndexOrThrow("highest_sleep_temperature");
                            final int _cursorIndexOfHighestSleepTemperatureTime = _cursor.getColumnIndexOrThrow("highest_sleep_temperature_time");
                            final int _cursorIndexOfSleepAverageTemperature = _cursor.getColumnIndexOrThrow("sleep_average_temperature");
                            final int _cursorIndexOfSleepTemperatureCount = _cursor.getColumnIndexOrThrow("sleep_temperature_count");
                            final int _cursorIndexOfSleepTemperatureSum = _cursor.getColumnIndexOrThrow("sleep_temperature_sum");
                            // An empty result gives an empty list, never null, on every call.
                            final List<SleepStatisticsEntity> _result = new ArrayList<SleepStatisticsEntity>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final SleepStatisticsEntity _item;
                                _item = new SleepStatisticsEntity();
                                _item.ssoid = _cursor.getString(_cursorIndexOfSsoid);
                                _item.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
                                _item.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
                                _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                                _item.timezone = _cursor.getInt(_cursorIndexOfTimezone);
                                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                                _item.dayTime = _cursor.getLong(_cursorIndexOfDayTime);
                                _item.sleepType = _cursor.getInt(_cursorIndexOfSleepType);
                                _item.algorithmType = _cursor.getInt(_cursorIndexOfAlgorithmType);
                                _item.sleepTotalDuration = _cursor.getInt(_cursorIndexOfSleepTotalDuration);
                                _item.totalDeepSleepDuration = _cursor.getInt(_cursorIndexOfTotalDeepSleepDuration);
                                _item.totalLightSleepDuration = _cursor.getInt(_cursorIndexOfTotalLightSleepDuration);
                                _item.totalRemDuration = _cursor.getInt(_cursorIndexOfTotalRemDuration);
                                _item.totalWakeUpDuration = _cursor.getInt(_cursorIndexOfTotalWakeUpDuration);
                                _item.totalWakeUpTimes = _cursor.getInt(_cursorIndexOfTotalWakeUpTimes);
                                _item.averageHeartRate = _cursor.getInt(_cursorIndexOfAverageHeartRate);
                                _item.heartRateCount = _cursor.getInt(_cursorIndexOfHeartRateCount);
                                _item.heartRateSum = _cursor.getLong(_cursorIndexOfHeartRateSum);
                                _item.minimumSleepHeartRate = _cursor.getInt(_cursorIndexOfMinimumSleepHeartRate);
                                _item.minimumSleepHeartRateTime = _cursor.getLong(_cursorIndexOfMinimumSleepHeartRateTime);
                                _item.highestSleepHeartRate = _cursor.getInt(_cursorIndexOfHighestSleepHeartRate);
                                _item.highestSleepHeartRateTime = _cursor.getLong(_cursorIndexOfHighestSleepHeartRateTime);
                                _item.thisTimeBaselineSleepHeartRate = _cursor.getInt(_cursorIndexOfThisTimeBaselineSleepHeartRate);
                                _item.thisTimeBaselineSleepHeartRateCount = _cursor.getInt(_cursorIndexOfThisTimeBaselineSleepHeartRateCount);
                                // Same field-to-column mapping as getSleepStatisticsByDay and the
                                // adapter's positions 26 to 39; changing one of the three without
                                // the others would put values into the wrong fields.
                                _item.sleepSegmentCount = _cursor.getInt(_cursorIndexOfAverageHrv);
                                _item.sleepCycleCount = _cursor.getInt(_cursorIndexOfHrvCount);
                                _item.sleepCycleDuration = _cursor.getLong(_cursorIndexOfHrvSum);
                                _item.sleepQuality = _cursor.getInt(_cursorIndexOfMinimumHrv);
                                _item.sleepLatency = _cursor.getLong(_cursorIndexOfMinimumHrvTime);
                                _item.sleepEfficiency = _cursor.getInt(_cursorIndexOfHighestHrv);
                                _item.sleepOnsetTime = _cursor.getLong(_cursorIndexOfHighestHrvTime);
                                _item.sleepSource = _cursor.getString(_cursorIndexOfMinimumSleepTemperature);
                                _item.sleepEndTime = _cursor.getLong(_cursorIndexOfMinimumSleepTemperatureTime);
                                _item.wakeUpSource = _cursor.getString(_cursorIndexOfHighestSleepTemperature);
                                _item.bedTime = _cursor.getLong(_cursorIndexOfHighestSleepTemperatureTime);
                                _item.bedTimeSource = _cursor.getString(_cursorIndexOfSleepAverageTemperature);
                                _item.sleepStage = _cursor.getInt(_cursorIndexOfSleepTemperatureCount);
                                _item.sleepRemark = _cursor.getString(_cursorIndexOfSleepTemperatureSum);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // The query is reused on every emission, so it is only released once the callable is collected.
                    @Override
                    public void finalize() {
                        // Until garbage collection runs this, the query object stays out of Room's
                        // pool.
                        _statement.release();
                    }
                });
            }

}
