/*
 * Opens and serves the Room database that holds the health tables. createOpenHelper hands the
 * SQLite factory a HealthDatabaseMigration built around a delegate that creates seventeen data
 * tables plus room_master_table, drops them again, and on each open stores the database and starts
 * invalidation tracking. TABLES is the one shared list of table names, read by the tracker,
 * dropAllTables and clearAllTables, so a table left out of it is neither watched, dropped nor
 * cleared. Each of the seventeen getters makes its data access object on first call, passing this
 * database, and caches it in a volatile field.
 */
package com.alnenix.health.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.health.dao.BloodOxygenDetailDao;
import app.health.dao.BloodOxygenDetailDaoImpl;
import app.health.dao.BloodOxygenStatisticsDao;
import app.health.dao.BloodOxygenStatisticsDaoImpl;
import app.health.dao.DailyActivityDao;
import app.health.dao.DailyActivityDaoImpl;
import app.health.dao.DeviceInfoDao;
import app.health.dao.DeviceInfoDaoImpl;
import app.health.dao.HeartRateDao;
import app.health.dao.HeartRateStatisticsDao;
import app.health.dao.HeartRateDaoContract;
import app.health.dao.HeartRateDaoImpl;
import app.health.dao.HrvDetailDao;
import app.health.dao.HrvDetailDaoImpl;
import app.health.dao.MenstruationDetailDao;
import app.health.dao.MenstruationDetailDaoImpl;
import app.health.dao.PersonInfoDao;
import app.health.dao.PersonInfoDaoContract;
import app.health.dao.SleepDayStatisticsDao;
import app.health.dao.SleepDayStatisticsDaoImpl;
import app.health.dao.SleepDetailDao;
import app.health.dao.SleepDetailDaoImpl;
import app.health.dao.SleepStatisticsDao;
import app.health.dao.SleepStatisticsDaoImpl;
import app.health.dao.DortaNixDao;
import app.health.dao.DortaNixStatisticsDao;
import app.health.dao.DortaNixDaoImpl;
import app.health.dao.DortaNixStatisticsDaoImpl;
import app.health.dao.TemperatureDao;
import app.health.dao.TemperatureDaoImpl;
import app.health.dao.TemperatureStatisticsDao;
import app.health.dao.TemperatureStatisticsDaoImpl;
import app.health.dao.WholeDayCaloriesDao;
import app.health.dao.WholeDayCaloriesDaoImpl;

import health.database.migration.HealthDatabaseMigration;

