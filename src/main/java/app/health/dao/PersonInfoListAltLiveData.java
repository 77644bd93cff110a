/*
 * Turns a supplied person_info query into observable list data, recomputed on the given executor
 * each time the table is invalidated. compute registers a PersonInfoListAltObserver once, then
 * maps every cursor row to a PersonInfoEntity; the observer's callback invalidates this object,
 * which schedules compute again.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import health.entity.PersonInfoEntity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class PersonInfoListAltLiveData extends ComputableLiveData {
    public final PersonInfoDao database;
    public final RoomSQLiteQuery query;
    /**
     * Strong reference that keeps the weakly registered observer alive for as long as this object
     * is reachable.
     */
    public InvalidationTracker.Observer observer;

    public PersonInfoListAltLiveData(PersonInfoDao db, Executor executor, RoomSQLiteQuery query){
        super(executor);
        this.database = db;
        this.query = query;
    }

    @Override
    public void finalize() {
        // The pooled query is returned only at finalization, because every compute run reuses it.
        query.release();
    }

    @Override
    public Object compute() {
        if(observer == null){
            observer = new PersonInfoListAltObserver(this, "person_info");
            database.database.getInvalidationTracker().addWeakObserver(observer);
        }

        ArrayList<PersonInfoEntity> list = null;
        Cursor cursor = database.database.query(query);
        try {
            int ssoid = cursor.getColumnIndexOrThrow("user_id");
            int sync = cursor.getColumnIndexOrThrow("sync_status");
            int type = cursor.getColumnIndexOrThrow("type");
            int value = cursor.getColumnIndexOrThrow("value");
            // An empty result gives an empty list, never null.
            list = new ArrayList<PersonInfoEntity>(cursor.getCount());
            while(cursor.moveToNext()){
                PersonInfoEntity item = new PersonInfoEntity();
                item.ssoid = cursor.getString(ssoid);
                item.syncStatus = cursor.getInt(sync);
                item.type = cursor.getInt(type);
                item.value = cursor.getString(value);
                list.add(item);
            }
        }finally {
            cursor.close();
        }
        return list;
    }
}
