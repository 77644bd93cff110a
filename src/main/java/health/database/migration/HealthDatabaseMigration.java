package health.database.migration;

import app.util.BuildStringIntIntString;
import collection.TimelineNode;
import framework.FrameworkDatabase;
import migration.MigrationStep;
import schema.TableSchema;
import sqlite.OpenHelper;
import sqlite.SqlDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Brings an open database from oldVersion to newVersion and then checks the result. It runs the
 * chained steps, compares each table with the layout built below, and writes the master table only
 * after every table matches. Any other outcome ends in an exception, so a return always means a
 * verified, stamped database.
 */
public class HealthDatabaseMigration extends OpenHelper.Migration {

    public DatabaseConfiguration configuration;
    public final VersionedMigration callback;

    /**
     * versionedMigration is dereferenced at once for startVersion, so passing null fails here with
     * a NullPointerException before any field is set.
     */
    public HealthDatabaseMigration(DatabaseConfiguration databaseConfiguration, VersionedMigration versionedMigration, String identityHash, String legacyHash) {
        super(versionedMigration.startVersion);
        this.configuration = databaseConfiguration;
        this.callback = versionedMigration;
    }

    /**
     * Carries the version handed to the base class through the outer constructor's super call;
     * subclasses supply migrate.
     */
    public abstract static class VersionedMigration {
        public final int startVersion;

        public VersionedMigration(int startVersion) {
            this.startVersion = startVersion;
        }

        public abstract void migrate(SqlDatabase db);
    }

