/*
 * Publishes menstruation_detail rows from a bound query as a list of MenstruationDetailEntity.
 * ComputableLiveData runs compute() on the given executor; the first run registers a
 * MenstruationDetailObserver for the table, and every run reads the full result from a new cursor.
 * The query goes back to Room's pool only in finalize().
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import health.entity.MenstruationDetailEntity;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A live list of menstruation_detail rows. It follows the same pattern: one observer, and a fresh
 * cursor per compute() run.
 */
public class MenstruationDetailLiveData extends ComputableLiveData {

    public final RoomSQLiteQuery query;
    public final MenstruationDetailDaoImpl dao;
    /**
     * Held strongly here because addWeakObserver leaves the tracker with only a weak reference;
     * null until the first compute().
     */
    public InvalidationTracker.Observer tableObserver;

    public MenstruationDetailLiveData(MenstruationDetailDaoImpl dao,
                                      Executor queryExecutor, RoomSQLiteQuery query) {
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }


    @Override
    public Object compute() {
        // The observer is registered once; later compute() calls reuse it.
        if (tableObserver == null) {
            tableObserver = new MenstruationDetailObserver(this,"menstruation_detail");
            dao.database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        Cursor cursor = dao.database.query(query);
        try{
            // Only six columns are mapped, and the user_id value is stored into clientDataId.
            int cursorIndexOfUserId = cursor.getColumnIndexOrThrow("user_id");
            int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            int cursorIndexOfStartTime = cursor.getColumnIndexOrThrow("start_time");
            int cursorIndexOfEndTime = cursor.getColumnIndexOrThrow("end_time");
            int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            int cursorIndexOfUserConfirmState = cursor.getColumnIndexOrThrow("user_confirm_state");
            // An empty result gives an empty list sized to zero.
            List<MenstruationDetailEntity> _result = new ArrayList<MenstruationDetailEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
                final MenstruationDetailEntity _item;
                _item = new MenstruationDetailEntity();
                _item.clientDataId = cursor.getString(cursorIndexOfUserId);
                _item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                _item.startTime = cursor.getLong(cursorIndexOfStartTime);
                _item.endTime = cursor.getLong(cursorIndexOfEndTime);
                _item.type = cursor.getInt(cursorIndexOfType);
                // The state is stored as an integer flag: 0 gives false, and any other value, such
                // as 1 or 2, gives true.
                _item.isUserConfirm = cursor.getInt(cursorIndexOfUserConfirmState)!=0;
                _result.add(_item);
            }
            return _result;
        }finally {
            // The cursor is closed even when a column lookup throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Runs only at garbage collection, so the statement stays out of the pool while this
        // object is reachable.
        query.release();
    }

}
