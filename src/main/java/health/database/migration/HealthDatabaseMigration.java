/*
 * Runs the registered schema migrations when an existing database is upgraded, then checks that
 * the resulting tables match the schema the code expects before stamping the database with an
 * identity hash. onUpgrade asks the configuration's migration container for a path from the old to
 * the new version and applies each step to the same database handle. It then compares a hand-built
 * TableInfo for each of seventeen tables with what TableInfo.read finds. The checks are nested, so
 * they run in a fixed order and stop at the first mismatch, which throws; only when all match does
 * writeRoomMasterTable run.
 */
package health.database.migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.BuildStringIntIntString;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Subclasses the library open helper and keeps its own references to the configuration and
 * delegate, which onUpgrade reads directly from these fields.
 */
public class HealthDatabaseMigration extends RoomOpenHelper {

    /**
     * Public and not final, so it may be replaced or set to null after construction. onUpgrade
     * reads it into a local at the start and again before the final failure, and a null value
     * sends every upgrade straight to the not-found exception at the end.
     */
    public DatabaseConfiguration configuration;
    /**
     * The delegate given to the constructor. onUpgrade only checks that it is non-null, and does
     * so after the migration steps have run, so a null delegate shows up as a NullPointerException
     * at that point rather than at construction.
     */
    public final RoomOpenHelper.Delegate callback;

    /**
     * Passes all four arguments to the superclass unchanged and also stores the configuration and
     * delegate in this object's fields. Neither hash argument is kept here; the hash that
     * writeRoomMasterTable writes is the literal in its own SQL statement.
     */
    public HealthDatabaseMigration(DatabaseConfiguration databaseConfiguration, RoomOpenHelper.Delegate versionedMigration, String identityHash, String legacyHash) {
        super(databaseConfiguration, versionedMigration, identityHash, legacyHash);
        this.configuration = databaseConfiguration;
        this.callback = versionedMigration;
    }