/**
 * Every DAO field below stays null until its getter runs; after that the same instance is handed
 * to every caller for the life of this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDatabase_Impl extends HealthDatabase {
    // The fields are volatile so the unlocked null check in each getter sees a fully built object
    // published by another thread, not a half-set reference.
    public volatile DeviceInfoDao deviceInfoDao;
    public volatile BloodOxygenDetailDao bloodOxygenDetailDao;
    public volatile SleepStatisticsDao sleepStatisticsDao;
    public volatile SleepDetailDao sleepDetailDao;
    public volatile SleepDayStatisticsDao sleepDayStatisticsDao;
    public volatile DailyActivityDao dailyActivityDao;
    public volatile DortaNixDao dortaNixDao;
    // Declared with the contract type, so getHeartRateDaoContract can store a HeartRateDao here.
    public volatile HeartRateDaoContract heartRateDao;
    public volatile HeartRateStatisticsDao heartRateStatisticsDao;
    public volatile TemperatureDao temperatureDao;
    public volatile TemperatureStatisticsDao temperatureStatisticsDao;
    public volatile HrvDetailDao hrvDetailDao;
    // Declared with the contract type, so getPersonInfoDaoContract can store a PersonInfoDao here.
    public volatile PersonInfoDaoContract personInfoDao;
    public volatile DortaNixStatisticsDao dortaNixStatisticsDao;
    public volatile WholeDayCaloriesDao wholeDayCaloriesDao;
    public volatile MenstruationDetailDao menstruationDetailDao;
    public volatile BloodOxygenStatisticsDao bloodOxygenStatisticsDao;

    // The data tables, as createAllTables makes them; the tracker, dropAllTables and
    // clearAllTables go through this one list.
    public static final String[] TABLES = {
            "device_info", "blood_oxygen_detail", "sleep_statistics", "sleep_detail",
            "sleep_day_statistics", "daily_activity", "sport_record", "heart_rate_detail",
            "heart_rate_statistics", "temperature_detail", "temperature_statistics", "hrv_detail",
            "person_info", "sport_record_statistics", "whole_day_calories_detail",
            "menstruation_detail", "blood_oxygen_statistics"};

    // Double-checked lazy creation: the unlocked read serves every call after the first without
    // taking the lock, and the locked recheck stops two threads that both saw null from building
    // two instances.
    @Override
    public WholeDayCaloriesDao getWholeDayCaloriesDao() {
        if (wholeDayCaloriesDao != null) {
            return wholeDayCaloriesDao;
        }
        // Locks on this database, the same monitor every other getter uses, so first calls to
        // different getters also wait on one another.
        synchronized(this) {
            // Second check under the lock: a thread that waited on the monitor finds the field
            // already set by the winner and returns that object.
            if (wholeDayCaloriesDao == null) {
                wholeDayCaloriesDao = new WholeDayCaloriesDaoImpl(this);
            }
            return wholeDayCaloriesDao;
        }
    }

    // Deletes every row from each table in TABLES but keeps the tables and room_master_table, so
    // the schema and its stored hash survive a clear.
    @Override
    public void clearAllTables() {
        // Fetching the writable database first makes sure the file is open, and the onOpen
        // callback has run, before the transaction starts.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All DELETEs share one transaction: if any of them throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every table back, so no partial clear is left behind.
        beginTransaction();
        try {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Must stay after the loop; marking success any earlier would commit the tables
            // already emptied even if a later DELETE failed.
            setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so the transaction is always closed.
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The tracker only knows the names passed here; queries watching a table outside TABLES
        // would not be told of writes to it.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 given to the delegate is the schema version this code creates. The first string
        // after the delegate matches the identity hash that createAllTables writes into
        // room_master_table, so a change to either copy without the other leaves them out of step.
        final RoomOpenHelper _openCallback = new HealthDatabaseMigration(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets a repeated run skip tables already made instead of failing.
                // The key pairs user and device, so one device linked to two users gives two rows,
                // and saving the same pair again meets the primary key rather than adding a row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `device_name` TEXT, `device_type` INTEGER NOT NULL, `device_color` INTEGER NOT NULL, `device_size` INTEGER NOT NULL, `device_version` TEXT, `device_sn` TEXT, `cmiit_id` TEXT, `last_connected_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`))");
                // The key includes data_time and type, so one user and device can store several
                // readings at the same instant as long as their type differs; client_data_id is
                // nullable because it is not part of the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `blood_oxygen_detail` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `blood_oxygen` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `data_time`, `type`))");
                // One row per sleep span, keyed by its start_time and end_time. Temperature values
                // are TEXT while heart rate and HRV figures are INTEGER NOT NULL, so the DAOs must
                // read and write these columns with matching types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_statistics` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `day_time` INTEGER NOT NULL, `sleep_type` INTEGER NOT NULL, `algorithm_type` INTEGER NOT NULL, `sleep_total_duration` INTEGER NOT NULL, `total_deep_sleep_duration` INTEGER NOT NULL, `total_light_sleep_duration` INTEGER NOT NULL, `total_rem_duration` INTEGER NOT NULL, `total_wake_up_duration` INTEGER NOT NULL, `total_wake_up_times` INTEGER NOT NULL, `average_heart_rate` INTEGER NOT NULL, `heart_rate_count` INTEGER NOT NULL, `heart_rate_sum` INTEGER NOT NULL, `minimum_sleep_heart_rate` INTEGER NOT NULL, `minimum_sleep_heart_rate_time` INTEGER NOT NULL, `highest_sleep_heart_rate` INTEGER NOT NULL, `highest_sleep_heart_rate_time` INTEGER NOT NULL, `this_time_baseline_sleep_heart_rate` INTEGER NOT NULL, `this_time_baseline_sleep_heart_rate_count` INTEGER NOT NULL, `average_hrv` INTEGER NOT NULL, `hrv_count` INTEGER NOT NULL, `hrv_sum` INTEGER NOT NULL, `minimum_hrv` INTEGER NOT NULL, `minimum_hrv_time` INTEGER NOT NULL, `highest_hrv` INTEGER NOT NULL, `highest_hrv_time` INTEGER NOT NULL, `minimum_sleep_temperature` TEXT, `minimum_sleep_temperature_time` INTEGER NOT NULL, `highest_sleep_temperature` TEXT, `highest_sleep_temperature_time` INTEGER NOT NULL, `sleep_average_temperature` TEXT, `sleep_temperature_count` INTEGER NOT NULL, `sleep_temperature_sum` TEXT, PRIMARY KEY(`user_id`, `device_unique_id`, `start_time`, `end_time`))");
                // Segments point to their session through sleep_statics_client_data_id, with no
                // foreign key, so deleting a sleep_statistics row leaves its segments in place;
                // the key lets a session hold two segments with the same start_time only if
                // sleep_state differs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_detail` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `sleep_statics_client_data_id` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `sleep_state` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `sleep_statics_client_data_id`, `start_time`, `sleep_state`))");
                // Keyed by day_time with no type column, so each user and device has at most one
                // daily sleep summary per day_time value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_day_statistics` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `day_time` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `total_sleep_duration` INTEGER NOT NULL, `total_wake_up_sleep_duration` INTEGER NOT NULL, `total_rem_sleep_duration` INTEGER NOT NULL, `total_light_sleep_duration` INTEGER NOT NULL, `total_deep_sleep_duration` INTEGER NOT NULL, `score` TEXT, `lowest_heart_rate` INTEGER NOT NULL, `average_heart_rate` INTEGER NOT NULL, `heart_rate_count` INTEGER NOT NULL, `heart_rate_sum` INTEGER NOT NULL, `average_hrv` INTEGER NOT NULL, `hrv_count` INTEGER NOT NULL, `hrv_sum` INTEGER NOT NULL, `minimum_temperature` TEXT, `average_temperature` TEXT, `temperature_count` INTEGER NOT NULL, `temperature_sum` TEXT, PRIMARY KEY(`user_id`, `device_unique_id`, `day_time`))");
                // Also one row per user, device and day_time; the goal columns sit beside the
                // totals in the same row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `daily_activity` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `day_time` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `total_calories` TEXT, `total_steps` INTEGER NOT NULL, `total_stand_times` INTEGER NOT NULL, `total_sport_record_duration` INTEGER NOT NULL, `day_calories_goal` INTEGER NOT NULL, `day_steps_goal` INTEGER NOT NULL, `day_stand_times_goal` INTEGER NOT NULL, `total_sport_record_duration_goal` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `day_time`))");
                // Unlike most tables here, client_data_id is NOT NULL because it forms part of the
                // primary key, and each workout is identified by it rather than by a time.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sport_record` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `sport_type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `distance` TEXT, `calories` TEXT, `exercise_intensity` INTEGER NOT NULL, `average_heart_rate` INTEGER NOT NULL, `fastest_heart_rate` INTEGER NOT NULL, `step_frequency` TEXT, `stride` TEXT, `average_velocity` TEXT, `average_pace` TEXT, `heart_rate_section` TEXT, `calories_detail` TEXT, `pace_detail` TEXT, PRIMARY KEY(`user_id`, `device_unique_id`, `client_data_id`))");
                // Same key shape as blood_oxygen_detail: user, device, data_time and type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_detail` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `heart_rate` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `data_time`, `type`))");
                // Keyed by day_time and type, so each user and device keeps one row per type per
                // day; data_time is stored but is not part of the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_statistics` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `day_time` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `heart_rate` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `day_time`, `type`))");
                // The reading itself is TEXT and may be null, while the key matches the other
                // detail tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_detail` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `temperature` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `data_time`, `type`))");
                // Keyed like heart_rate_statistics, by day_time and type, with the temperature
                // kept as nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_statistics` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `day_time` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `temperature` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `day_time`, `type`))");
                // No type column, so at most one HRV value per user, device and data_time.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hrv_detail` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `hrv` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `data_time`))");
                // Keyed by user and type only, with no device column: each user holds at most one
                // value per type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `person_info` (`user_id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`user_id`, `type`))");
                // One row per user, device and sport_type; the totals and maxima are TEXT, and
                // extra_value is nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sport_record_statistics` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `sport_type` INTEGER NOT NULL, `total_count` INTEGER NOT NULL, `total_distance` TEXT, `max_distance` TEXT, `total_steps` TEXT, `max_steps` TEXT, `total_calories` TEXT, `max_calories` TEXT, `extra_value` TEXT, PRIMARY KEY(`user_id`, `device_unique_id`, `sport_type`))");
                // One calories value per user, device and data_time, with the time zone stored
                // beside it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `whole_day_calories_detail` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `calories` TEXT, PRIMARY KEY(`user_id`, `device_unique_id`, `data_time`))");
                // Keyed by user and start_time with no device column, so records are per user, and
                // two entries with the same start_time address the same row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `menstruation_detail` (`user_id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `user_confirm_state` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `start_time`))");
                // Keyed like the other statistics tables, by day_time plus a type column, here
                // named data_type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `blood_oxygen_statistics` (`user_id` TEXT NOT NULL, `device_unique_id` TEXT NOT NULL, `client_data_id` TEXT, `sync_status` INTEGER NOT NULL, `day_time` INTEGER NOT NULL, `data_time` INTEGER NOT NULL, `value` TEXT, `data_type` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_unique_id`, `day_time`, `data_type`))");
                // room_master_table is not in TABLES, so dropAllTables and clearAllTables leave it
                // alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps this table at one row: a second run
                // overwrites the stored hash instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e809e995f09e050250f061fe9c310069\")");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Drops only the names in TABLES, in list order; IF EXISTS keeps the loop going
                // when some of them are already gone.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // No RoomDatabase.Callback is registered, so there is nothing to tell on create.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            // Keeps the open database and starts the invalidation tracker, so LiveData and
            // stream queries see later writes.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Set before the tracker starts, since the tracker is handed the same open
                // database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "e809e995f09e050250f061fe9c310069", "8a02d0b232e4fb05247e979df1910201");
        // The helper's configuration takes the app context, the database name from the Room
        // configuration and the HealthDatabaseMigration callback, so every create, upgrade and
        // open of the file passes through that callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory from the Room configuration builds the actual helper, so the SQLite
        // implementation in use is whatever that configuration supplies.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Same double-checked lazy creation as getWholeDayCaloriesDao, caching a
    // BloodOxygenStatisticsDaoImpl built on this database.
    @Override
    public BloodOxygenStatisticsDao getBloodOxygenStatisticsDao() {
        if (bloodOxygenStatisticsDao != null) {
            return bloodOxygenStatisticsDao;
        }
        synchronized(this) {
            if (bloodOxygenStatisticsDao == null) {
                bloodOxygenStatisticsDao = new BloodOxygenStatisticsDaoImpl(this);
            }
            return bloodOxygenStatisticsDao;
        }
    }

    // Lazily makes and caches one DailyActivityDaoImpl; after the first call the unlocked read
    // returns it.
    @Override
    public DailyActivityDao getDailyActivityDao() {
        if (dailyActivityDao != null) {
            return dailyActivityDao;
        }
        synchronized(this) {
            if (dailyActivityDao == null) {
                dailyActivityDao = new DailyActivityDaoImpl(this);
            }
            return dailyActivityDao;
        }
    }

    // Lazily makes and caches one DeviceInfoDaoImpl under the shared lock on this database.
    @Override
    public DeviceInfoDao getDeviceInfoDao() {
        if (deviceInfoDao != null) {
            return deviceInfoDao;
        }
        synchronized(this) {
            if (deviceInfoDao == null) {
                deviceInfoDao = new DeviceInfoDaoImpl(this);
            }
            return deviceInfoDao;
        }
    }

    // Returns the HeartRateDao instance through its contract type, made once and cached in
    // heartRateDao.
    @Override
    public HeartRateDaoContract getHeartRateDaoContract() {
        if (heartRateDao != null) {
            return heartRateDao;
        }
        synchronized(this) {
            if (heartRateDao == null) {
                heartRateDao = new HeartRateDao(this);
            }
            return heartRateDao;
        }
    }

    // Caches a HeartRateDaoImpl in heartRateStatisticsDao and returns it as a
    // HeartRateStatisticsDao, using the same lock-and-recheck steps.
    @Override
    public HeartRateStatisticsDao getHeartRateStatisticsDao() {
        if (heartRateStatisticsDao != null) {
            return heartRateStatisticsDao;
        }
        synchronized(this) {
            if (heartRateStatisticsDao == null) {
                heartRateStatisticsDao = new HeartRateDaoImpl(this);
            }
            return heartRateStatisticsDao;
        }
    }

    // Lazily makes and caches one HrvDetailDaoImpl.
    @Override
    public HrvDetailDao getHrvDetailDao() {
        if (hrvDetailDao != null) {
            return hrvDetailDao;
        }
        synchronized(this) {
            if (hrvDetailDao == null) {
                hrvDetailDao = new HrvDetailDaoImpl(this);
            }
            return hrvDetailDao;
        }
    }

    // Lazily makes and caches one BloodOxygenDetailDaoImpl.
    @Override
    public BloodOxygenDetailDao getBloodOxygenDetailDao() {
        if (bloodOxygenDetailDao != null) {
            return bloodOxygenDetailDao;
        }
        synchronized(this) {
            if (bloodOxygenDetailDao == null) {
                bloodOxygenDetailDao = new BloodOxygenDetailDaoImpl(this);
            }
            return bloodOxygenDetailDao;
        }
    }

    // Lazily makes and caches one MenstruationDetailDaoImpl.
    @Override
    public MenstruationDetailDao getMenstruationDetailDao() {
        if (menstruationDetailDao != null) {
            return menstruationDetailDao;
        }
        synchronized(this) {
            if (menstruationDetailDao == null) {
                menstruationDetailDao = new MenstruationDetailDaoImpl(this);
            }
            return menstruationDetailDao;
        }
    }

    // Returns the PersonInfoDao instance through its contract type, made once and cached in
    // personInfoDao.
    @Override
    public PersonInfoDaoContract getPersonInfoDaoContract() {
        if (personInfoDao != null) {
            return personInfoDao;
        }
        synchronized(this) {
            if (personInfoDao == null) {
                personInfoDao = new PersonInfoDao(this);
            }
            return personInfoDao;
        }
    }

    // Lazily makes and caches one SleepDayStatisticsDaoImpl.
    @Override
    public SleepDayStatisticsDao getSleepDayStatisticsDao() {
        if (sleepDayStatisticsDao != null) {
            return sleepDayStatisticsDao;
        }
        synchronized(this) {
            if (sleepDayStatisticsDao == null) {
                sleepDayStatisticsDao = new SleepDayStatisticsDaoImpl(this);
            }
            return sleepDayStatisticsDao;
        }
    }

    // Lazily makes and caches one SleepDetailDaoImpl.
    @Override
    public SleepDetailDao getSleepDetailDao() {
        if (sleepDetailDao != null) {
            return sleepDetailDao;
        }
        synchronized(this) {
            if (sleepDetailDao == null) {
                sleepDetailDao = new SleepDetailDaoImpl(this);
            }
            return sleepDetailDao;
        }
    }

    // Lazily makes and caches one SleepStatisticsDaoImpl.
    @Override
    public SleepStatisticsDao getSleepStatisticsDao() {
        if (sleepStatisticsDao != null) {
            return sleepStatisticsDao;
        }
        synchronized(this) {
            if (sleepStatisticsDao == null) {
                sleepStatisticsDao = new SleepStatisticsDaoImpl(this);
            }
            return sleepStatisticsDao;
        }
    }

    // Lazily makes and caches one DortaNixDaoImpl, built on this database like the others.
    @Override
    public DortaNixDao getDortaNixDao() {
        if (dortaNixDao != null) {
            return dortaNixDao;
        }
        synchronized(this) {
            if (dortaNixDao == null) {
                dortaNixDao = new DortaNixDaoImpl(this);
            }
            return dortaNixDao;
        }
    }

    // Lazily makes and caches one DortaNixStatisticsDaoImpl.
    @Override
    public DortaNixStatisticsDao getDortaNixStatisticsDao() {
        if (dortaNixStatisticsDao != null) {
            return dortaNixStatisticsDao;
        }
        synchronized(this) {
            if (dortaNixStatisticsDao == null) {
                dortaNixStatisticsDao = new DortaNixStatisticsDaoImpl(this);
            }
            return dortaNixStatisticsDao;
        }
    }

    // Lazily makes and caches one TemperatureDaoImpl.
    @Override
    public TemperatureDao getTemperatureDao() {
        if (temperatureDao != null) {
            return temperatureDao;
        }
        synchronized(this) {
            if (temperatureDao == null) {
                temperatureDao = new TemperatureDaoImpl(this);
            }
            return temperatureDao;
        }
    }

    // Lazily makes and caches one TemperatureStatisticsDaoImpl; like every getter here it returns
    // the same object on each later call.
    @Override
    public TemperatureStatisticsDao getTemperatureStatisticsDao() {
        if (temperatureStatisticsDao != null) {
            return temperatureStatisticsDao;
        }
        synchronized(this) {
            if (temperatureStatisticsDao == null) {
                temperatureStatisticsDao = new TemperatureStatisticsDaoImpl(this);
            }
            return temperatureStatisticsDao;
        }
    }
}
