/*
 * Wraps a prepared Room query over heart_rate_statistics in a ComputableLiveData that runs it on
 * the given executor and maps each row to a HeartRateStatisticsEntity. The first compute()
 * registers a HeartRateObserver2 with the database's invalidation tracker. Whenever that table
 * changes, the observer calls invalidate(), and ComputableLiveData schedules compute() again. The
 * same statement, with its bindings fixed before construction, is reused for every run.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import health.entity.HeartRateStatisticsEntity;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 监听 heart_rate_statistics 表并重新查询心率统计的 LiveData
 */
public class HeartRateLiveData2 extends ComputableLiveData {
    /**
     * Supplies the database used both to run the query and to reach the invalidation tracker.
     */
    public final HeartRateDaoImpl dao;
    public final RoomSQLiteQuery statement;
    /**
     * Stays null until the first compute(), so the observer is registered once; because it is
     * added as a weak observer, this field is what keeps it reachable.
     */
    public androidx.room.InvalidationTracker.Observer observer;

    public HeartRateLiveData2(HeartRateDaoImpl dao,
            Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<HeartRateStatisticsEntity> compute() {
        if (observer == null) {
            observer = new HeartRateObserver2(this, "heart_rate_statistics");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor cursor = dao.database.query(statement);
        try {
            // Columns are looked up by name on each run, so their order in the SELECT does not
            // matter; a missing column throws before any row is read, and the finally block still
            // closes the cursor.
            int userId = cursor.getColumnIndexOrThrow("user_id");
            int deviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            int clientDataId = cursor.getColumnIndexOrThrow("client_data_id");
            int syncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int dayTime = cursor.getColumnIndexOrThrow("day_time");
            int dataTime = cursor.getColumnIndexOrThrow("data_time");
            int heartRate = cursor.getColumnIndexOrThrow("heart_rate");
            int type = cursor.getColumnIndexOrThrow("type");
            // Sized from the row count; an empty result gives an empty list, never null.
            final List<HeartRateStatisticsEntity> list
                    = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final HeartRateStatisticsEntity item = new HeartRateStatisticsEntity();
                // The user_id column is stored in the field ssoid.
                item.ssoid = cursor.getString(userId);
                item.deviceUniqueId = cursor.getString(deviceUniqueId);
                item.clientDataId = cursor.getString(clientDataId);
                item.syncStatus = cursor.getInt(syncStatus);
                item.dayTime = cursor.getLong(dayTime);
                item.dataTime = cursor.getLong(dataTime);
                item.heartRate = cursor.getInt(heartRate);
                item.type = cursor.getInt(type);
                list.add(item);
            }
            return list;
        } finally {
            // Only the cursor is closed on each run. The statement is reused and receives release() only
            // in finalize.
            cursor.close();
        }
    }

    /**
     * Runs only if the garbage collector finalizes this object, so the timing of release() on statement
     * is not fixed, and it may never run.
     */
    @Override
    public void finalize() {
        statement.release();
    }
}
