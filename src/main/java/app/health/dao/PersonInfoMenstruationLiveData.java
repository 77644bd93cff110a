/*
 * Maps every row of a prepared person_info query to a PersonInfoEntity on the given executor,
 * keeping cursor order. The first compute registers a PersonInfoMenstruationObserver weakly with
 * the DAO database's invalidation tracker, and its notifications call invalidate so compute reruns
 * with the same statement. ComputableLiveData is used without a type argument, so observers
 * receive the list as Object and must cast it to List<PersonInfoEntity>.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import health.entity.PersonInfoEntity;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Re-queries person_info through statement, registering a table observer on its first run.
 */
public class PersonInfoMenstruationLiveData extends ComputableLiveData {
    /**
     * Its `database` field serves both to run the statement and to reach the invalidation tracker.
     */
    public final PersonInfoDao dao;
    public final RoomSQLiteQuery statement;
    /**
     * Kept here so the weakly registered observer stays reachable for as long as this LiveData
     * does.
     */
    public androidx.room.InvalidationTracker.Observer observer;

    public PersonInfoMenstruationLiveData(PersonInfoDao dao,
            Executor executor, RoomSQLiteQuery statement) {
        super(executor);
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<PersonInfoEntity> compute() {
        // The null check limits this instance to a single observer registration.
        if (observer == null) {
            observer = new PersonInfoMenstruationObserver(this, "person_info");
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor cursor = dao.database.query(statement);
        try {
            // These name lookups throw if the result lacks any of the four columns.
            int userId = cursor.getColumnIndexOrThrow("user_id");
            int syncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int type = cursor.getColumnIndexOrThrow("type");
            int value = cursor.getColumnIndexOrThrow("value");
            final List<PersonInfoEntity> list
                    = new ArrayList<>(cursor.getCount());
            // Starting before the first row, moveToNext visits every row. With zero rows the loop
            // never runs, and an empty list is returned rather than null.
            while (cursor.moveToNext()) {
                final PersonInfoEntity item = new PersonInfoEntity();
                // The `user_id` column is read into ssoid.
                item.ssoid = cursor.getString(userId);
                item.syncStatus = cursor.getInt(syncStatus);
                item.type = cursor.getInt(type);
                item.value = cursor.getString(value);
                list.add(item);
            }
            return list;
        } finally {
            // Closing only the cursor leaves statement usable for the next run. finalize calls
            // release().
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // finalize runs at garbage collection and not when observers leave, so the statement stays
        // held until then.
        statement.release();
    }
}
