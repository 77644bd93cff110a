/*
 * Stores and reads heart-rate statistics rows in the heart_rate_statistics table through Room. The
 * constructor builds an insertion adapter whose statement text and binding order are fixed
 * together, and findRecords runs a parameterized query for one user, device and day, mapping each
 * cursor row into a new entity. Both paths use the same eight columns, so a schema change must
 * update the insert text, the binding indexes and the cursor column names together.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import health.entity.HeartRateStatisticsEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HeartRateDaoImpl implements HeartRateStatisticsDao {
    public final RoomDatabase database;
    /**
     * Prepared-statement adapter for entity inserts; bind receives each item as Object and casts
     * it, so only HeartRateStatisticsEntity instances may be passed.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public HeartRateDaoImpl(RoomDatabase db){
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter(database){
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts on a unique or primary key replace
                // the stored row instead of failing.
                return "INSERT OR REPLACE INTO `heart_rate_statistics`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`day_time`,`data_time`,`heart_rate`,`type`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                // Placeholders are 1-based and follow the column list above, user_id at 1 through
                // type at 8, so reordering either side puts values in the wrong columns.
                HeartRateStatisticsEntity value = (HeartRateStatisticsEntity)item;
                // Nullable text fields go through bindNull because bindString does not accept a
                // null value.
                if(value.ssoid == null){
                    statement.bindNull(1);
                }else{
                    statement.bindString(1, value.ssoid);
                }

                if(value.deviceUniqueId == null){
                    statement.bindNull(2);
                }else{
                    statement.bindString(2, value.deviceUniqueId);
                }

                if(value.clientDataId == null){
                    statement.bindNull(3);
                }else{
                    statement.bindString(3, value.clientDataId);
                }

                long syncStatus = value.syncStatus;
                statement.bindLong(4, syncStatus);

                long dayTime = value.dayTime;
                statement.bindLong(5, dayTime);

                long heartDataTime = value.dataTime;
                statement.bindLong(6, heartDataTime);

                long heartRate = value.heartRate;
                statement.bindLong(7, heartRate);

                long heartDataType = value.type;
                statement.bindLong(8, heartDataType);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public List<HeartRateStatisticsEntity> findRecords(String ssoid, String deviceUniqueId, long dayTime) {
        String _sql = "SELECT * from heart_rate_statistics where user_id=? and device_unique_id=? and day_time= ?";
        // Acquires a pooled query with three argument slots; it goes back to the pool in the
        // finally block, so it must not be touched after this method returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 3);
        // A null argument binds SQL NULL, and user_id = NULL is never true, so a null ssoid or
        // deviceUniqueId gives an empty list.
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

        query.bindLong(3, dayTime);
        Cursor cursor = database.query(query);
        List<HeartRateStatisticsEntity> retList = null;
        try{
            // A missing column throws here before any row is read, and the finally block still
            // closes the cursor and releases the query.
            int ssoid_ = cursor.getColumnIndexOrThrow("user_id");
            int deviceUniqueId_ = cursor.getColumnIndexOrThrow("device_unique_id");
            int clientDataId_ = cursor.getColumnIndexOrThrow("client_data_id");
            int syncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int dayTime_ = cursor.getColumnIndexOrThrow("day_time");
            int dataTime = cursor.getColumnIndexOrThrow("data_time");
            int heartRate = cursor.getColumnIndexOrThrow("heart_rate");
            int type = cursor.getColumnIndexOrThrow("type");
            // Presized to the row count; with no matching rows an empty list is returned, not
            // null.
            retList = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()){
                HeartRateStatisticsEntity item = new HeartRateStatisticsEntity();
                item.ssoid = cursor.getString(ssoid_);
                item.deviceUniqueId = cursor.getString(deviceUniqueId_);
                item.clientDataId = cursor.getString(clientDataId_);
                item.syncStatus = cursor.getInt(syncStatus);
                item.dayTime = cursor.getLong(dayTime_);
                item.dataTime = cursor.getLong(dataTime);
                item.heartRate = cursor.getInt(heartRate);
                item.type = cursor.getInt(type);
                retList.add(item);
            }
        }finally {
            cursor.close();
            query.release();
        }
        return retList;
    }
}
