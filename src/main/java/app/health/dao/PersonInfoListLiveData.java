/*
 * Publishes the rows of a supplied person_info query as observable list data, computed on the
 * given executor. The first compute creates a PersonInfoListObserver and adds it weakly to the
 * database's invalidation tracker; when the table changes the observer invalidates this object and
 * compute runs the same query again.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import health.entity.PersonInfoEntity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class PersonInfoListLiveData extends ComputableLiveData{

    public final PersonInfoDao database;
    public final RoomSQLiteQuery query;
    /**
     * Held here so the weakly registered observer is not garbage collected while this object is
     * reachable.
     */
    public InvalidationTracker.Observer observer;

    public PersonInfoListLiveData(PersonInfoDao db, Executor executor, RoomSQLiteQuery query){
        super(executor);
        this.database = db;
        this.query = query;
    }

    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public Object compute(){
        if(observer == null){
            observer = new PersonInfoListObserver(this, "person_info");
            database.database.getInvalidationTracker().addWeakObserver(observer);
        }

        ArrayList<PersonInfoEntity> list = null;
        // The query is reused across recomputations; only the cursor is closed per run, and the
        // query is released in finalize.
        Cursor cursor = database.database.query(query);
        try {
            int ssoid = cursor.getColumnIndexOrThrow("user_id");
            int sync = cursor.getColumnIndexOrThrow("sync_status");
            int type = cursor.getColumnIndexOrThrow("type");
            int value = cursor.getColumnIndexOrThrow("value");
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
