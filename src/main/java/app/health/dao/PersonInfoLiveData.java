/*
 * Provides a single PersonInfoEntity from a supplied person_info query as observable data,
 * recomputed on the given executor. The first compute registers a PersonInfoObserver with the
 * invalidation tracker, and that observer invalidates this object when person_info changes. The
 * query is reused for each run and released in finalize.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import health.entity.PersonInfoEntity;

import java.util.concurrent.Executor;

public class PersonInfoLiveData extends ComputableLiveData {
   public final PersonInfoDao database;
   public final RoomSQLiteQuery query;
   /**
    * Strong reference keeping the weakly registered observer alive between recomputations.
    */
   public InvalidationTracker.Observer observer;

    public PersonInfoLiveData(PersonInfoDao database, Executor execute, RoomSQLiteQuery query) {
        super(execute);
        this.database = database;
        this.query = query;
    }

    @Override
    public Object compute() {
        if(observer == null) {
            observer = new PersonInfoObserver(this,"person_info");
            database.database.getInvalidationTracker().addWeakObserver(observer);
        }
        PersonInfoEntity item = null;
        Cursor cursor = database.database.query(query);
        try {
            int ssoid = cursor.getColumnIndexOrThrow("user_id");
            int sync = cursor.getColumnIndexOrThrow("sync_status");
            int type = cursor.getColumnIndexOrThrow("type");
            int value = cursor.getColumnIndexOrThrow("value");
            // Only the first row is mapped; any further rows are ignored, and an empty result
            // yields null.
            if(cursor.moveToFirst()){
                item = new PersonInfoEntity();
                item.ssoid = cursor.getString(ssoid);
                item.syncStatus = cursor.getInt(sync);
                item.type = cursor.getInt(type);
                item.value = cursor.getString(value);
            }
        }finally {
            cursor.close();
        }
        return item;
    }

   public void finalize() {
      query.release();
   }
}
