/*
 * Live single-row view of sport_record_statistics. Each compute runs on the executor, registers
 * the weak table observer once, queries with the held statement and maps the first row with the
 * same column pairing as DortaNixStatisticsDaoImpl. The class extends ComputableLiveData without a
 * type argument, so compute returns Object and readers must cast the value to
 * DortaNixStatisticsEntity.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import health.entity.DortaNixStatisticsEntity;

import java.util.concurrent.Executor;

/**
 * Emits the first sport_record_statistics row for the held query, or null when none matches, and
 * recomputes when that table changes.
 */
public class DortaNixStatisticsLiveData extends ComputableLiveData {
    public final DortaNixStatisticsDaoImpl dao;
    /**
     * Owned here for the object's lifetime: every compute reuses it, and only finalize releases
     * it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Held strongly because the tracker keeps only a weak reference; dropping this field would let
     * the observer be collected and stop recomputes.
     */
    public InvalidationTracker.Observer observer;

    public DortaNixStatisticsLiveData(DortaNixStatisticsDaoImpl db, Executor executor, RoomSQLiteQuery sql){
        super(executor);
        this.dao = db;
        this.query = sql;
    }

    @Override
    public Object compute() {
        // The observer is added lazily on the first compute, so registration happens once per
        // instance.
        if(observer == null){
            observer = new DortaNixStatisticsObserver(this, "sport_record_statistics");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        // The entity stays null when the query yields no row, and that null becomes the emitted
        // value.
        DortaNixStatisticsEntity entity = null;
        // The cursor is closed after each run, but the query stays open for the next recompute.
        Cursor cursor = dao.database.query(query);
        try{
            int ssoid = cursor.getColumnIndexOrThrow("user_id");
            int deviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            int syncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int sportType = cursor.getColumnIndexOrThrow("sport_type");
            int totalCount = cursor.getColumnIndexOrThrow("total_count");
            int totalDistance = cursor.getColumnIndexOrThrow("total_distance");
            int maxDistance = cursor.getColumnIndexOrThrow("max_distance");
            int totalSteps = cursor.getColumnIndexOrThrow("total_steps");
            int maxSteps = cursor.getColumnIndexOrThrow("max_steps");
            int totalCalories = cursor.getColumnIndexOrThrow("total_calories");
            int maxCalories = cursor.getColumnIndexOrThrow("max_calories");
            int extraValue = cursor.getColumnIndexOrThrow("extra_value");
            // Rows past the first are ignored.
            if(cursor.moveToFirst()){
              entity = new DortaNixStatisticsEntity();
              entity.ssoid = cursor.getString(ssoid);
              entity.deviceUniqueId = cursor.getString(deviceUniqueId);
              // sync_status goes into timezone, the reverse of where DortaNixStatisticsDaoImpl
              // writes timezone.
              entity.timezone = cursor.getInt(syncStatus);
              entity.sportType = cursor.getInt(sportType);
              // total_count is read as a long, and the other totals and maxima as strings.
              entity.totalCount = cursor.getLong(totalCount);
              entity.totalDistance = cursor.getString(totalDistance);
              entity.maxDistance = cursor.getString(maxDistance);
              entity.totalSteps = cursor.getString(totalSteps);
              entity.maxSteps = cursor.getString(maxSteps);
              entity.totalCalories = cursor.getString(totalCalories);
              entity.maxCalories = cursor.getString(maxCalories);
              // extra_value maps to totalDuration, matching how DortaNixStatisticsDaoImpl writes it.
              entity.totalDuration = cursor.getString(extraValue);
            }
        }finally {
            cursor.close();
        }
        return entity;
    }

    @Override
    public void finalize() {
        // Returns the pooled query once this object is collected, after which no compute can run.
        query.release();
    }
}
