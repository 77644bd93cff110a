/*
 * Exposes the result of a supplied heart_rate_statistics query as observable data that recomputes
 * on a background executor whenever the table changes. On the first compute it creates a
 * HeartRateObserver and registers it with the database's invalidation tracker; that observer calls
 * invalidate, which schedules compute again. The same query object is reused for every
 * recomputation and is only released when this object is finalized.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import health.entity.HeartRateStatisticsEntity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class HeartRateLiveData extends ComputableLiveData {
    public final HeartRateDaoImpl dao;
    public final RoomSQLiteQuery query;
    /**
     * Kept in a field because the tracker holds observers weakly; without this strong reference
     * the observer could be collected and updates would stop.
     */
    public InvalidationTracker.Observer observer;

    public HeartRateLiveData(HeartRateDaoImpl db, Executor executor, RoomSQLiteQuery query){
        super(executor);
        this.dao = db;
        this.query = query;
    }

    public void finalize() {
        query.release();
    }

    @Override
    public Object compute() {
        // Registration is lazy and happens once, so repeated recomputations do not add duplicate
        // observers.
        if(observer == null){
            observer = new HeartRateObserver(this, "heart_rate_statistics");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        ArrayList<HeartRateStatisticsEntity> list = null;
        Cursor cursor = dao.database.query(query);
        try{
            int ssoid = cursor.getColumnIndexOrThrow("user_id");
            int deviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            int clientDataId = cursor.getColumnIndexOrThrow("client_data_id");
            int syncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int dayTime = cursor.getColumnIndexOrThrow("day_time");
            int dataTime = cursor.getColumnIndexOrThrow("data_time");
            int heartRate = cursor.getColumnIndexOrThrow("heart_rate");
            int type = cursor.getColumnIndexOrThrow("type");
            list = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()){
                HeartRateStatisticsEntity item = new HeartRateStatisticsEntity();
                item.ssoid = cursor.getString(ssoid);
                item.deviceUniqueId = cursor.getString(deviceUniqueId);
                item.clientDataId = cursor.getString(clientDataId);
                item.syncStatus = cursor.getInt(syncStatus);
                item.dayTime = cursor.getLong(dayTime);
                item.dataTime = cursor.getLong(dataTime);
                item.heartRate = cursor.getInt(heartRate);
                item.type = cursor.getInt(type);
                list.add(item);
            }
        }finally {
            // Only the cursor is closed here; the query stays bound for the next compute call.
            cursor.close();
        }
        return list;
    }
}
