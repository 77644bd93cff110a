/*
 * Stores and reads whole-day calorie records in the whole_day_calories_detail table. The insertion
 * adapter binds an entity's fields in the column order of an INSERT OR REPLACE statement, with
 * calories kept as a string. Both read methods bind a user id, a device id and a half-open
 * data_time range into a pooled RoomSQLiteQuery and map each row to a WholeDayCaloriesDetailEntity
 * by column name. getWholeDayCalories runs once and releases the query. observeWholeDayCalories
 * passes a Callable that keeps the bound query, together with the table name, to
 * RxQueries.createStream.
 */
package app.health.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import health.entity.WholeDayCaloriesDetailEntity;

/**
 * Holds no state beyond the database and the insertion adapter built in the constructor.
 */
public final class WholeDayCaloriesDaoImpl implements WholeDayCaloriesDao {
    public final androidx.room.RoomDatabase database;
    /**
     * Statement binder for inserts; positions 1 to 7 in bind must match the column list in
     * createQuery.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public WholeDayCaloriesDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object item) {
                WholeDayCaloriesDetailEntity detailEntity = (WholeDayCaloriesDetailEntity) item;
                // ssoid goes into the user_id column and is read back from it.
                String str = detailEntity.ssoid;
                if (str == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str);
                }
                String str2 = detailEntity.deviceUniqueId;
                if (str2 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str2);
                }
                String str3 = detailEntity.clientDataId;
                if (str3 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str3);
                }
                sqlStatement.bindLong(4, detailEntity.syncStatus);
                sqlStatement.bindLong(5, detailEntity.dataTime);
                // timezone is written to the time_zone column as a long and read back with getInt.
                sqlStatement.bindLong(6, detailEntity.timezone);
                // calories is stored as text, so a null value is stored as NULL rather than as
                // zero or an empty string.
                String str4 = detailEntity.calories;
                if (str4 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, str4);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes with an existing key instead of
                // failing.
                return "INSERT OR REPLACE INTO `whole_day_calories_detail`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`data_time`,`time_zone`,`calories`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public List<WholeDayCaloriesDetailEntity> getWholeDayCalories(String str, String str2, long j, long j2) {
        // The lower bound is inclusive and the upper bound exclusive. With j=100 and j2=200, a row
        // at 100 is returned and a row at 200 is not, so back-to-back ranges never share a row.
        // There is no ORDER BY, so row order is whatever SQLite returns.
        androidx.room.RoomSQLiteQuery roomSqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * from whole_day_calories_detail where user_id=? and device_unique_id=? and data_time >=? and data_time <?", 4);
        // A null id binds NULL, and user_id=NULL is never true in SQL, so a null user or device
        // gives an empty list.
        if (str == null) {
            roomSqlQueryAcquire.bindNull(1);
        } else {
            roomSqlQueryAcquire.bindString(1, str);
        }
        if (str2 == null) {
            roomSqlQueryAcquire.bindNull(2);
        } else {
            roomSqlQueryAcquire.bindString(2, str2);
        }
        roomSqlQueryAcquire.bindLong(3, j);
        roomSqlQueryAcquire.bindLong(4, j2);
        // Runs synchronously on the calling thread.
        Cursor cursorQuery = this.database.query(roomSqlQueryAcquire);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("device_unique_id");
            int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("client_data_id");
            int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("data_time");
            int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("time_zone");
            int columnIndexOrThrow7 = cursorQuery.getColumnIndexOrThrow("calories");
            // The row count presizes the list; no rows gives an empty list, not null.
            int count = cursorQuery.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursorQuery.moveToNext()) {
                WholeDayCaloriesDetailEntity detailEntity = new WholeDayCaloriesDetailEntity();
                detailEntity.ssoid = cursorQuery.getString(columnIndexOrThrow);
                detailEntity.deviceUniqueId = cursorQuery.getString(columnIndexOrThrow2);
                detailEntity.clientDataId = cursorQuery.getString(columnIndexOrThrow3);
                detailEntity.syncStatus = cursorQuery.getInt(columnIndexOrThrow4);
                detailEntity.dataTime = cursorQuery.getLong(columnIndexOrThrow5);
                detailEntity.timezone = cursorQuery.getInt(columnIndexOrThrow6);
                detailEntity.calories = cursorQuery.getString(columnIndexOrThrow7);
                arrayList.add(detailEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed first, then the query goes back to Room's pool and must not be
            // used afterwards.
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<WholeDayCaloriesDetailEntity>> observeWholeDayCalories(String str, String str2, long j, long j2) {
        // The anonymous Callable captures this bound query so that each call() reruns the same
        // bound statement; it is released only in finalize.
        final androidx.room.RoomSQLiteQuery roomSqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * from whole_day_calories_detail where user_id=? and device_unique_id=? and data_time >=? and data_time <?", 4);
        if (str == null) {
            roomSqlQueryAcquire.bindNull(1);
        } else {
            roomSqlQueryAcquire.bindString(1, str);
        }
        if (str2 == null) {
            roomSqlQueryAcquire.bindNull(2);
        } else {
            roomSqlQueryAcquire.bindString(2, str2);
        }
        roomSqlQueryAcquire.bindLong(3, j);
        roomSqlQueryAcquire.bindLong(4, j2);
        // createStream receives the database, the single table name the stream is tied to, and the
        // Callable that performs the read.
        return health.database.migration.RxQueries.createStream(this.database, new String[]{"whole_day_calories_detail"}, new Callable<List<WholeDayCaloriesDetailEntity>>() {
            // Returns the pooled query once this object is collected.
            @Override
            public void finalize() {
                roomSqlQueryAcquire.release();
            }

            @Override
            public List<WholeDayCaloriesDetailEntity> call() {
                // call() reads on whichever thread invokes it and closes only its cursor, leaving
                // the query bound for later calls.
                Cursor cursorQuery = WholeDayCaloriesDaoImpl.this.database.query(roomSqlQueryAcquire);
                try {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("user_id");
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("device_unique_id");
                    int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("client_data_id");
                    int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("sync_status");
                    int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("data_time");
                    int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("time_zone");
                    int columnIndexOrThrow7 = cursorQuery.getColumnIndexOrThrow("calories");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        WholeDayCaloriesDetailEntity detailEntity = new WholeDayCaloriesDetailEntity();
                        detailEntity.ssoid = cursorQuery.getString(columnIndexOrThrow);
                        detailEntity.deviceUniqueId = cursorQuery.getString(columnIndexOrThrow2);
                        detailEntity.clientDataId = cursorQuery.getString(columnIndexOrThrow3);
                        detailEntity.syncStatus = cursorQuery.getInt(columnIndexOrThrow4);
                        detailEntity.dataTime = cursorQuery.getLong(columnIndexOrThrow5);
                        // time_zone is read with getInt although the adapter writes it with
                        // bindLong.
                        detailEntity.timezone = cursorQuery.getInt(columnIndexOrThrow6);
                        detailEntity.calories = cursorQuery.getString(columnIndexOrThrow7);
                        arrayList.add(detailEntity);
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }
        });
    }
}
