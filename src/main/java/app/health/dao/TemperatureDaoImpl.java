/*
 * Reads and writes temperature_detail rows as TemperatureEntity objects: an insertion adapter
 * binds an entity into an INSERT OR REPLACE, and three reads share one filter by user, device,
 * time range and type. The reads differ in how long the pooled RoomSQLiteQuery lives.
 * queryTemperatures runs once and releases it at once, while observeTemperatures and
 * queryTemperaturesFlow keep it for repeated runs and release it in finalize. observeTemperatures
 * re-runs through a TemperatureObserver registered with the invalidation tracker.
 * queryTemperaturesFlow hands the table name and a Callable to RxQueries.createStream. The SQL,
 * binding order and column mapping are copied in all three reads, so a schema change must be made
 * in each copy.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ComputableLiveData;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.TemperatureEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import health.database.migration.RxQueries;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TemperatureDaoImpl implements TemperatureDao {
    /**
     * Shared by the insertion adapter and all three queries.
     */
    public final RoomDatabase database;

    /**
     * Its bind method fills the seven placeholders in the same column order that createQuery lists
     * them.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public TemperatureDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing unique key replaces that
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `temperature_detail`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`data_time`,`temperature`,`type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object object) {
                // The object must be a TemperatureEntity, otherwise the cast throws
                // ClassCastException.
                final TemperatureEntity entity = (TemperatureEntity) object;
                // Each String field is checked and bound with bindNull when absent, so a missing
                // value is stored as SQL NULL.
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
                // The int fields widen to long for bindLong; dataTime is already a long.
                statement.bindLong(4, entity.syncStatus);
                statement.bindLong(5, entity.dataTime);
                // temperature is a String, so it is stored as text, not as a number.
                if (entity.temperature == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.temperature);
                }
                statement.bindLong(7, entity.type);
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Runs on the caller's thread and returns rows with startDayTime <= data_time < endDayTime in
     * ascending data_time order; for example, start 1000 and end 2000 include 1000 and 1999 but
     * not 2000.
     */
    @Override
    public List<TemperatureEntity> queryTemperatures(final String userId, final String deviceId,
            final long startDayTime, final long endDayTime, final int type) {
        final String sql = "SELECT * from temperature_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time < ? and type=? order by data_time asc";
        // The argument count 5 matches the five placeholders; the query comes from Room's pool, so
        // it must be released once it is no longer needed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 5);
        // A null userId is bound as NULL, and because user_id = NULL is never true in SQL, such a
        // call returns no rows; the same holds for deviceId.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (deviceId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, deviceId);
        }
        // Positions 3 to 5 follow the placeholder order in the SQL: range start, range end, then
        // type.
        query.bindLong(3, startDayTime);
        query.bindLong(4, endDayTime);
        query.bindLong(5, type);
        final Cursor cursor = this.database.query(query);
        try {
            final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("user_id");
            final int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("device_unique_id");
            final int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("client_data_id");
            final int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("sync_status");
            final int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("data_time");
            final int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("temperature");
            final int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("type");
            // Sized from the row count; no matching rows gives an empty list.
            final List<TemperatureEntity> list = new ArrayList<TemperatureEntity>(
                    cursor.getCount());
            while (cursor.moveToNext()) {
                final TemperatureEntity entity = new TemperatureEntity();
                // The user_id column goes into the field ssoid.
                entity.ssoid = cursor.getString(columnIndexOrThrow);
                entity.deviceUniqueId = cursor.getString(columnIndexOrThrow2);
                entity.clientDataId = cursor.getString(columnIndexOrThrow3);
                entity.syncStatus = cursor.getInt(columnIndexOrThrow4);
                entity.dataTime = cursor.getLong(columnIndexOrThrow5);
                entity.temperature = cursor.getString(columnIndexOrThrow6);
                entity.type = cursor.getInt(columnIndexOrThrow7);
                list.add(entity);
            }
            return list;
        } finally {
            // Runs on every path, including when a column lookup throws, so the cursor is closed
            // and query.release() is called.
            cursor.close();
            query.release();
        }
    }

    /**
     * The arguments are bound once here, so every later re-run of the returned LiveData uses these
     * same values.
     */
    @Override
    public LiveData<List<TemperatureEntity>> observeTemperatures(final String userId, final String deviceId, final long startDayTime, final long endDayTime, final int type) {
        final String sql = "SELECT * from temperature_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time < ? and type=? order by data_time asc";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 5);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (deviceId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, deviceId);
        }
        query.bindLong(3, startDayTime);
        query.bindLong(4, endDayTime);
        query.bindLong(5, type);
        // Room's query executor runs compute(), so the query does not run on the main thread.
        return new ComputableLiveData(database.getQueryExecutor()) {
            public androidx.room.InvalidationTracker.Observer observer;

            @Override
            public List<TemperatureEntity> compute() {
                // The observer is created on the first compute() only; the field keeps the weakly
                // registered observer alive for as long as this LiveData object exists.
                if (observer == null) {
                    // Any change to temperature_detail calls invalidate() on this LiveData.
                    observer = new TemperatureObserver(this, "temperature_detail");
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                // Each run reuses the same bound query and opens a new cursor.
                final Cursor cursor = database.query(query);
                try {
                    final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("user_id");
                    final int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("device_unique_id");
                    final int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("client_data_id");
                    final int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("sync_status");
                    final int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("data_time");
                    final int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("temperature");
                    final int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("type");
                    final List<TemperatureEntity> list = new ArrayList<TemperatureEntity>(
                            cursor.getCount());
                    while (cursor.moveToNext()) {
                        final TemperatureEntity entity = new TemperatureEntity();
                        entity.ssoid = cursor.getString(columnIndexOrThrow);
                        entity.deviceUniqueId = cursor.getString(columnIndexOrThrow2);
                        entity.clientDataId = cursor.getString(columnIndexOrThrow3);
                        entity.syncStatus = cursor.getInt(columnIndexOrThrow4);
                        entity.dataTime = cursor.getLong(columnIndexOrThrow5);
                        entity.temperature = cursor.getString(columnIndexOrThrow6);
                        entity.type = cursor.getInt(columnIndexOrThrow7);
                        list.add(entity);
                    }
                    return list;
                } finally {
                    // Only the cursor is closed here. query.release() waits for finalize because later
                    // runs still need the query.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        }.getLiveData();

    }

    /**
     * Same filter as queryTemperatures, returned through RxQueries.createStream with temperature_detail as the
     * watched table.
     */
    @Override
    public Observable<List<TemperatureEntity>> queryTemperaturesFlow(final String userId, final String deviceId, final long startDayTime, final long endDayTime, final int type) {
        final String sql = "SELECT * from temperature_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time < ? and type=? order by data_time asc";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 5);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (deviceId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, deviceId);
        }
        query.bindLong(3, startDayTime);
        query.bindLong(4, endDayTime);
        query.bindLong(5, type);
        // The table array tells createStream which table to watch; the Callable keeps the query
        // bound above and may be called once per emitted list.
        return RxQueries.createStream(database, new String[]{
                "temperature_detail"}, new Callable<List<TemperatureEntity>>() {
            @Override
            public List<TemperatureEntity> call() throws Exception {
                // Runs the same query each time the Callable is called; the mapping below matches
                // queryTemperatures column for column.
                final Cursor cursor = database.query(query);
                try {
                    final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("user_id");
                    final int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("device_unique_id");
                    final int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("client_data_id");
                    final int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("sync_status");
                    final int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("data_time");
                    final int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("temperature");
                    final int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("type");
                    final List<TemperatureEntity> list = new ArrayList<TemperatureEntity>(
                            cursor.getCount());
                    while (cursor.moveToNext()) {
                        final TemperatureEntity entity = new TemperatureEntity();
                        entity.ssoid = cursor.getString(columnIndexOrThrow);
                        entity.deviceUniqueId = cursor.getString(columnIndexOrThrow2);
                        entity.clientDataId = cursor.getString(columnIndexOrThrow3);
                        entity.syncStatus = cursor.getInt(columnIndexOrThrow4);
                        entity.dataTime = cursor.getLong(columnIndexOrThrow5);
                        entity.temperature = cursor.getString(columnIndexOrThrow6);
                        entity.type = cursor.getInt(columnIndexOrThrow7);
                        list.add(entity);
                    }
                    return list;
                } finally {
                    // As in observeTemperatures, query.release() is left to finalize because the query
                    // outlives a single call.
                    cursor.close();
                }
            }

            // Tied to the Callable's collection, so the pooled query goes back only when the
            // Callable itself is finalized.
            @Override
            public void finalize() {
                query.release();
            }
        });

    }
}
