/*
 * Reads and writes the heart_rate_detail table through Room for one user and device at a time.
 * Writes go through a single EntityInsertionAdapter whose statement replaces conflicting rows, and
 * a batch insert runs inside one transaction. Reads bind their arguments into a pooled
 * RoomSQLiteQuery in the order the placeholders appear in the SQL, and then map each cursor row
 * into a HeartRateEntity. The two blocking queries release their statement at once. The two
 * observe methods hand theirs to a ComputableLiveData that re-runs it after each table change and
 * releases it only in finalize().
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import health.entity.HeartRateEntity;

public final class HeartRateDao implements HeartRateDaoContract {
    /**
     * Shared by every query, the insert transaction and the anonymous LiveData classes, which
     * reach it through this enclosing instance.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused for each insert. Room compiles its statement from createQuery() and
     * fills it per entity through bind().
     */
    public final EntityInsertionAdapter insertionAdapter;


    public HeartRateDao(RoomDatabase __db) {
        this.database = __db;

        this.insertionAdapter = 
                new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing row on a unique or primary
                // key replaces that row instead of failing, so inserting the same record again
                // overwrites it.
                return "INSERT OR REPLACE INTO `heart_rate_detail`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`data_time`,`heart_rate`,`type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    Object value) {
                // The cast assumes every element handed to the adapter is a HeartRateEntity. Any
                // other type throws ClassCastException partway through a batch, and insert() then
                // skips setTransactionSuccessful(), so the batch is rolled back.
                final HeartRateEntity entity = (HeartRateEntity) value;
                // A null string field is bound as SQL NULL, because bindString does not accept a
                // null value.
                if (entity.ssoid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.ssoid);
                }
                if (entity.deviceUniqueId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.deviceUniqueId);
                }
                if (entity.clientDataId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.clientDataId);
                }
                // These fields are primitives, so they are always bound directly. Indices 1 to 7
                // follow the column list in createQuery().
                statement.bindLong(4, entity.syncStatus);
                statement.bindLong(5, entity.dataTime);
                statement.bindLong(6, entity.heartRate);
                statement.bindLong(7, entity.type);
            }
        };

        new AtomicBoolean(false);
    }

    /**
     * Inserts every entity and returns one row id per entity, in list order. setTransactionSuccessful() is reached only
     * when the whole batch went through, while endTransaction() runs in the finally block on every path. If any
     * entity throws, setTransactionSuccessful() is skipped but endTransaction() still runs.
     */
    @Override
    public long[] insert(final List<HeartRateEntity> entities) {
        this.database.beginTransaction();
        try {
            long[] __result = this.insertionAdapter.insertAndReturnIdsArray(entities);
            this.database.setTransactionSuccessful();
            return __result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<HeartRateEntity> queryByTimeRange(String ssoid, String deviceId,
            long start, long end) {
        // acquire takes a query sized for four arguments from Room's pool. The release() in
        // finally returns it, so the statement must not be used after this method returns.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from heart_rate_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? order by data_time asc", 4);
        int __argIndex = 1;
        // A null ssoid binds SQL NULL, and user_id = NULL is never true in SQL. A null user or
        // device therefore yields an empty list rather than the rows whose id is null.
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        if (deviceId == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, deviceId);
        }
        __argIndex = 3;
        // Both bounds are inclusive. With start 1000 and end 2000, rows at data_time 1000 and at
        // 2000 are both returned.
        statement.bindLong(__argIndex, start);
        __argIndex = 4;
        statement.bindLong(__argIndex, end);
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            final int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfDataTime = cursor.getColumnIndexOrThrow("data_time");
            final int cursorIndexOfHeartRate = cursor.getColumnIndexOrThrow("heart_rate");
            final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            // The list is pre-sized from getCount(). Rows already arrive sorted by data_time
            // ascending from the SQL, so no sorting is needed here.
            final List<HeartRateEntity> result = new ArrayList<HeartRateEntity>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext() visits each row once, and an
            // empty result leaves the list empty.
            while (cursor.moveToNext()) {
                final HeartRateEntity item;
                item = new HeartRateEntity();
                item.ssoid = cursor.getString(cursorIndexOfSsoid);
                item.deviceUniqueId = cursor.getString(cursorIndexOfDeviceUniqueId);
                item.clientDataId = cursor.getString(cursorIndexOfClientDataId);
                item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                item.dataTime = cursor.getLong(cursorIndexOfDataTime);
                item.heartRate = cursor.getInt(cursorIndexOfHeartRate);
                item.type = cursor.getInt(cursorIndexOfType);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to the pool. Both steps run even
            // when mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<HeartRateEntity> queryByTimeRangeAndType(String ssoid,
            String deviceId, long start, long end, int type) {
        // Same filter as queryByTimeRange plus type, so five arguments are bound, with type last
        // to match its placeholder position.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from heart_rate_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? and type =? order by data_time asc", 5);
        int __argIndex = 1;
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        if (deviceId == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, deviceId);
        }
        __argIndex = 3;
        statement.bindLong(__argIndex, start);
        __argIndex = 4;
        statement.bindLong(__argIndex, end);
        __argIndex = 5;
        statement.bindLong(__argIndex, type);
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
            final int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfDataTime = cursor.getColumnIndexOrThrow("data_time");
            final int cursorIndexOfHeartRate = cursor.getColumnIndexOrThrow("heart_rate");
            final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final List<HeartRateEntity> result = new ArrayList<HeartRateEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final HeartRateEntity item;
                item = new HeartRateEntity();
                item.ssoid = cursor.getString(cursorIndexOfSsoid);
                item.deviceUniqueId = cursor.getString(cursorIndexOfDeviceUniqueId);
                item.clientDataId = cursor.getString(cursorIndexOfClientDataId);
                item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                item.dataTime = cursor.getLong(cursorIndexOfDataTime);
                item.heartRate = cursor.getInt(cursorIndexOfHeartRate);
                item.type = cursor.getInt(cursorIndexOfType);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The list is recomputed on the database's query executor each time heart_rate_detail changes.
     * The int start and end are widened to long by bindLong.
     */
    @Override
    public LiveData<List<HeartRateEntity>> observeByTimeRangeAndType(
            String ssoid, String deviceId, int start, int end, int type) {
        // The statement is final because the anonymous ComputableLiveData captures it and keeps
        // using it after this method returns; nothing in this method releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from heart_rate_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? and type =? order by data_time asc", 5);
        int __argIndex = 1;
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        if (deviceId == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, deviceId);
        }
        __argIndex = 3;
        statement.bindLong(__argIndex, start);
        __argIndex = 4;
        statement.bindLong(__argIndex, end);
        __argIndex = 5;
        statement.bindLong(__argIndex, type);
        // The query runs on the database's query executor; b is the LiveData it feeds.
        return new ComputableLiveData(this.database.getQueryExecutor()) {
            // Null until the first compute(). Holding it here keeps the weakly registered observer
            // reachable while this LiveData exists.
            public InvalidationTracker.Observer observer;
            @Override
            public Object compute() {
                // Registration waits for the first compute() and happens once, so the table is
                // watched only after the LiveData has become active.
                if (observer == null) {
                    // HeartRateListObserver calls invalidate() on this object whenever
                    // heart_rate_detail changes. That makes ComputableLiveData run compute() again
                    // and post a fresh list.
                    observer = new HeartRateListObserver(this, "heart_rate_detail") ;
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                // Each run re-executes the same bound statement, so every list reflects the
                // arguments captured when the LiveData was created.
                final Cursor cursor = database.query(statement);
                try {
                    final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
                    final int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
                    final int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
                    final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
                    final int cursorIndexOfDataTime = cursor.getColumnIndexOrThrow("data_time");
                    final int cursorIndexOfHeartRate = cursor.getColumnIndexOrThrow("heart_rate");
                    final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
                    final List<HeartRateEntity> result = new ArrayList<HeartRateEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final HeartRateEntity item;
                        item = new HeartRateEntity();
                        item.ssoid = cursor.getString(cursorIndexOfSsoid);
                        item.deviceUniqueId = cursor.getString(cursorIndexOfDeviceUniqueId);
                        item.clientDataId = cursor.getString(cursorIndexOfClientDataId);
                        item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                        item.dataTime = cursor.getLong(cursorIndexOfDataTime);
                        item.heartRate = cursor.getInt(cursorIndexOfHeartRate);
                        item.type = cursor.getInt(cursorIndexOfType);
                        result.add(item);
                    }
                    // A new list object is built on every run, so observers receive a fresh value
                    // after each table change even when the rows are unchanged.
                    return result;
                } finally {
                    // Only the cursor is closed here. The bound statement is kept because every
                    // recompute re-runs it, and it is handed to release() in finalize.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released only when this object is finalized, because compute()
                // can run it again at any time until then.
                statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns a LiveData holding the newest row of the given type with data_time in [start, end),
     * or null when no such row exists.
     */
    @Override
    public LiveData<HeartRateEntity> observeLatestByType(String ssoid,
            String deviceId, long start, long end, int type) {
        // Descending order with limit 1 picks the newest row. The upper bound is exclusive here:
        // with start 1000 and end 2000, a row at 2000 is skipped and one at 1999 is returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM heart_rate_detail where user_id=? and device_unique_id=? and type =? and data_time>=? and data_time <? order by data_time desc limit 1", 5);
        int __argIndex = 1;
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        if (deviceId == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, deviceId);
        }
        // type is bound third because its placeholder comes before the two time bounds in this
        // SQL. Binding in another order would compare type against a time value.
        __argIndex = 3;
        statement.bindLong(__argIndex, type);
        __argIndex = 4;
        statement.bindLong(__argIndex, start);
        __argIndex = 5;
        statement.bindLong(__argIndex, end);
        return new ComputableLiveData(this.database.getQueryExecutor()) {
            public InvalidationTracker.Observer observer;
            @Override
            public Object compute() {
                if (observer == null) {
                    // HeartRateSingleObserver calls invalidate() on this object when
                    // heart_rate_detail changes, and that schedules this compute() again.
                    observer = new HeartRateSingleObserver(this, "heart_rate_detail");
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                final Cursor cursor = database.query(statement);
                try {
                    final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
                    final int cursorIndexOfDeviceUniqueId = cursor.getColumnIndexOrThrow("device_unique_id");
                    final int cursorIndexOfClientDataId = cursor.getColumnIndexOrThrow("client_data_id");
                    final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
                    final int cursorIndexOfDataTime = cursor.getColumnIndexOrThrow("data_time");
                    final int cursorIndexOfHeartRate = cursor.getColumnIndexOrThrow("heart_rate");
                    final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
                    final HeartRateEntity result;
                    // moveToFirst() is false for an empty result, so the LiveData holds null until
                    // a matching row is inserted.
                    if (cursor.moveToFirst()) {
                        result = new HeartRateEntity();
                        result.ssoid = cursor.getString(cursorIndexOfSsoid);
                        result.deviceUniqueId = cursor.getString(cursorIndexOfDeviceUniqueId);
                        result.clientDataId = cursor.getString(cursorIndexOfClientDataId);
                        result.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                        result.dataTime = cursor.getLong(cursorIndexOfDataTime);
                        result.heartRate = cursor.getInt(cursorIndexOfHeartRate);
                        result.type = cursor.getInt(cursorIndexOfType);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement outlives every compute() call and is released only here.
                statement.release();
            }
        }.getLiveData();
    }
}