    /**
     * Either finishes with the schema verified and the master table rewritten, or throws; there is
     * no quiet return with a partly checked schema. The order is fixed: all migration steps first,
     * then the table checks from device_info to blood_oxygen_statistics, then the master table
     * write. A mismatch throws IllegalStateException naming the first bad table, and no later
     * table is read.
     */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> migrations;
        // Set true in exactly one place, right after the master table is written. Every other way
        // out of the nested checks throws first, so reaching the test at the end with false means
        // the configuration or the migration path was null.
        boolean migrated = false;
        DatabaseConfiguration currentConfiguration = configuration;
        // Copying the field to a local means the null test and the later use see the same object,
        // even if the public field is reassigned in between.
        if (currentConfiguration != null) {
            // Equal versions give an empty, non-null path. No step runs, but the tables are still
            // checked and the master table is still written. No path gives null.
            migrations = currentConfiguration.migrationContainer.findMigrationPath(oldVersion, newVersion);
            // A null path skips the steps and every table check, leaving migrated false so the
            // method ends in the not-found exception below.
            if (migrations != null) {
                // Steps are applied one by one, in list order, on the same database handle before
                // any table is inspected. If a step throws, the exception leaves this method at
                // once and none of the checks or the master table write happen.
                for (Migration migration : migrations) {
                    migration.migrate(db);
                }
                // The delegate is read only to confirm it is non-null; Objects.requireNonNull
                // throws NullPointerException otherwise. Because this comes after the loop, the
                // migration steps have already changed the database by the time that exception
                // would be thrown.
                RoomOpenHelper.Delegate versionedMigration = callback;
                Objects.requireNonNull(versionedMigration);
                // Each table is described by a map from column name to TableInfo.Column(name, type
                // affinity, notNull, primary key position). Each map's initial capacity equals
                // that table's full column count, counting the final column handed to
                // ColumnSetBuilder: here ten puts plus last_connected_time make eleven. The
                // capacity only sizes the map; a wrong number would not change the comparison.
                HashMap deviceInfoColumns = new HashMap(11);
                // A nonzero fourth argument puts the column in the primary key at that position,
                // starting at 1; zero leaves it out. Here user_id is 1 and device_unique_id is 2,
                // so device_info's expected key is the pair (user_id, device_unique_id), and a
                // real table whose key differs in members or order will not match.
                deviceInfoColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                deviceInfoColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                // The third argument is the NOT NULL flag. sync_status is marked true, so the real
                // column must be declared NOT NULL; device_name below is false and must allow
                // null. A difference in this flag on any single column is enough for the whole
                // table check to fail.
                deviceInfoColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                deviceInfoColumns.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0));
                deviceInfoColumns.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0));
                deviceInfoColumns.put("device_color", new TableInfo.Column("device_color", "INTEGER", true, 0));
                deviceInfoColumns.put("device_size", new TableInfo.Column("device_size", "INTEGER", true, 0));
                deviceInfoColumns.put("device_version", new TableInfo.Column("device_version", "TEXT", false, 0));
                deviceInfoColumns.put("device_sn", new TableInfo.Column("device_sn", "TEXT", false, 0));
                deviceInfoColumns.put("cmiit_id", new TableInfo.Column("cmiit_id", "TEXT", false, 0));
                // Each table's final column is not put into the map. It is handed to
                // ColumnSetBuilder.buildColumns along with the map, and the returned set becomes
                // the third TableInfo argument.
                HashSet deviceInfoForeignKeys = ColumnSetBuilder.buildColumns(deviceInfoColumns, "last_connected_time", new TableInfo.Column("last_connected_time", "INTEGER", true, 0), 0);
                // Every table's expected description is built with an index set like this one,
                // created empty with capacity zero and never filled.
                HashSet deviceInfoIndices = new HashSet(0);
                TableInfo deviceInfoExpected = new TableInfo("device_info", deviceInfoColumns, deviceInfoForeignKeys, deviceInfoIndices);
                // TableInfo.read inspects the live schema of the named table in db after the
                // migration steps ran, so it reflects what those steps produced, not the state
                // before the upgrade.
                TableInfo deviceInfoFound = TableInfo.read(db, "device_info");
                // The comparison is structural: table name, then each column's affinity, NOT NULL
                // flag and key position, plus the other sets passed to the constructor. On a match
                // the code goes one level deeper to the next table; on a mismatch it jumps to the
                // matching else near the bottom, which throws with both descriptions printed.
                if (deviceInfoExpected.equals(deviceInfoFound)) {
                    HashMap bloodOxygenDetailColumns = new HashMap(7);
                    bloodOxygenDetailColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                    bloodOxygenDetailColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                    bloodOxygenDetailColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                    bloodOxygenDetailColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                    // data_time carries key position 3, and type, passed to ColumnSetBuilder
                    // below, carries 4. blood_oxygen_detail's key is therefore (user_id,
                    // device_unique_id, data_time, type), so two rows for the same user, device
                    // and time can only coexist with different type values.
                    bloodOxygenDetailColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 3));
                    bloodOxygenDetailColumns.put("blood_oxygen", new TableInfo.Column("blood_oxygen", "INTEGER", true, 0));
                    HashSet bloodOxygenDetailForeignKeys = ColumnSetBuilder.buildColumns(bloodOxygenDetailColumns, "type", new TableInfo.Column("type", "INTEGER", true, 4), 0);
                    HashSet bloodOxygenDetailIndices = new HashSet(0);
                    TableInfo bloodOxygenDetailExpected = new TableInfo("blood_oxygen_detail", bloodOxygenDetailColumns, bloodOxygenDetailForeignKeys, bloodOxygenDetailIndices);
                    TableInfo bloodOxygenDetailFound = TableInfo.read(db, "blood_oxygen_detail");
                    if (bloodOxygenDetailExpected.equals(bloodOxygenDetailFound)) {
                        // sleep_statistics is the widest table checked: thirty-eight columns are
                        // put into the map and sleep_temperature_sum is the thirty-ninth, matching
                        // the capacity of 39.
                        HashMap sleepStatisticsColumns = new HashMap(39);
                        sleepStatisticsColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                        sleepStatisticsColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                        sleepStatisticsColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                        sleepStatisticsColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", true, 0));
                        // start_time and end_time take key positions 3 and 4, so a
                        // sleep_statistics row is keyed by (user_id, device_unique_id, start_time,
                        // end_time); day_time, though present, is outside the key.
                        sleepStatisticsColumns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 3));
                        sleepStatisticsColumns.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 4));
                        sleepStatisticsColumns.put("day_time", new TableInfo.Column("day_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("sleep_type", new TableInfo.Column("sleep_type", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("algorithm_type", new TableInfo.Column("algorithm_type", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("sleep_total_duration", new TableInfo.Column("sleep_total_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_deep_sleep_duration", new TableInfo.Column("total_deep_sleep_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_light_sleep_duration", new TableInfo.Column("total_light_sleep_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_rem_duration", new TableInfo.Column("total_rem_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_wake_up_duration", new TableInfo.Column("total_wake_up_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_wake_up_times", new TableInfo.Column("total_wake_up_times", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("average_heart_rate", new TableInfo.Column("average_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("heart_rate_count", new TableInfo.Column("heart_rate_count", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("heart_rate_sum", new TableInfo.Column("heart_rate_sum", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_sleep_heart_rate", new TableInfo.Column("minimum_sleep_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_sleep_heart_rate_time", new TableInfo.Column("minimum_sleep_heart_rate_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_sleep_heart_rate", new TableInfo.Column("highest_sleep_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_sleep_heart_rate_time", new TableInfo.Column("highest_sleep_heart_rate_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("this_time_baseline_sleep_heart_rate", new TableInfo.Column("this_time_baseline_sleep_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("this_time_baseline_sleep_heart_rate_count", new TableInfo.Column("this_time_baseline_sleep_heart_rate_count", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("average_hrv", new TableInfo.Column("average_hrv", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("hrv_count", new TableInfo.Column("hrv_count", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("hrv_sum", new TableInfo.Column("hrv_sum", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_hrv", new TableInfo.Column("minimum_hrv", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_hrv_time", new TableInfo.Column("minimum_hrv_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_hrv", new TableInfo.Column("highest_hrv", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_hrv_time", new TableInfo.Column("highest_hrv_time", "INTEGER", true, 0));
                        // The temperature readings are expected as nullable TEXT, while their
                        // matching _time columns are NOT NULL INTEGER; a migration that creates
                        // any of them with another affinity or null rule fails this table's check.
                        sleepStatisticsColumns.put("minimum_sleep_temperature", new TableInfo.Column("minimum_sleep_temperature", "TEXT", false, 0));
                        sleepStatisticsColumns.put("minimum_sleep_temperature_time", new TableInfo.Column("minimum_sleep_temperature_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_sleep_temperature", new TableInfo.Column("highest_sleep_temperature", "TEXT", false, 0));
                        sleepStatisticsColumns.put("highest_sleep_temperature_time", new TableInfo.Column("highest_sleep_temperature_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("sleep_average_temperature", new TableInfo.Column("sleep_average_temperature", "TEXT", false, 0));
                        sleepStatisticsColumns.put("sleep_temperature_count", new TableInfo.Column("sleep_temperature_count", "INTEGER", true, 0));
                        // sleep_temperature_sum joins the other temperature values as nullable
                        // TEXT, while the count put just above it is NOT NULL INTEGER.
                        HashSet sleepStatisticsForeignKeys = ColumnSetBuilder.buildColumns(sleepStatisticsColumns, "sleep_temperature_sum", new TableInfo.Column("sleep_temperature_sum", "TEXT", false, 0), 0);
                        HashSet sleepStatisticsIndices = new HashSet(0);
                        TableInfo sleepStatisticsExpected = new TableInfo("sleep_statistics", sleepStatisticsColumns, sleepStatisticsForeignKeys, sleepStatisticsIndices);
                        TableInfo sleepStatisticsFound = TableInfo.read(db, "sleep_statistics");
                        if (sleepStatisticsExpected.equals(sleepStatisticsFound)) {
                            // sleep_detail has five key columns, the most of any table here:
                            // user_id 1, device_unique_id 2, sleep_statics_client_data_id 3,
                            // start_time 4, and sleep_state 5 on the final column passed to
                            // ColumnSetBuilder.
                            HashMap sleepDetailColumns = new HashMap(9);
                            sleepDetailColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                            sleepDetailColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                            sleepDetailColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                            sleepDetailColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                            // Unlike client_data_id above it, this TEXT column is NOT NULL and
                            // part of the key at position 3, so every detail row must carry a
                            // value here.
                            sleepDetailColumns.put("sleep_statics_client_data_id", new TableInfo.Column("sleep_statics_client_data_id", "TEXT", true, 3));
                            sleepDetailColumns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 4));
                            sleepDetailColumns.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
                            sleepDetailColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
                            HashSet sleepDetailForeignKeys = ColumnSetBuilder.buildColumns(sleepDetailColumns, "sleep_state", new TableInfo.Column("sleep_state", "INTEGER", true, 5), 0);
                            HashSet sleepDetailIndices = new HashSet(0);
                            TableInfo sleepDetailExpected = new TableInfo("sleep_detail", sleepDetailColumns, sleepDetailForeignKeys, sleepDetailIndices);
                            TableInfo sleepDetailFound = TableInfo.read(db, "sleep_detail");
                            if (sleepDetailExpected.equals(sleepDetailFound)) {
                                // sleep_day_statistics: twenty-two puts plus temperature_sum make
                                // 23 columns, with the key (user_id, device_unique_id, day_time)
                                // from positions 1, 2 and 3.
                                HashMap sleepDayStatisticsColumns = new HashMap(23);
                                sleepDayStatisticsColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                sleepDayStatisticsColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                sleepDayStatisticsColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("day_time", new TableInfo.Column("day_time", "INTEGER", true, 3));
                                sleepDayStatisticsColumns.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_sleep_duration", new TableInfo.Column("total_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_wake_up_sleep_duration", new TableInfo.Column("total_wake_up_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_rem_sleep_duration", new TableInfo.Column("total_rem_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_light_sleep_duration", new TableInfo.Column("total_light_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_deep_sleep_duration", new TableInfo.Column("total_deep_sleep_duration", "INTEGER", true, 0));
                                // score is one of the nullable TEXT columns, so the real table
                                // must declare it without NOT NULL; the duration and heart rate
                                // values around it are NOT NULL INTEGER.
                                sleepDayStatisticsColumns.put("score", new TableInfo.Column("score", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("lowest_heart_rate", new TableInfo.Column("lowest_heart_rate", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("average_heart_rate", new TableInfo.Column("average_heart_rate", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("heart_rate_count", new TableInfo.Column("heart_rate_count", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("heart_rate_sum", new TableInfo.Column("heart_rate_sum", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("average_hrv", new TableInfo.Column("average_hrv", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("hrv_count", new TableInfo.Column("hrv_count", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("hrv_sum", new TableInfo.Column("hrv_sum", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("minimum_temperature", new TableInfo.Column("minimum_temperature", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("average_temperature", new TableInfo.Column("average_temperature", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("temperature_count", new TableInfo.Column("temperature_count", "INTEGER", true, 0));
                                HashSet sleepDayStatisticsForeignKeys = ColumnSetBuilder.buildColumns(sleepDayStatisticsColumns, "temperature_sum", new TableInfo.Column("temperature_sum", "TEXT", false, 0), 0);
                                HashSet sleepDayStatisticsIndices = new HashSet(0);
                                TableInfo sleepDayStatisticsExpected = new TableInfo("sleep_day_statistics", sleepDayStatisticsColumns, sleepDayStatisticsForeignKeys, sleepDayStatisticsIndices);
                                TableInfo sleepDayStatisticsFound = TableInfo.read(db, "sleep_day_statistics");
                                if (sleepDayStatisticsExpected.equals(sleepDayStatisticsFound)) {
                                    // daily_activity has the same three-column key as
                                    // sleep_day_statistics, (user_id, device_unique_id, day_time),
                                    // so the schema allows one row per user, device and day_time
                                    // value.
                                    HashMap dailyActivityColumns = new HashMap(14);
                                    dailyActivityColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                    dailyActivityColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                    dailyActivityColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                    dailyActivityColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                    dailyActivityColumns.put("day_time", new TableInfo.Column("day_time", "INTEGER", true, 3));
                                    dailyActivityColumns.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", true, 0));
                                    dailyActivityColumns.put("total_calories", new TableInfo.Column("total_calories", "TEXT", false, 0));
                                    dailyActivityColumns.put("total_steps", new TableInfo.Column("total_steps", "INTEGER", true, 0));
                                    dailyActivityColumns.put("total_stand_times", new TableInfo.Column("total_stand_times", "INTEGER", true, 0));
                                    dailyActivityColumns.put("total_sport_record_duration", new TableInfo.Column("total_sport_record_duration", "INTEGER", true, 0));
                                    // The goal columns are NOT NULL INTEGER, while total_calories
                                    // above is nullable TEXT; flags and affinities are both
                                    // compared, so a difference in either fails this check.
                                    dailyActivityColumns.put("day_calories_goal", new TableInfo.Column("day_calories_goal", "INTEGER", true, 0));
                                    dailyActivityColumns.put("day_steps_goal", new TableInfo.Column("day_steps_goal", "INTEGER", true, 0));
                                    dailyActivityColumns.put("day_stand_times_goal", new TableInfo.Column("day_stand_times_goal", "INTEGER", true, 0));
                                    // total_sport_record_duration_goal completes the fourteen
                                    // columns; like the other goals it is NOT NULL INTEGER and
                                    // outside the key.
                                    HashSet dailyActivityForeignKeys = ColumnSetBuilder.buildColumns(dailyActivityColumns, "total_sport_record_duration_goal", new TableInfo.Column("total_sport_record_duration_goal", "INTEGER", true, 0), 0);
                                    HashSet dailyActivityIndices = new HashSet(0);
                                    TableInfo dailyActivityExpected = new TableInfo("daily_activity", dailyActivityColumns, dailyActivityForeignKeys, dailyActivityIndices);
                                    TableInfo dailyActivityFound = TableInfo.read(db, "daily_activity");
                                    if (dailyActivityExpected.equals(dailyActivityFound)) {
                                        // The local names use dortaNix, but the table checked is
                                        // the name string passed to TableInfo and TableInfo.read,
                                        // sport_record; only that string has to match the
                                        // database.
                                        HashMap dortaNixColumns = new HashMap(22);
                                        dortaNixColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                        dortaNixColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                        // Here client_data_id is NOT NULL and at key position 3,
                                        // unlike most tables, where it is nullable and outside the
                                        // key. The key is (user_id, device_unique_id,
                                        // client_data_id), and start_time and end_time are plain
                                        // columns.
                                        dortaNixColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", true, 3));
                                        dortaNixColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                        dortaNixColumns.put("sport_type", new TableInfo.Column("sport_type", "INTEGER", true, 0));
                                        dortaNixColumns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
                                        dortaNixColumns.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
                                        dortaNixColumns.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", true, 0));
                                        dortaNixColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
                                        dortaNixColumns.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0));
                                        dortaNixColumns.put("distance", new TableInfo.Column("distance", "TEXT", false, 0));
                                        dortaNixColumns.put("calories", new TableInfo.Column("calories", "TEXT", false, 0));
                                        dortaNixColumns.put("exercise_intensity", new TableInfo.Column("exercise_intensity", "INTEGER", true, 0));
                                        dortaNixColumns.put("average_heart_rate", new TableInfo.Column("average_heart_rate", "INTEGER", true, 0));
                                        dortaNixColumns.put("fastest_heart_rate", new TableInfo.Column("fastest_heart_rate", "INTEGER", true, 0));
                                        dortaNixColumns.put("step_frequency", new TableInfo.Column("step_frequency", "TEXT", false, 0));
                                        dortaNixColumns.put("stride", new TableInfo.Column("stride", "TEXT", false, 0));
                                        dortaNixColumns.put("average_velocity", new TableInfo.Column("average_velocity", "TEXT", false, 0));
                                        dortaNixColumns.put("average_pace", new TableInfo.Column("average_pace", "TEXT", false, 0));
                                        // heart_rate_section, calories_detail and pace_detail
                                        // below are nullable TEXT columns, like distance, calories
                                        // and the other TEXT values above them.
                                        dortaNixColumns.put("heart_rate_section", new TableInfo.Column("heart_rate_section", "TEXT", false, 0));
                                        dortaNixColumns.put("calories_detail", new TableInfo.Column("calories_detail", "TEXT", false, 0));
                                        // pace_detail is the twenty-second column, matching the
                                        // map capacity of 22.
                                        HashSet dortaNixForeignKeys = ColumnSetBuilder.buildColumns(dortaNixColumns, "pace_detail", new TableInfo.Column("pace_detail", "TEXT", false, 0), 0);
                                        HashSet dortaNixIndices = new HashSet(0);
                                        TableInfo dortaNixExpected = new TableInfo("sport_record", dortaNixColumns, dortaNixForeignKeys, dortaNixIndices);
                                        TableInfo dortaNixFound = TableInfo.read(db, "sport_record");
                                        if (dortaNixExpected.equals(dortaNixFound)) {
                                            // heart_rate_detail mirrors blood_oxygen_detail with
                                            // heart_rate in place of blood_oxygen: same key
                                            // (user_id, device_unique_id, data_time, type) and
                                            // same seven-column layout.
                                            HashMap heartRateDetailColumns = new HashMap(7);
                                            heartRateDetailColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                            heartRateDetailColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                            heartRateDetailColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                            heartRateDetailColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                            heartRateDetailColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 3));
                                            heartRateDetailColumns.put("heart_rate", new TableInfo.Column("heart_rate", "INTEGER", true, 0));
                                            HashSet heartRateDetailForeignKeys = ColumnSetBuilder.buildColumns(heartRateDetailColumns, "type", new TableInfo.Column("type", "INTEGER", true, 4), 0);
                                            HashSet heartRateDetailIndices = new HashSet(0);
                                            TableInfo heartRateDetailExpected = new TableInfo("heart_rate_detail", heartRateDetailColumns, heartRateDetailForeignKeys, heartRateDetailIndices);
                                            TableInfo heartRateDetailFound = TableInfo.read(db, "heart_rate_detail");
                                            if (heartRateDetailExpected.equals(heartRateDetailFound)) {
                                                HashMap heartRateStatisticsColumns = new HashMap(8);
                                                heartRateStatisticsColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                heartRateStatisticsColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                                heartRateStatisticsColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                                heartRateStatisticsColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                // In heart_rate_statistics, day_time takes key
                                                // position 3 and data_time is an ordinary NOT NULL
                                                // column, so the key is (user_id, device_unique_id,
                                                // day_time, type): one row per type for each
                                                // day_time value, unlike heart_rate_detail, which
                                                // keys on data_time.
                                                heartRateStatisticsColumns.put("day_time", new TableInfo.Column("day_time", "INTEGER", true, 3));
                                                heartRateStatisticsColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 0));
                                                heartRateStatisticsColumns.put("heart_rate", new TableInfo.Column("heart_rate", "INTEGER", true, 0));
                                                HashSet heartRateStatisticsForeignKeys = ColumnSetBuilder.buildColumns(heartRateStatisticsColumns, "type", new TableInfo.Column("type", "INTEGER", true, 4), 0);
                                                HashSet heartRateStatisticsIndices = new HashSet(0);
                                                TableInfo heartRateStatisticsExpected = new TableInfo("heart_rate_statistics", heartRateStatisticsColumns, heartRateStatisticsForeignKeys, heartRateStatisticsIndices);
                                                TableInfo heartRateStatisticsFound = TableInfo.read(db, "heart_rate_statistics");
                                                if (heartRateStatisticsExpected.equals(heartRateStatisticsFound)) {
                                                    HashMap temperatureDetailColumns = new HashMap(7);
                                                    temperatureDetailColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                    temperatureDetailColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                                    temperatureDetailColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                                    temperatureDetailColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                    temperatureDetailColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 3));
                                                    // temperature here is nullable TEXT, whereas
                                                    // heart_rate and blood_oxygen in the sibling detail
                                                    // tables are NOT NULL INTEGER.
                                                    temperatureDetailColumns.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
                                                    HashSet temperatureDetailForeignKeys = ColumnSetBuilder.buildColumns(temperatureDetailColumns, "type", new TableInfo.Column("type", "INTEGER", true, 4), 0);
                                                    HashSet temperatureDetailIndices = new HashSet(0);
                                                    TableInfo temperatureDetailExpected = new TableInfo("temperature_detail", temperatureDetailColumns, temperatureDetailForeignKeys, temperatureDetailIndices);
                                                    TableInfo temperatureDetailFound = TableInfo.read(db, "temperature_detail");
                                                    if (temperatureDetailExpected.equals(temperatureDetailFound)) {
                                                        // temperature_statistics follows the
                                                        // heart_rate_statistics pattern: key (user_id,
                                                        // device_unique_id, day_time, type), with data_time
                                                        // outside the key.
                                                        HashMap temperatureStatisticsColumns = new HashMap(8);
                                                        temperatureStatisticsColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                        temperatureStatisticsColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                                        temperatureStatisticsColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                                        temperatureStatisticsColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                        temperatureStatisticsColumns.put("day_time", new TableInfo.Column("day_time", "INTEGER", true, 3));
                                                        temperatureStatisticsColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 0));
                                                        temperatureStatisticsColumns.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
                                                        HashSet temperatureStatisticsForeignKeys = ColumnSetBuilder.buildColumns(temperatureStatisticsColumns, "type", new TableInfo.Column("type", "INTEGER", true, 4), 0);
                                                        HashSet temperatureStatisticsIndices = new HashSet(0);
                                                        TableInfo temperatureStatisticsExpected = new TableInfo("temperature_statistics", temperatureStatisticsColumns, temperatureStatisticsForeignKeys, temperatureStatisticsIndices);
                                                        TableInfo temperatureStatisticsFound = TableInfo.read(db, "temperature_statistics");
                                                        if (temperatureStatisticsExpected.equals(temperatureStatisticsFound)) {
                                                            HashMap hrvDetailColumns = new HashMap(6);
                                                            hrvDetailColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                            hrvDetailColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                                            hrvDetailColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                                            hrvDetailColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                            hrvDetailColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 3));
                                                            // hrv_detail has no type column. Its final column
                                                            // hrv has key position 0, so the key stops at three
                                                            // columns, (user_id, device_unique_id, data_time).
                                                            HashSet hrvDetailForeignKeys = ColumnSetBuilder.buildColumns(hrvDetailColumns, "hrv", new TableInfo.Column("hrv", "INTEGER", true, 0), 0);
                                                            HashSet hrvDetailIndices = new HashSet(0);
                                                            TableInfo hrvDetailExpected = new TableInfo("hrv_detail", hrvDetailColumns, hrvDetailForeignKeys, hrvDetailIndices);
                                                            TableInfo hrvDetailFound = TableInfo.read(db, "hrv_detail");
                                                            if (hrvDetailExpected.equals(hrvDetailFound)) {
                                                                // person_info has no device_unique_id. Its key is
                                                                // (user_id, type) from positions 1 and 2, and the
                                                                // final value column is nullable TEXT, giving four
                                                                // columns in all.
                                                                HashMap personInfoColumns = new HashMap(4);
                                                                personInfoColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                                personInfoColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                                personInfoColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 2));
                                                                HashSet personInfoForeignKeys = ColumnSetBuilder.buildColumns(personInfoColumns, "value", new TableInfo.Column("value", "TEXT", false, 0), 0);
                                                                HashSet personInfoIndices = new HashSet(0);
                                                                TableInfo personInfoExpected = new TableInfo("person_info", personInfoColumns, personInfoForeignKeys, personInfoIndices);
                                                                TableInfo personInfoFound = TableInfo.read(db, "person_info");
                                                                if (personInfoExpected.equals(personInfoFound)) {
                                                                    HashMap dortaNixStatisticsColumns = new HashMap(12);
                                                                    dortaNixStatisticsColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                                    dortaNixStatisticsColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                                                    dortaNixStatisticsColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                                    // sport_record_statistics keys on (user_id,
                                                                    // device_unique_id, sport_type); its totals and
                                                                    // maxima, total_steps and max_steps included, are
                                                                    // nullable TEXT rather than INTEGER.
                                                                    dortaNixStatisticsColumns.put("sport_type", new TableInfo.Column("sport_type", "INTEGER", true, 3));
                                                                    dortaNixStatisticsColumns.put("total_count", new TableInfo.Column("total_count", "INTEGER", true, 0));
                                                                    dortaNixStatisticsColumns.put("total_distance", new TableInfo.Column("total_distance", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("max_distance", new TableInfo.Column("max_distance", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("total_steps", new TableInfo.Column("total_steps", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("max_steps", new TableInfo.Column("max_steps", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("total_calories", new TableInfo.Column("total_calories", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("max_calories", new TableInfo.Column("max_calories", "TEXT", false, 0));
                                                                    HashSet dortaNixStatisticsForeignKeys = ColumnSetBuilder.buildColumns(dortaNixStatisticsColumns, "extra_value", new TableInfo.Column("extra_value", "TEXT", false, 0), 0);
                                                                    HashSet dortaNixStatisticsIndices = new HashSet(0);
                                                                    TableInfo dortaNixStatisticsExpected = new TableInfo("sport_record_statistics", dortaNixStatisticsColumns, dortaNixStatisticsForeignKeys, dortaNixStatisticsIndices);
                                                                    TableInfo dortaNixStatisticsFound = TableInfo.read(db, "sport_record_statistics");
                                                                    if (dortaNixStatisticsExpected.equals(dortaNixStatisticsFound)) {
                                                                        // whole_day_calories_detail: six puts plus calories
                                                                        // make seven columns, keyed by (user_id,
                                                                        // device_unique_id, data_time).
                                                                        HashMap wholeDayCaloriesDetailColumns = new HashMap(7);
                                                                        wholeDayCaloriesDetailColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                                        wholeDayCaloriesDetailColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                                                        wholeDayCaloriesDetailColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                                                        wholeDayCaloriesDetailColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                                        wholeDayCaloriesDetailColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 3));
                                                                        wholeDayCaloriesDetailColumns.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", true, 0));
                                                                        HashSet wholeDayCaloriesDetailForeignKeys = ColumnSetBuilder.buildColumns(wholeDayCaloriesDetailColumns, "calories", new TableInfo.Column("calories", "TEXT", false, 0), 0);
                                                                        HashSet wholeDayCaloriesDetailIndices = new HashSet(0);
                                                                        TableInfo wholeDayCaloriesDetailExpected = new TableInfo("whole_day_calories_detail", wholeDayCaloriesDetailColumns, wholeDayCaloriesDetailForeignKeys, wholeDayCaloriesDetailIndices);
                                                                        TableInfo wholeDayCaloriesDetailFound = TableInfo.read(db, "whole_day_calories_detail");
                                                                        if (wholeDayCaloriesDetailExpected.equals(wholeDayCaloriesDetailFound)) {
                                                                            // menstruation_detail, like person_info, has no
                                                                            // device_unique_id. Its key is (user_id, start_time)
                                                                            // from positions 1 and 2, and end_time, type and
                                                                            // user_confirm_state are NOT NULL INTEGER columns
                                                                            // outside the key.
                                                                            HashMap menstruationDetailColumns = new HashMap(6);
                                                                            menstruationDetailColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                                            menstruationDetailColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                                            menstruationDetailColumns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 2));
                                                                            menstruationDetailColumns.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
                                                                            menstruationDetailColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                                                                            HashSet menstruationDetailForeignKeys = ColumnSetBuilder.buildColumns(menstruationDetailColumns, "user_confirm_state", new TableInfo.Column("user_confirm_state", "INTEGER", true, 0), 0);
                                                                            HashSet menstruationDetailIndices = new HashSet(0);
                                                                            TableInfo menstruationDetailExpected = new TableInfo("menstruation_detail", menstruationDetailColumns, menstruationDetailForeignKeys, menstruationDetailIndices);
                                                                            TableInfo menstruationDetailFound = TableInfo.read(db, "menstruation_detail");
                                                                            if (menstruationDetailExpected.equals(menstruationDetailFound)) {
                                                                                HashMap bloodOxygenStatisticsColumns = new HashMap(8);
                                                                                bloodOxygenStatisticsColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
                                                                                bloodOxygenStatisticsColumns.put("device_unique_id", new TableInfo.Column("device_unique_id", "TEXT", true, 2));
                                                                                bloodOxygenStatisticsColumns.put("client_data_id", new TableInfo.Column("client_data_id", "TEXT", false, 0));
                                                                                bloodOxygenStatisticsColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0));
                                                                                bloodOxygenStatisticsColumns.put("day_time", new TableInfo.Column("day_time", "INTEGER", true, 3));
                                                                                bloodOxygenStatisticsColumns.put("data_time", new TableInfo.Column("data_time", "INTEGER", true, 0));
                                                                                bloodOxygenStatisticsColumns.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                                                                                // The last table checked. Its final column is
                                                                                // data_type rather than type, at key position 4, so
                                                                                // the key is (user_id, device_unique_id, day_time,
                                                                                // data_type).
                                                                                HashSet bloodOxygenStatisticsForeignKeys = ColumnSetBuilder.buildColumns(bloodOxygenStatisticsColumns, "data_type", new TableInfo.Column("data_type", "INTEGER", true, 4), 0);
                                                                                HashSet bloodOxygenStatisticsIndices = new HashSet(0);
                                                                                TableInfo bloodOxygenStatisticsExpected = new TableInfo("blood_oxygen_statistics", bloodOxygenStatisticsColumns, bloodOxygenStatisticsForeignKeys, bloodOxygenStatisticsIndices);
                                                                                TableInfo bloodOxygenStatisticsFound = TableInfo.read(db, "blood_oxygen_statistics");
                                                                                if (bloodOxygenStatisticsExpected.equals(bloodOxygenStatisticsFound)) {
                                                                                    // Reached only after all seventeen tables matched,
                                                                                    // so the master table is written only over a schema
                                                                                    // that passed every check.
                                                                                    writeRoomMasterTable(db);
                                                                                    migrated = true;
                                                                                } else {
                                                                                    // Each else throws IllegalStateException for the
                                                                                    // table its if tested. The message names the table
                                                                                    // and its entity class and appends both TableInfo
                                                                                    // descriptions, so the two schemas can be compared
                                                                                    // from the log. This innermost else belongs to the
                                                                                    // last table, and the others nest outward back to
                                                                                    // device_info.
                                                                                    throw new IllegalStateException("Migration didn't properly handle blood_oxygen_statistics(com.alnenix.health.database.entity.BloodOxygenStatisticsEntity).\n Expected:\n" + bloodOxygenStatisticsExpected + "\n Found:\n" + bloodOxygenStatisticsFound);
                                                                                }
                                                                            } else {
                                                                                throw new IllegalStateException("Migration didn't properly handle menstruation_detail(com.alnenix.health.database.entity.MenstruationDetailEntity).\n Expected:\n" + menstruationDetailExpected + "\n Found:\n" + menstruationDetailFound);
                                                                            }
                                                                        } else {
                                                                            throw new IllegalStateException("Migration didn't properly handle whole_day_calories_detail(com.alnenix.health.database.entity.WholeDayCaloriesDetailEntity).\n Expected:\n" + wholeDayCaloriesDetailExpected + "\n Found:\n" + wholeDayCaloriesDetailFound);
                                                                        }
                                                                    } else {
                                                                        throw new IllegalStateException("Migration didn't properly handle sport_record_statistics(com.alnenix.health.database.entity.DortaNixStatisticsEntity).\n Expected:\n" + dortaNixStatisticsExpected + "\n Found:\n" + dortaNixStatisticsFound);
                                                                    }
                                                                } else {
                                                                    throw new IllegalStateException("Migration didn't properly handle person_info(com.alnenix.health.database.entity.PersonInfoEntity).\n Expected:\n" + personInfoExpected + "\n Found:\n" + personInfoFound);
                                                                }
                                                            } else {
                                                                throw new IllegalStateException("Migration didn't properly handle hrv_detail(com.alnenix.health.database.entity.HrvDetailEntity).\n Expected:\n" + hrvDetailExpected + "\n Found:\n" + hrvDetailFound);
                                                            }
                                                        } else {
                                                            throw new IllegalStateException("Migration didn't properly handle temperature_statistics(com.alnenix.health.database.entity.TemperatureStatisticsEntity).\n Expected:\n" + temperatureStatisticsExpected + "\n Found:\n" + temperatureStatisticsFound);
                                                        }
                                                    } else {
                                                        throw new IllegalStateException("Migration didn't properly handle temperature_detail(com.alnenix.health.database.entity.TemperatureDetailEntity).\n Expected:\n" + temperatureDetailExpected + "\n Found:\n" + temperatureDetailFound);
                                                    }
                                                } else {
                                                    throw new IllegalStateException("Migration didn't properly handle heart_rate_statistics(com.alnenix.health.database.entity.HeartRateStatisticsEntity).\n Expected:\n" + heartRateStatisticsExpected + "\n Found:\n" + heartRateStatisticsFound);
                                                }
                                            } else {
                                                throw new IllegalStateException("Migration didn't properly handle heart_rate_detail(com.alnenix.health.database.entity.HeartRateDetailEntity).\n Expected:\n" + heartRateDetailExpected + "\n Found:\n" + heartRateDetailFound);
                                            }
                                        } else {
                                            throw new IllegalStateException("Migration didn't properly handle sport_record(com.alnenix.health.database.entity.DortaNixEntity).\n Expected:\n" + dortaNixExpected + "\n Found:\n" + dortaNixFound);
                                        }
                                    } else {
                                        throw new IllegalStateException("Migration didn't properly handle daily_activity(com.alnenix.health.database.entity.DailyActivityEntity).\n Expected:\n" + dailyActivityExpected + "\n Found:\n" + dailyActivityFound);
                                    }
                                } else {
                                    throw new IllegalStateException("Migration didn't properly handle sleep_day_statistics(com.alnenix.health.database.entity.SleepDayStatisticsEntity).\n Expected:\n" + sleepDayStatisticsExpected + "\n Found:\n" + sleepDayStatisticsFound);
                                }
                            } else {
                                throw new IllegalStateException("Migration didn't properly handle sleep_detail(com.alnenix.health.database.entity.SleepDetailEntity).\n Expected:\n" + sleepDetailExpected + "\n Found:\n" + sleepDetailFound);
                            }
                        } else {
                            throw new IllegalStateException("Migration didn't properly handle sleep_statistics(com.alnenix.health.database.entity.SleepStatisticsEntity).\n Expected:\n" + sleepStatisticsExpected + "\n Found:\n" + sleepStatisticsFound);
                        }
                    } else {
                        throw new IllegalStateException("Migration didn't properly handle blood_oxygen_detail(com.alnenix.health.database.entity.BloodOxygenDetailEntity).\n Expected:\n" + bloodOxygenDetailExpected + "\n Found:\n" + bloodOxygenDetailFound);
                    }
                } else {
                    // The outermost mismatch branch: device_info is checked first, so a failure
                    // here means none of the other sixteen tables was read.
                    throw new IllegalStateException("Migration didn't properly handle device_info(com.alnenix.health.database.entity.DeviceInfoEntity).\n Expected:\n" + deviceInfoExpected + "\n Found:\n" + deviceInfoFound);
                }
            }
        }
        // Only a null configuration or a null migration path reaches here with migrated false; a
        // table mismatch or a null delegate has already thrown.
        if (!migrated) {
            DatabaseConfiguration failedConfiguration = this.configuration;
            if (failedConfiguration != null) {
                Objects.requireNonNull(failedConfiguration);
            }
            // The message carries oldVersion and newVersion, passed between the text pieces to
            // buildString, and the chained appends add the advice to register a migration or allow
            // destructive fallback; toString turns the result into the exception text.
            throw new IllegalStateException(BuildStringIntIntString.buildString("A migration from ", oldVersion, " to ", newVersion,
                    " was required but not found. Please provide the ").append("necessary Migration path via ")
                    .append("RoomDatabase.Builder.addMigration(Migration ...) or allow for ")
                    .append("destructive migrations via one of the ")
                    .append("RoomDatabase.Builder.fallbackToDestructiveMigration* methods.").toString());
        }
    }

    /**
     * Stamps the database with the schema's identity hash. onUpgrade calls it only after every
     * table check passes, and it runs its two statements on db as given, without opening a
     * transaction of its own.
     */
    public final void writeRoomMasterTable(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this statement run without error on a database that already has the
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is fixed and is the INTEGER PRIMARY KEY, so INSERT OR REPLACE overwrites the one
        // row with that id instead of adding a row on each call; calling the method twice still
        // leaves a single row holding this hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e809e995f09e050250f061fe9c310069\")");
    }
}
