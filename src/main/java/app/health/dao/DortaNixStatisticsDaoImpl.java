/*
 * Room access for sport_record_statistics. The constructor builds an insertion adapter whose bind
 * fills twelve placeholders from a DortaNixStatisticsEntity, and findRecord runs one parameterized
 * select and maps its first row back. Writing and reading use the same two column pairings: the
 * timezone field lives in the sync_status column and totalDuration in extra_value, so changing one
 * side alone breaks the round trip. Nullable strings are written as SQL NULL and can come back as
 * null.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import health.entity.DortaNixStatisticsEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DortaNixStatisticsDaoImpl implements DortaNixStatisticsDao {
    /**
     * Shared by findRecord and the insertion adapter.
     */
    public final RoomDatabase database;
    /**
     * The adapter is raw-typed: bind casts whatever it is given to DortaNixStatisticsEntity, so
     * any other type throws ClassCastException.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public DortaNixStatisticsDaoImpl(RoomDatabase db){
        this.database = db;
        // The adapter calls createQuery and bind for inserts; the statement text is fixed and only
        // the bound values change.
        this.insertionAdapter = new EntityInsertionAdapter(database){
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that clashes on a unique key before inserting,
                // so saving the same record twice overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `sport_record_statistics`(`user_id`,`device_unique_id`,`sync_status`,`sport_type`,`total_count`,`total_distance`,`max_distance`,`total_steps`,`max_steps`,`total_calories`,`max_calories`,`extra_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                DortaNixStatisticsEntity entity = (DortaNixStatisticsEntity)value;
                // Each nullable string is bound as NULL when absent, because bindString rejects
                // null.
                if(entity.ssoid == null){
                    statement.bindNull(1);
                }else{
                    statement.bindString(1, entity.ssoid);
                }

                if(entity.deviceUniqueId == null){
                    statement.bindNull(2);
                }else{
                    statement.bindString(2, entity.deviceUniqueId);
                }

                // Placeholder 3 is sync_status, so the timezone value is written there, and
                // findRecord reads sync_status back into timezone. For example, a timezone of 8 is
                // stored as sync_status 8.
                long timestamp = entity.timezone;
                statement.bindLong(3, timestamp);

                long sportType = entity.sportType;
                statement.bindLong(4, sportType);

                // totalCount is bound as a long into placeholder 5, total_count.
                long TotalCount = entity.totalCount;
                statement.bindLong(5, TotalCount);

                // The distance, steps and calories totals and maxima are strings, so they are
                // bound with bindString even when they hold numbers.
                if(entity.totalDistance == null){
                    statement.bindNull(6);
                }else{
                    statement.bindString(6, entity.totalDistance);
                }

                if(entity.maxDistance == null){
                    statement.bindNull(7);
                }else{
                    statement.bindString(7, entity.maxDistance);
                }

                if(entity.totalSteps == null){
                    statement.bindNull(8);
                }else{
                    statement.bindString(8, entity.totalSteps);
                }

                if(entity.maxSteps == null){
                    statement.bindNull(9);
                }else{
                    statement.bindString(9, entity.maxSteps);
                }

                if(entity.totalCalories == null){
                    statement.bindNull(10);
                }else{
                    statement.bindString(10, entity.totalCalories);
                }

                if(entity.maxCalories == null){
                    statement.bindNull(11);
                }else{
                    statement.bindString(11, entity.maxCalories);
                }

                // totalDuration is stored in the extra_value column, the twelfth placeholder.
                if(entity.totalDuration == null){
                    statement.bindNull(12);
                }else{
                    statement.bindString(12, entity.totalDuration);
                }
            }
        };
    }

    @Override
    public DortaNixStatisticsEntity findRecord(String ssoid, String deviceUniqueId, int sportType) {
        // Comparing with a NULL parameter is never true in SQL, so a null ssoid or deviceUniqueId
        // matches no row and the method returns null.
        String _sql = "SELECT * from sport_record_statistics where user_id=? and device_unique_id=? and sport_type = ?";
        // The query comes from a shared pool and must be released exactly once, which the finally
        // block does after the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 3);
        // Null arguments are bound as NULL rather than skipped, which keeps placeholders 1 and 2
        // in their fixed positions.
        if(ssoid == null){
            query.bindNull(1);
        }else{
            query.bindString(1, ssoid);
        }

        if(deviceUniqueId == null){
            query.bindNull(2);
        }else{
            query.bindString(2, deviceUniqueId);
        }

        // sportType is widened from int to long for binding.
        query.bindLong(3, sportType);
        // The select runs synchronously through the database, and the finally block closes the
        // cursor it returns.
        Cursor cursor = database.query(query);
        DortaNixStatisticsEntity entity = null;
        try{
            // Each lookup throws IllegalArgumentException if the result lacks that column, before
            // any row is read.
            int userId = cursor.getColumnIndexOrThrow("user_id");
            int deviceId = cursor.getColumnIndexOrThrow("device_unique_id");
            int syncId = cursor.getColumnIndexOrThrow("sync_status");
            int typeId = cursor.getColumnIndexOrThrow("sport_type");
            int totalCount = cursor.getColumnIndexOrThrow("total_count");
            int totalDistance = cursor.getColumnIndexOrThrow("total_distance");
            int maxDistance = cursor.getColumnIndexOrThrow("max_distance");
            int totalSteps = cursor.getColumnIndexOrThrow("total_steps");
            int maxSteps = cursor.getColumnIndexOrThrow("max_steps");
            int totalCal = cursor.getColumnIndexOrThrow("total_calories");
            int maxCal = cursor.getColumnIndexOrThrow("max_calories");
            // The duration comes from the extra_value column, matching placeholder 12 in bind.
            int duration = cursor.getColumnIndexOrThrow("extra_value");
            // Only the first match is mapped; null is returned when nothing matches.
            if(cursor.moveToFirst()){
                entity = new DortaNixStatisticsEntity();
                entity.ssoid = cursor.getString(userId);
                entity.deviceUniqueId = cursor.getString(deviceId);
                // sync_status is read into timezone, the reverse of placeholder 3 in bind.
                entity.timezone = cursor.getInt(syncId);
                entity.sportType = cursor.getInt(typeId);
                // total_count comes back as a long, while the other counts come back as strings.
                entity.totalCount = cursor.getLong(totalCount);
                entity.totalDistance = cursor.getString(totalDistance);
                entity.maxDistance = cursor.getString(maxDistance);
                entity.totalSteps = cursor.getString(totalSteps);
                entity.maxSteps = cursor.getString(maxSteps);
                entity.totalCalories = cursor.getString(totalCal);
                entity.maxCalories = cursor.getString(maxCal);
                // extra_value is read back into totalDuration, mirroring the insert.
                entity.totalDuration = cursor.getString(duration);
            }
        }finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // if a column lookup throws.
            cursor.close();
            query.release();
        }
        return entity;
    }
}