    /**
     * There are three outcomes. A full path runs and every table matches, so the master table is
     * written and the method returns. A table differs, so the first mismatch throws
     * IllegalStateException showing both layouts. There is no configuration or no path, so the
     * IllegalStateException at the end asks for a migration.
     */
    @Override
    public void migrate(SqlDatabase db, int oldVersion, int newVersion) {
        List<MigrationStep> migrations;
        boolean migrated = false;
        // configuration is public and mutable, so it is read once here. A null value skips both
        // the path search and the table checks and goes straight to the not-found error.
        DatabaseConfiguration currentConfiguration = configuration;
        if (currentConfiguration != null) {
            AppDatabase.MigrationTimeline timeline = currentConfiguration.timeline;
            // A configuration without a timeline fails here with a NullPointerException, not with
            // the migration error below.
            Objects.requireNonNull(timeline);
            // Equal versions give an empty, non-null path. No step runs, but the tables are still
            // checked and the master table is still written.
            if (oldVersion == newVersion) {
                migrations = Collections.emptyList();
            } else {
                boolean upgrade = newVersion > oldVersion;
                ArrayList arrayList = new ArrayList();
                // The scan runs against the direction of travel. Upgrades read a node's entries
                // from the last index down to 0, and downgrades read from 0 up. The first
                // qualifying key is therefore the furthest jump only if a node's keys are stored
                // in ascending order.
                int step = upgrade ? -1 : 1;
                int version = oldVersion;
                migrations = arrayList;
                // From each version, take the step reaching furthest towards newVersion; no step means no path.
                while (upgrade ? version < newVersion : version > newVersion) {
                    // A version with no node has no outgoing step, which is handled like a node
                    // with no usable key: the whole search fails.
                    TimelineNode node = timeline.nodes.nodeAt(version);
                    boolean found = false;
                    if (node != null) {
                        int size = node.size();
                        // end is one past the last index to visit, -1 going down and size going
                        // up, so an empty node makes no comparisons and leaves found false.
                        int index = upgrade ? size - 1 : 0;
                        int end = upgrade ? -1 : size;
                        while (index != end) {
                            int keyAt = node.keyAt(index);
                            // Upgrades accept a key in (version, newVersion] and downgrades accept
                            // one in [newVersion, version). For example, upgrading 1 to 4 where
                            // the node at 1 holds 2, 3 and 5: the scan starts at 5, which is past
                            // the target, then takes 3. A node at 3 holding 4 then finishes the
                            // path 1→3→4. Downgrading 5 to 2 where the node at 5 holds 1, 2 and 4
                            // skips 1 and takes 2 in one step.
                            if (upgrade ? keyAt <= newVersion && keyAt > version : keyAt >= newVersion && keyAt < version) {
                                arrayList.add(node.stepAt(index));
                                found = true;
                                // The chosen key becomes the next lookup, so the path follows the
                                // node of the version just reached, not the starting one.
                                version = keyAt;
                                break;
                            }
                            index += step;
                        }
                    }
                    if (!found) {
                        // null means no path exists. This is kept apart from the empty list, which
                        // means nothing needs doing. Steps collected so far are dropped, and none
                        // of them has run yet.
                        migrations = null;
                        break;
                    }
                }
            }
            if (migrations != null) {
                // Steps run in path order against the same db, before any table is checked. An
                // exception from a step leaves this method at once, and later steps do not run.
                for (MigrationStep migration : migrations) {
                    migration.migrate(db);
                }
                VersionedMigration versionedMigration = callback;
                // The callback is only checked for null here; it has no other use in this method.
                Objects.requireNonNull(versionedMigration);
                // Each initial capacity equals the table's column count, counting the column
                // passed to ColumnSetBuilder.buildColumns as well. Here that is 10 put calls plus
                // last_connected_time, which gives 11. The capacity is only a sizing hint, but
                // keeping it equal to the count makes a missing column easy to spot.
                HashMap deviceInfoColumns = new HashMap(11);
                // Across every table, the last Column argument is 1, 2, 3… on a fixed subset of
                // columns and 0 on the rest. In this table that is user_id then device_unique_id.
                // The expected layout must match what the steps leave in the database, including
                // this numbering and the boolean flag, or the comparison below fails.
                deviceInfoColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                deviceInfoColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                deviceInfoColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                deviceInfoColumns.put("device_name", new TableSchema.Column("device_name", "TEXT", false, 0));
                deviceInfoColumns.put("device_type", new TableSchema.Column("device_type", "INTEGER", true, 0));
                deviceInfoColumns.put("device_color", new TableSchema.Column("device_color", "INTEGER", true, 0));
                deviceInfoColumns.put("device_size", new TableSchema.Column("device_size", "INTEGER", true, 0));
                deviceInfoColumns.put("device_version", new TableSchema.Column("device_version", "TEXT", false, 0));
                deviceInfoColumns.put("device_sn", new TableSchema.Column("device_sn", "TEXT", false, 0));
                deviceInfoColumns.put("cmiit_id", new TableSchema.Column("cmiit_id", "TEXT", false, 0));
                // Each table's final column is not put into the map. It is handed to
                // ColumnSetBuilder.buildColumns along with the map, and the returned set becomes
                // the third TableSchema argument.
                HashSet deviceInfoForeignKeys = ColumnSetBuilder.buildColumns(deviceInfoColumns, "last_connected_time", new TableSchema.Column("last_connected_time", "INTEGER", true, 0), 0);
                // The expected layout is given an empty third set for every table.
                HashSet deviceInfoIndices = new HashSet(0);
                TableSchema deviceInfoExpected = new TableSchema("device_info", deviceInfoColumns, deviceInfoForeignKeys, deviceInfoIndices);
                // The layout is read back after all steps have run, so this checks the combined
                // effect of the whole path, not any single step.
                TableSchema deviceInfoFound = TableSchema.read(db, "device_info");
                // Tables are checked one at a time in a fixed order, from device_info through
                // blood_oxygen_statistics. The first mismatch throws, later tables are never read,
                // and the error names only the earliest failing table.
                if (deviceInfoExpected.equals(deviceInfoFound)) {
                    HashMap bloodOxygenDetailColumns = new HashMap(7);
                    bloodOxygenDetailColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                    bloodOxygenDetailColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                    // client_data_id is TEXT with the flag false and numbered 0 in most tables.
                    // sport_record is the exception, where it is flagged true and numbered 3.
                    bloodOxygenDetailColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                    bloodOxygenDetailColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                    // Here data_time takes the 3 after user_id and device_unique_id, and type
                    // takes 4. The heart rate, temperature and blood oxygen detail tables follow
                    // the same pattern.
                    bloodOxygenDetailColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 3));
                    bloodOxygenDetailColumns.put("blood_oxygen", new TableSchema.Column("blood_oxygen", "INTEGER", true, 0));
                    HashSet bloodOxygenDetailForeignKeys = ColumnSetBuilder.buildColumns(bloodOxygenDetailColumns, "type", new TableSchema.Column("type", "INTEGER", true, 4), 0);
                    HashSet bloodOxygenDetailIndices = new HashSet(0);
                    TableSchema bloodOxygenDetailExpected = new TableSchema("blood_oxygen_detail", bloodOxygenDetailColumns, bloodOxygenDetailForeignKeys, bloodOxygenDetailIndices);
                    TableSchema bloodOxygenDetailFound = TableSchema.read(db, "blood_oxygen_detail");
                    if (bloodOxygenDetailExpected.equals(bloodOxygenDetailFound)) {
                        // This is the widest table: 38 put calls plus sleep_temperature_sum. Its
                        // temperature columns are TEXT with the flag false, while the other
                        // measurements are INTEGER with the flag true.
                        HashMap sleepStatisticsColumns = new HashMap(39);
                        sleepStatisticsColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                        sleepStatisticsColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                        sleepStatisticsColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                        sleepStatisticsColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("time_zone", new TableSchema.Column("time_zone", "INTEGER", true, 0));
                        // start_time and end_time are numbered 3 and 4 here, so both take part in
                        // the numbering together with user_id and device_unique_id.
                        sleepStatisticsColumns.put("start_time", new TableSchema.Column("start_time", "INTEGER", true, 3));
                        sleepStatisticsColumns.put("end_time", new TableSchema.Column("end_time", "INTEGER", true, 4));
                        sleepStatisticsColumns.put("day_time", new TableSchema.Column("day_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("sleep_type", new TableSchema.Column("sleep_type", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("algorithm_type", new TableSchema.Column("algorithm_type", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("sleep_total_duration", new TableSchema.Column("sleep_total_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_deep_sleep_duration", new TableSchema.Column("total_deep_sleep_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_light_sleep_duration", new TableSchema.Column("total_light_sleep_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_rem_duration", new TableSchema.Column("total_rem_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_wake_up_duration", new TableSchema.Column("total_wake_up_duration", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("total_wake_up_times", new TableSchema.Column("total_wake_up_times", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("average_heart_rate", new TableSchema.Column("average_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("heart_rate_count", new TableSchema.Column("heart_rate_count", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("heart_rate_sum", new TableSchema.Column("heart_rate_sum", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_sleep_heart_rate", new TableSchema.Column("minimum_sleep_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_sleep_heart_rate_time", new TableSchema.Column("minimum_sleep_heart_rate_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_sleep_heart_rate", new TableSchema.Column("highest_sleep_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_sleep_heart_rate_time", new TableSchema.Column("highest_sleep_heart_rate_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("this_time_baseline_sleep_heart_rate", new TableSchema.Column("this_time_baseline_sleep_heart_rate", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("this_time_baseline_sleep_heart_rate_count", new TableSchema.Column("this_time_baseline_sleep_heart_rate_count", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("average_hrv", new TableSchema.Column("average_hrv", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("hrv_count", new TableSchema.Column("hrv_count", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("hrv_sum", new TableSchema.Column("hrv_sum", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_hrv", new TableSchema.Column("minimum_hrv", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_hrv_time", new TableSchema.Column("minimum_hrv_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_hrv", new TableSchema.Column("highest_hrv", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_hrv_time", new TableSchema.Column("highest_hrv_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("minimum_sleep_temperature", new TableSchema.Column("minimum_sleep_temperature", "TEXT", false, 0));
                        sleepStatisticsColumns.put("minimum_sleep_temperature_time", new TableSchema.Column("minimum_sleep_temperature_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("highest_sleep_temperature", new TableSchema.Column("highest_sleep_temperature", "TEXT", false, 0));
                        sleepStatisticsColumns.put("highest_sleep_temperature_time", new TableSchema.Column("highest_sleep_temperature_time", "INTEGER", true, 0));
                        sleepStatisticsColumns.put("sleep_average_temperature", new TableSchema.Column("sleep_average_temperature", "TEXT", false, 0));
                        sleepStatisticsColumns.put("sleep_temperature_count", new TableSchema.Column("sleep_temperature_count", "INTEGER", true, 0));
                        HashSet sleepStatisticsForeignKeys = ColumnSetBuilder.buildColumns(sleepStatisticsColumns, "sleep_temperature_sum", new TableSchema.Column("sleep_temperature_sum", "TEXT", false, 0), 0);
                        HashSet sleepStatisticsIndices = new HashSet(0);
                        TableSchema sleepStatisticsExpected = new TableSchema("sleep_statistics", sleepStatisticsColumns, sleepStatisticsForeignKeys, sleepStatisticsIndices);
                        TableSchema sleepStatisticsFound = TableSchema.read(db, "sleep_statistics");
                        if (sleepStatisticsExpected.equals(sleepStatisticsFound)) {
                            HashMap sleepDetailColumns = new HashMap(9);
                            sleepDetailColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                            sleepDetailColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                            sleepDetailColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                            sleepDetailColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                            // sleep_statics_client_data_id is TEXT with the flag true and numbered
                            // 3. With start_time at 4 and sleep_state at 5, this table numbers
                            // five columns.
                            sleepDetailColumns.put("sleep_statics_client_data_id", new TableSchema.Column("sleep_statics_client_data_id", "TEXT", true, 3));
                            sleepDetailColumns.put("start_time", new TableSchema.Column("start_time", "INTEGER", true, 4));
                            sleepDetailColumns.put("end_time", new TableSchema.Column("end_time", "INTEGER", true, 0));
                            sleepDetailColumns.put("duration", new TableSchema.Column("duration", "INTEGER", true, 0));
                            HashSet sleepDetailForeignKeys = ColumnSetBuilder.buildColumns(sleepDetailColumns, "sleep_state", new TableSchema.Column("sleep_state", "INTEGER", true, 5), 0);
                            HashSet sleepDetailIndices = new HashSet(0);
                            TableSchema sleepDetailExpected = new TableSchema("sleep_detail", sleepDetailColumns, sleepDetailForeignKeys, sleepDetailIndices);
                            TableSchema sleepDetailFound = TableSchema.read(db, "sleep_detail");
                            if (sleepDetailExpected.equals(sleepDetailFound)) {
                                HashMap sleepDayStatisticsColumns = new HashMap(23);
                                sleepDayStatisticsColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                sleepDayStatisticsColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                sleepDayStatisticsColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("day_time", new TableSchema.Column("day_time", "INTEGER", true, 3));
                                sleepDayStatisticsColumns.put("time_zone", new TableSchema.Column("time_zone", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_sleep_duration", new TableSchema.Column("total_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_wake_up_sleep_duration", new TableSchema.Column("total_wake_up_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_rem_sleep_duration", new TableSchema.Column("total_rem_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_light_sleep_duration", new TableSchema.Column("total_light_sleep_duration", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("total_deep_sleep_duration", new TableSchema.Column("total_deep_sleep_duration", "INTEGER", true, 0));
                                // score is TEXT with the flag false, unlike the INTEGER totals
                                // around it; the temperature columns below are the same.
                                sleepDayStatisticsColumns.put("score", new TableSchema.Column("score", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("lowest_heart_rate", new TableSchema.Column("lowest_heart_rate", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("average_heart_rate", new TableSchema.Column("average_heart_rate", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("heart_rate_count", new TableSchema.Column("heart_rate_count", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("heart_rate_sum", new TableSchema.Column("heart_rate_sum", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("average_hrv", new TableSchema.Column("average_hrv", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("hrv_count", new TableSchema.Column("hrv_count", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("hrv_sum", new TableSchema.Column("hrv_sum", "INTEGER", true, 0));
                                sleepDayStatisticsColumns.put("minimum_temperature", new TableSchema.Column("minimum_temperature", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("average_temperature", new TableSchema.Column("average_temperature", "TEXT", false, 0));
                                sleepDayStatisticsColumns.put("temperature_count", new TableSchema.Column("temperature_count", "INTEGER", true, 0));
                                HashSet sleepDayStatisticsForeignKeys = ColumnSetBuilder.buildColumns(sleepDayStatisticsColumns, "temperature_sum", new TableSchema.Column("temperature_sum", "TEXT", false, 0), 0);
                                HashSet sleepDayStatisticsIndices = new HashSet(0);
                                TableSchema sleepDayStatisticsExpected = new TableSchema("sleep_day_statistics", sleepDayStatisticsColumns, sleepDayStatisticsForeignKeys, sleepDayStatisticsIndices);
                                TableSchema sleepDayStatisticsFound = TableSchema.read(db, "sleep_day_statistics");
                                if (sleepDayStatisticsExpected.equals(sleepDayStatisticsFound)) {
                                    // 13 put calls plus total_sport_record_duration_goal make the
                                    // 14. total_calories is TEXT with the flag false, while the
                                    // other totals and goals are INTEGER with the flag true.
                                    HashMap dailyActivityColumns = new HashMap(14);
                                    dailyActivityColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                    dailyActivityColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                    dailyActivityColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                    dailyActivityColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                    dailyActivityColumns.put("day_time", new TableSchema.Column("day_time", "INTEGER", true, 3));
                                    dailyActivityColumns.put("time_zone", new TableSchema.Column("time_zone", "INTEGER", true, 0));
                                    dailyActivityColumns.put("total_calories", new TableSchema.Column("total_calories", "TEXT", false, 0));
                                    dailyActivityColumns.put("total_steps", new TableSchema.Column("total_steps", "INTEGER", true, 0));
                                    dailyActivityColumns.put("total_stand_times", new TableSchema.Column("total_stand_times", "INTEGER", true, 0));
                                    dailyActivityColumns.put("total_sport_record_duration", new TableSchema.Column("total_sport_record_duration", "INTEGER", true, 0));
                                    dailyActivityColumns.put("day_calories_goal", new TableSchema.Column("day_calories_goal", "INTEGER", true, 0));
                                    dailyActivityColumns.put("day_steps_goal", new TableSchema.Column("day_steps_goal", "INTEGER", true, 0));
                                    dailyActivityColumns.put("day_stand_times_goal", new TableSchema.Column("day_stand_times_goal", "INTEGER", true, 0));
                                    HashSet dailyActivityForeignKeys = ColumnSetBuilder.buildColumns(dailyActivityColumns, "total_sport_record_duration_goal", new TableSchema.Column("total_sport_record_duration_goal", "INTEGER", true, 0), 0);
                                    HashSet dailyActivityIndices = new HashSet(0);
                                    TableSchema dailyActivityExpected = new TableSchema("daily_activity", dailyActivityColumns, dailyActivityForeignKeys, dailyActivityIndices);
                                    TableSchema dailyActivityFound = TableSchema.read(db, "daily_activity");
                                    if (dailyActivityExpected.equals(dailyActivityFound)) {
                                        HashMap dortaNixColumns = new HashMap(22);
                                        dortaNixColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                        dortaNixColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                        // Unlike the other tables, client_data_id is flagged true
                                        // and numbered 3 here.
                                        dortaNixColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", true, 3));
                                        dortaNixColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                        dortaNixColumns.put("sport_type", new TableSchema.Column("sport_type", "INTEGER", true, 0));
                                        // In this table start_time is numbered 0. The numbered
                                        // columns are user_id, device_unique_id and
                                        // client_data_id.
                                        dortaNixColumns.put("start_time", new TableSchema.Column("start_time", "INTEGER", true, 0));
                                        dortaNixColumns.put("end_time", new TableSchema.Column("end_time", "INTEGER", true, 0));
                                        dortaNixColumns.put("time_zone", new TableSchema.Column("time_zone", "INTEGER", true, 0));
                                        dortaNixColumns.put("duration", new TableSchema.Column("duration", "INTEGER", true, 0));
                                        dortaNixColumns.put("steps", new TableSchema.Column("steps", "INTEGER", true, 0));
                                        dortaNixColumns.put("distance", new TableSchema.Column("distance", "TEXT", false, 0));
                                        dortaNixColumns.put("calories", new TableSchema.Column("calories", "TEXT", false, 0));
                                        dortaNixColumns.put("exercise_intensity", new TableSchema.Column("exercise_intensity", "INTEGER", true, 0));
                                        dortaNixColumns.put("average_heart_rate", new TableSchema.Column("average_heart_rate", "INTEGER", true, 0));
                                        dortaNixColumns.put("fastest_heart_rate", new TableSchema.Column("fastest_heart_rate", "INTEGER", true, 0));
                                        dortaNixColumns.put("step_frequency", new TableSchema.Column("step_frequency", "TEXT", false, 0));
                                        dortaNixColumns.put("stride", new TableSchema.Column("stride", "TEXT", false, 0));
                                        dortaNixColumns.put("average_velocity", new TableSchema.Column("average_velocity", "TEXT", false, 0));
                                        dortaNixColumns.put("average_pace", new TableSchema.Column("average_pace", "TEXT", false, 0));
                                        dortaNixColumns.put("heart_rate_section", new TableSchema.Column("heart_rate_section", "TEXT", false, 0));
                                        dortaNixColumns.put("calories_detail", new TableSchema.Column("calories_detail", "TEXT", false, 0));
                                        HashSet dortaNixForeignKeys = ColumnSetBuilder.buildColumns(dortaNixColumns, "pace_detail", new TableSchema.Column("pace_detail", "TEXT", false, 0), 0);
                                        HashSet dortaNixIndices = new HashSet(0);
                                        TableSchema dortaNixExpected = new TableSchema("sport_record", dortaNixColumns, dortaNixForeignKeys, dortaNixIndices);
                                        TableSchema dortaNixFound = TableSchema.read(db, "sport_record");
                                        if (dortaNixExpected.equals(dortaNixFound)) {
                                            HashMap heartRateDetailColumns = new HashMap(7);
                                            heartRateDetailColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                            heartRateDetailColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                            heartRateDetailColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                            heartRateDetailColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                            heartRateDetailColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 3));
                                            heartRateDetailColumns.put("heart_rate", new TableSchema.Column("heart_rate", "INTEGER", true, 0));
                                            HashSet heartRateDetailForeignKeys = ColumnSetBuilder.buildColumns(heartRateDetailColumns, "type", new TableSchema.Column("type", "INTEGER", true, 4), 0);
                                            HashSet heartRateDetailIndices = new HashSet(0);
                                            TableSchema heartRateDetailExpected = new TableSchema("heart_rate_detail", heartRateDetailColumns, heartRateDetailForeignKeys, heartRateDetailIndices);
                                            TableSchema heartRateDetailFound = TableSchema.read(db, "heart_rate_detail");
                                            if (heartRateDetailExpected.equals(heartRateDetailFound)) {
                                                // Same shape as heart_rate_detail, plus day_time,
                                                // which takes the 3 while data_time drops to 0.
                                                HashMap heartRateStatisticsColumns = new HashMap(8);
                                                heartRateStatisticsColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                heartRateStatisticsColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                                heartRateStatisticsColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                                heartRateStatisticsColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                heartRateStatisticsColumns.put("day_time", new TableSchema.Column("day_time", "INTEGER", true, 3));
                                                heartRateStatisticsColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 0));
                                                heartRateStatisticsColumns.put("heart_rate", new TableSchema.Column("heart_rate", "INTEGER", true, 0));
                                                HashSet heartRateStatisticsForeignKeys = ColumnSetBuilder.buildColumns(heartRateStatisticsColumns, "type", new TableSchema.Column("type", "INTEGER", true, 4), 0);
                                                HashSet heartRateStatisticsIndices = new HashSet(0);
                                                TableSchema heartRateStatisticsExpected = new TableSchema("heart_rate_statistics", heartRateStatisticsColumns, heartRateStatisticsForeignKeys, heartRateStatisticsIndices);
                                                TableSchema heartRateStatisticsFound = TableSchema.read(db, "heart_rate_statistics");
                                                if (heartRateStatisticsExpected.equals(heartRateStatisticsFound)) {
                                                    HashMap temperatureDetailColumns = new HashMap(7);
                                                    temperatureDetailColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                    temperatureDetailColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                                    temperatureDetailColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                                    temperatureDetailColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                    temperatureDetailColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 3));
                                                    temperatureDetailColumns.put("temperature", new TableSchema.Column("temperature", "TEXT", false, 0));
                                                    HashSet temperatureDetailForeignKeys = ColumnSetBuilder.buildColumns(temperatureDetailColumns, "type", new TableSchema.Column("type", "INTEGER", true, 4), 0);
                                                    HashSet temperatureDetailIndices = new HashSet(0);
                                                    TableSchema temperatureDetailExpected = new TableSchema("temperature_detail", temperatureDetailColumns, temperatureDetailForeignKeys, temperatureDetailIndices);
                                                    TableSchema temperatureDetailFound = TableSchema.read(db, "temperature_detail");
                                                    if (temperatureDetailExpected.equals(temperatureDetailFound)) {
                                                        HashMap temperatureStatisticsColumns = new HashMap(8);
                                                        temperatureStatisticsColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                        temperatureStatisticsColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                                        temperatureStatisticsColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                                        temperatureStatisticsColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                        temperatureStatisticsColumns.put("day_time", new TableSchema.Column("day_time", "INTEGER", true, 3));
                                                        temperatureStatisticsColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 0));
                                                        temperatureStatisticsColumns.put("temperature", new TableSchema.Column("temperature", "TEXT", false, 0));
                                                        HashSet temperatureStatisticsForeignKeys = ColumnSetBuilder.buildColumns(temperatureStatisticsColumns, "type", new TableSchema.Column("type", "INTEGER", true, 4), 0);
                                                        HashSet temperatureStatisticsIndices = new HashSet(0);
                                                        TableSchema temperatureStatisticsExpected = new TableSchema("temperature_statistics", temperatureStatisticsColumns, temperatureStatisticsForeignKeys, temperatureStatisticsIndices);
                                                        TableSchema temperatureStatisticsFound = TableSchema.read(db, "temperature_statistics");
                                                        if (temperatureStatisticsExpected.equals(temperatureStatisticsFound)) {
                                                            // This table numbers only user_id, device_unique_id
                                                            // and data_time. Its final column hrv is numbered 0,
                                                            // unlike the type column that closes the other
                                                            // detail tables.
                                                            HashMap hrvDetailColumns = new HashMap(6);
                                                            hrvDetailColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                            hrvDetailColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                                            hrvDetailColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                                            hrvDetailColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                            hrvDetailColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 3));
                                                            HashSet hrvDetailForeignKeys = ColumnSetBuilder.buildColumns(hrvDetailColumns, "hrv", new TableSchema.Column("hrv", "INTEGER", true, 0), 0);
                                                            HashSet hrvDetailIndices = new HashSet(0);
                                                            TableSchema hrvDetailExpected = new TableSchema("hrv_detail", hrvDetailColumns, hrvDetailForeignKeys, hrvDetailIndices);
                                                            TableSchema hrvDetailFound = TableSchema.read(db, "hrv_detail");
                                                            if (hrvDetailExpected.equals(hrvDetailFound)) {
                                                                // This table has no device_unique_id, so the
                                                                // numbering is user_id 1 and type 2.
                                                                HashMap personInfoColumns = new HashMap(4);
                                                                personInfoColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                                personInfoColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                                personInfoColumns.put("type", new TableSchema.Column("type", "INTEGER", true, 2));
                                                                HashSet personInfoForeignKeys = ColumnSetBuilder.buildColumns(personInfoColumns, "value", new TableSchema.Column("value", "TEXT", false, 0), 0);
                                                                HashSet personInfoIndices = new HashSet(0);
                                                                TableSchema personInfoExpected = new TableSchema("person_info", personInfoColumns, personInfoForeignKeys, personInfoIndices);
                                                                TableSchema personInfoFound = TableSchema.read(db, "person_info");
                                                                if (personInfoExpected.equals(personInfoFound)) {
                                                                    // sport_type takes the 3 here. Every count and
                                                                    // maximum except total_count is TEXT with the flag
                                                                    // false.
                                                                    HashMap dortaNixStatisticsColumns = new HashMap(12);
                                                                    dortaNixStatisticsColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                                    dortaNixStatisticsColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                                                    dortaNixStatisticsColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                                    dortaNixStatisticsColumns.put("sport_type", new TableSchema.Column("sport_type", "INTEGER", true, 3));
                                                                    dortaNixStatisticsColumns.put("total_count", new TableSchema.Column("total_count", "INTEGER", true, 0));
                                                                    dortaNixStatisticsColumns.put("total_distance", new TableSchema.Column("total_distance", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("max_distance", new TableSchema.Column("max_distance", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("total_steps", new TableSchema.Column("total_steps", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("max_steps", new TableSchema.Column("max_steps", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("total_calories", new TableSchema.Column("total_calories", "TEXT", false, 0));
                                                                    dortaNixStatisticsColumns.put("max_calories", new TableSchema.Column("max_calories", "TEXT", false, 0));
                                                                    HashSet dortaNixStatisticsForeignKeys = ColumnSetBuilder.buildColumns(dortaNixStatisticsColumns, "extra_value", new TableSchema.Column("extra_value", "TEXT", false, 0), 0);
                                                                    HashSet dortaNixStatisticsIndices = new HashSet(0);
                                                                    TableSchema dortaNixStatisticsExpected = new TableSchema("sport_record_statistics", dortaNixStatisticsColumns, dortaNixStatisticsForeignKeys, dortaNixStatisticsIndices);
                                                                    TableSchema dortaNixStatisticsFound = TableSchema.read(db, "sport_record_statistics");
                                                                    if (dortaNixStatisticsExpected.equals(dortaNixStatisticsFound)) {
                                                                        HashMap wholeDayCaloriesDetailColumns = new HashMap(7);
                                                                        wholeDayCaloriesDetailColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                                        wholeDayCaloriesDetailColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                                                        wholeDayCaloriesDetailColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                                                        wholeDayCaloriesDetailColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                                        wholeDayCaloriesDetailColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 3));
                                                                        wholeDayCaloriesDetailColumns.put("time_zone", new TableSchema.Column("time_zone", "INTEGER", true, 0));
                                                                        HashSet wholeDayCaloriesDetailForeignKeys = ColumnSetBuilder.buildColumns(wholeDayCaloriesDetailColumns, "calories", new TableSchema.Column("calories", "TEXT", false, 0), 0);
                                                                        HashSet wholeDayCaloriesDetailIndices = new HashSet(0);
                                                                        TableSchema wholeDayCaloriesDetailExpected = new TableSchema("whole_day_calories_detail", wholeDayCaloriesDetailColumns, wholeDayCaloriesDetailForeignKeys, wholeDayCaloriesDetailIndices);
                                                                        TableSchema wholeDayCaloriesDetailFound = TableSchema.read(db, "whole_day_calories_detail");
                                                                        if (wholeDayCaloriesDetailExpected.equals(wholeDayCaloriesDetailFound)) {
                                                                            // Like person_info, this table has no
                                                                            // device_unique_id. start_time takes the 2 after
                                                                            // user_id.
                                                                            HashMap menstruationDetailColumns = new HashMap(6);
                                                                            menstruationDetailColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                                            menstruationDetailColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                                            menstruationDetailColumns.put("start_time", new TableSchema.Column("start_time", "INTEGER", true, 2));
                                                                            menstruationDetailColumns.put("end_time", new TableSchema.Column("end_time", "INTEGER", true, 0));
                                                                            menstruationDetailColumns.put("type", new TableSchema.Column("type", "INTEGER", true, 0));
                                                                            HashSet menstruationDetailForeignKeys = ColumnSetBuilder.buildColumns(menstruationDetailColumns, "user_confirm_state", new TableSchema.Column("user_confirm_state", "INTEGER", true, 0), 0);
                                                                            HashSet menstruationDetailIndices = new HashSet(0);
                                                                            TableSchema menstruationDetailExpected = new TableSchema("menstruation_detail", menstruationDetailColumns, menstruationDetailForeignKeys, menstruationDetailIndices);
                                                                            TableSchema menstruationDetailFound = TableSchema.read(db, "menstruation_detail");
                                                                            if (menstruationDetailExpected.equals(menstruationDetailFound)) {
                                                                                // Like the statistics tables above, but its numbered
                                                                                // fourth column is data_type rather than type, and
                                                                                // its measurement column is value.
                                                                                HashMap bloodOxygenStatisticsColumns = new HashMap(8);
                                                                                bloodOxygenStatisticsColumns.put("user_id", new TableSchema.Column("user_id", "TEXT", true, 1));
                                                                                bloodOxygenStatisticsColumns.put("device_unique_id", new TableSchema.Column("device_unique_id", "TEXT", true, 2));
                                                                                bloodOxygenStatisticsColumns.put("client_data_id", new TableSchema.Column("client_data_id", "TEXT", false, 0));
                                                                                bloodOxygenStatisticsColumns.put("sync_status", new TableSchema.Column("sync_status", "INTEGER", true, 0));
                                                                                bloodOxygenStatisticsColumns.put("day_time", new TableSchema.Column("day_time", "INTEGER", true, 3));
                                                                                bloodOxygenStatisticsColumns.put("data_time", new TableSchema.Column("data_time", "INTEGER", true, 0));
                                                                                bloodOxygenStatisticsColumns.put("value", new TableSchema.Column("value", "TEXT", false, 0));
                                                                                HashSet bloodOxygenStatisticsForeignKeys = ColumnSetBuilder.buildColumns(bloodOxygenStatisticsColumns, "data_type", new TableSchema.Column("data_type", "INTEGER", true, 4), 0);
                                                                                HashSet bloodOxygenStatisticsIndices = new HashSet(0);
                                                                                TableSchema bloodOxygenStatisticsExpected = new TableSchema("blood_oxygen_statistics", bloodOxygenStatisticsColumns, bloodOxygenStatisticsForeignKeys, bloodOxygenStatisticsIndices);
                                                                                TableSchema bloodOxygenStatisticsFound = TableSchema.read(db, "blood_oxygen_statistics");
                                                                                if (bloodOxygenStatisticsExpected.equals(bloodOxygenStatisticsFound)) {
                                                                                    // The master table is written only after every
                                                                                    // expected table matched. migrated is set only on
                                                                                    // this path.
                                                                                    writeRoomMasterTable(db);
                                                                                    migrated = true;
                                                                                } else {
                                                                                    // The message carries both the expected and the
                                                                                    // found layout, so the differing column can be read
                                                                                    // straight from the error.
                                                                                    throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle blood_oxygen_statistics(com.alnenix.health.database.entity.BloodOxygenStatisticsEntity).\n Expected:\n", bloodOxygenStatisticsExpected, "\n Found:\n", bloodOxygenStatisticsFound));
                                                                                }
                                                                            } else {
                                                                                throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle menstruation_detail(com.alnenix.health.database.entity.MenstruationDetailEntity).\n Expected:\n", menstruationDetailExpected, "\n Found:\n", menstruationDetailFound));
                                                                            }
                                                                        } else {
                                                                            throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle whole_day_calories_detail(com.alnenix.health.database.entity.WholeDayCaloriesDetailEntity).\n Expected:\n", wholeDayCaloriesDetailExpected, "\n Found:\n", wholeDayCaloriesDetailFound));
                                                                        }
                                                                    } else {
                                                                        throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle sport_record_statistics(com.alnenix.health.database.entity.DortaNixStatisticsEntity).\n Expected:\n", dortaNixStatisticsExpected, "\n Found:\n", dortaNixStatisticsFound));
                                                                    }
                                                                } else {
                                                                    throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle person_info(com.alnenix.health.database.entity.PersonInfoEntity).\n Expected:\n", personInfoExpected, "\n Found:\n", personInfoFound));
                                                                }
                                                            } else {
                                                                throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle hrv_detail(com.alnenix.health.database.entity.HrvDetailEntity).\n Expected:\n", hrvDetailExpected, "\n Found:\n", hrvDetailFound));
                                                            }
                                                        } else {
                                                            throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle temperature_statistics(com.alnenix.health.database.entity.TemperatureStatisticsEntity).\n Expected:\n", temperatureStatisticsExpected, "\n Found:\n", temperatureStatisticsFound));
                                                        }
                                                    } else {
                                                        throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle temperature_detail(com.alnenix.health.database.entity.TemperatureDetailEntity).\n Expected:\n", temperatureDetailExpected, "\n Found:\n", temperatureDetailFound));
                                                    }
                                                } else {
                                                    throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle heart_rate_statistics(com.alnenix.health.database.entity.HeartRateStatisticsEntity).\n Expected:\n", heartRateStatisticsExpected, "\n Found:\n", heartRateStatisticsFound));
                                                }
                                            } else {
                                                throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle heart_rate_detail(com.alnenix.health.database.entity.HeartRateDetailEntity).\n Expected:\n", heartRateDetailExpected, "\n Found:\n", heartRateDetailFound));
                                            }
                                        } else {
                                            throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle sport_record(com.alnenix.health.database.entity.DortaNixEntity).\n Expected:\n", dortaNixExpected, "\n Found:\n", dortaNixFound));
                                        }
                                    } else {
                                        throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle daily_activity(com.alnenix.health.database.entity.DailyActivityEntity).\n Expected:\n", dailyActivityExpected, "\n Found:\n", dailyActivityFound));
                                    }
                                } else {
                                    throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle sleep_day_statistics(com.alnenix.health.database.entity.SleepDayStatisticsEntity).\n Expected:\n", sleepDayStatisticsExpected, "\n Found:\n", sleepDayStatisticsFound));
                                }
                            } else {
                                throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle sleep_detail(com.alnenix.health.database.entity.SleepDetailEntity).\n Expected:\n", sleepDetailExpected, "\n Found:\n", sleepDetailFound));
                            }
                        } else {
                            throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle sleep_statistics(com.alnenix.health.database.entity.SleepStatisticsEntity).\n Expected:\n", sleepStatisticsExpected, "\n Found:\n", sleepStatisticsFound));
                        }
                    } else {
                        throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle blood_oxygen_detail(com.alnenix.health.database.entity.BloodOxygenDetailEntity).\n Expected:\n", bloodOxygenDetailExpected, "\n Found:\n", bloodOxygenDetailFound));
                    }
                } else {
                    throw new IllegalStateException(BuildStringObjectStringObject.build("Migration didn't properly handle device_info(com.alnenix.health.database.entity.DeviceInfoEntity).\n Expected:\n", deviceInfoExpected, "\n Found:\n", deviceInfoFound));
                }
            }
        }
        // Mismatched tables throw inside the chain and never reach this check. This check covers a
        // null configuration and a version with no path.
        if (!migrated) {
            DatabaseConfiguration failedConfiguration = this.configuration;
            if (failedConfiguration != null) {
                Objects.requireNonNull(failedConfiguration);
            }
            // The message names both versions so it can be matched to the path that is missing.
            throw new IllegalStateException(BuildStringIntIntString.build("A migration from ", oldVersion, " to ", newVersion,
                    " was required but not found. Please provide the ").append("necessary Migration path via ")
                    .append("RoomDatabase.Builder.addMigration(Migration ...) or allow for ")
                    .append("destructive migrations via one of the ")
                    .append("RoomDatabase.Builder.fallbackToDestructiveMigration* methods.").toString());
        }
    }

    /**
     * Records the identity hash in room_master_table. It is called only after every table check
     * has passed, and it is public and final.
     */
    public final void writeRoomMasterTable(SqlDatabase db) {
        // Works only when db is a FrameworkDatabase; any other SqlDatabase fails here with a
        // ClassCastException before anything is written.
        FrameworkDatabase frameworkDatabase = (FrameworkDatabase) db;
        // IF NOT EXISTS lets this run whether or not an earlier open already created the table.
        frameworkDatabase.database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. A second run overwrites the stored
        // hash instead of adding another row.
        frameworkDatabase.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e809e995f09e050250f061fe9c310069\")");
    }
}
