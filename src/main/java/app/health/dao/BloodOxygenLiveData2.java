/*
 * Builds a LiveData value holding blood oxygen statistics rows by running one prepared Room query
 * on the executor given to the constructor. On the first compute it creates a SleepDetailObserver
 * for this object and the blood_oxygen_statistics table, and registers it with the database's
 * invalidation tracker. Every compute runs the same bound statement again, maps each cursor row to
 * a new entity and closes the cursor. The statement is reused across computations, so it is
 * released only in finalize.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import health.entity.BloodOxygenStatisticsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class BloodOxygenLiveData2 extends ComputableLiveData<List<BloodOxygenStatisticsEntity>> {
    /**
     * Supplies the RoomDatabase used for both the invalidation tracker and the query itself.
     */
    public final BloodOxygenStatisticsDaoImpl dao;

    /**
     * Owned by this object and bound once by the caller; each compute reads it again, so it must
     * stay unreleased until finalize.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Kept in a field because addWeakObserver holds the observer only weakly; without this strong
     * reference the observer could be collected and stop receiving table changes.
     */
    public InvalidationTracker.Observer observer;

    public BloodOxygenLiveData2(BloodOxygenStatisticsDaoImpl daoImpl,
            Executor queryExecutor,RoomSQLiteQuery statement) {
        super(queryExecutor);
        dao = daoImpl;
        this.statement=statement;

    }

    @Override
    public List<BloodOxygenStatisticsEntity> compute() {
        // Registers the table observer lazily on the first computation.
        if (observer == null) {
            observer = new SleepDetailObserver(this,"blood_oxygen_statistics");
            dao.database.getInvalidationTracker().addWeakObserver(observer);

        }
        // Runs on the ComputableLiveData executor thread, not the caller's thread.
        final Cursor _cursor = dao.database.query(statement);
        try {
            // Columns are looked up by name once per compute; getColumnIndexOrThrow throws
            // IllegalArgumentException if the query result lacks any of them.
            final int _cursorIndexOfSsoid = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfDeviceUniqueId = _cursor.getColumnIndexOrThrow("device_unique_id");
            final int _cursorIndexOfClientDataId = _cursor.getColumnIndexOrThrow("client_data_id");
            final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
            final int _cursorIndexOfDayTime = _cursor.getColumnIndexOrThrow("day_time");
            final int _cursorIndexOfDataTime = _cursor.getColumnIndexOrThrow("data_time");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final int _cursorIndexOfDataType = _cursor.getColumnIndexOrThrow("data_type");
            // Sized from getCount so adding every row needs no regrowth; zero rows skip the loop
            // and yield an empty list, never null.
            final List<BloodOxygenStatisticsEntity> _result = new ArrayList<BloodOxygenStatisticsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BloodOxygenStatisticsEntity _item;
                _item = new BloodOxygenStatisticsEntity();
                _item.ssoid = _cursor.getString(_cursorIndexOfSsoid);
                _item.deviceUniqueId = _cursor.getString(_cursorIndexOfDeviceUniqueId);
                _item.clientDataId = _cursor.getString(_cursorIndexOfClientDataId);
                _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                _item.dayTime = _cursor.getLong(_cursorIndexOfDayTime);
                _item.dataTime = _cursor.getLong(_cursorIndexOfDataTime);
                _item.value = _cursor.getString(_cursorIndexOfValue);
                _item.dataType = _cursor.getInt(_cursorIndexOfDataType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }

    }
    @Override
    public void finalize() {
        statement.release();
    }
}
