/*
 * Reads and writes blood-oxygen readings in the blood_oxygen_detail table through a Room database.
 * Each read binds a user id, a device id, an inclusive data_time range and a type into a pooled
 * RoomSQLiteQuery, then maps every row to a ManualBloodOxygenEntity by column name. The get
 * methods run once on the calling thread and release the query before returning. The observe
 * methods wrap the same mapping in a ComputableLiveData that reruns it on the database's query
 * executor, keeps the bound query for its whole life and registers a table observer on the first
 * compute. The insertion adapter binds an entity in the column order of its INSERT OR REPLACE
 * statement.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import health.entity.ManualBloodOxygenEntity;

/**
 * Holds no state beyond the database and the insertion adapter built in the constructor.
 */
public final class BloodOxygenDetailDaoImpl implements BloodOxygenDetailDao {
    public final androidx.room.RoomDatabase database;
    /**
     * Statement binder for inserts; positions 1 to 7 in bind must stay in step with the column
     * list in createQuery, or values land in the wrong columns.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public BloodOxygenDetailDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object item) {
                ManualBloodOxygenEntity detailEntity = (ManualBloodOxygenEntity) item;
                // The entity's ssoid is written to the user_id column, and every read method maps
                // user_id back into ssoid.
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
                // Positions 4 to 7 follow sync_status, data_time, blood_oxygen and type in the
                // INSERT column list.
                sqlStatement.bindLong(4, detailEntity.syncStatus);
                sqlStatement.bindLong(5, detailEntity.dataTime);
                sqlStatement.bindLong(6, detailEntity.bloodOxygen);
                sqlStatement.bindLong(7, detailEntity.type);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key overwrite that row
                // instead of failing, so writing the same reading again replaces it.
                return "INSERT OR REPLACE INTO `blood_oxygen_detail`(`user_id`,`device_unique_id`,`client_data_id`,`sync_status`,`data_time`,`blood_oxygen`,`type`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public List<ManualBloodOxygenEntity> getDetailsAscending(String str, String str2, long j, long j2, int i) {
        // Five placeholders, in order: user, device, lower and upper data_time bound (both
        // inclusive) and type. For example, j=1000 and j2=2000 match rows at 1000, 1500 and 2000
        // but not at 2001. If j is greater than j2, nothing matches.
        androidx.room.RoomSQLiteQuery roomSqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * from blood_oxygen_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? and type =? order by data_time asc", 5);
        // A null id is bound as NULL, and because user_id=NULL is never true in SQL, a null user
        // or device gives an empty list rather than all rows.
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
        roomSqlQueryAcquire.bindLong(5, i);
        // Runs synchronously on the calling thread and returns a cursor over the whole result.
        Cursor cursorQuery = this.database.query(roomSqlQueryAcquire);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("device_unique_id");
            int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("client_data_id");
            int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("data_time");
            int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("blood_oxygen");
            int columnIndexOrThrow7 = cursorQuery.getColumnIndexOrThrow("type");
            // getCount presizes the list; an empty result returns an empty list, never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                ManualBloodOxygenEntity detailEntity = new ManualBloodOxygenEntity();
                detailEntity.ssoid = cursorQuery.getString(columnIndexOrThrow);
                detailEntity.deviceUniqueId = cursorQuery.getString(columnIndexOrThrow2);
                detailEntity.clientDataId = cursorQuery.getString(columnIndexOrThrow3);
                detailEntity.syncStatus = cursorQuery.getInt(columnIndexOrThrow4);
                detailEntity.dataTime = cursorQuery.getLong(columnIndexOrThrow5);
                detailEntity.bloodOxygen = cursorQuery.getInt(columnIndexOrThrow6);
                detailEntity.type = cursorQuery.getInt(columnIndexOrThrow7);
                arrayList.add(detailEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed first, then release returns the query to Room's pool; after
            // release this query object must not be used again, because the pool can hand it to
            // another caller.
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    @Override
    public LiveData<List<ManualBloodOxygenEntity>> observeDetailsAscending(String str, String str2, long j, long j2, int i) {
        // The ComputableLiveData captures this bound query and reuses it on every recompute, so it
        // is released only in finalize and not after each read.
        final androidx.room.RoomSQLiteQuery roomSqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * from blood_oxygen_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? and type =? order by data_time asc", 5);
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
        roomSqlQueryAcquire.bindLong(5, i);
        // compute runs on the database's query executor rather than the caller's thread;
        // getLiveData returns the LiveData that the caller observes.
        return new androidx.lifecycle.ComputableLiveData(this.database.getQueryExecutor()) {
            // Strong reference to the table observer. addWeakObserver makes the tracker hold it
            // only weakly, so this field is what keeps the observer alive while this object lives.
            public androidx.room.InvalidationTracker.Observer observer;

            // Returns the pooled query once this object is collected.
            @Override
            public void finalize() {
                roomSqlQueryAcquire.release();
            }

            @Override
            public List<ManualBloodOxygenEntity> compute() {
                // The observer is registered lazily on the first compute, so nothing is attached
                // to the invalidation tracker before the LiveData first computes. The null check
                // limits it to a single registration.
                if (this.observer == null) {
                    this.observer = new StatisticsTableObserver(this, "blood_oxygen_detail");
                    BloodOxygenDetailDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                Cursor cursorQuery = BloodOxygenDetailDaoImpl.this.database.query(roomSqlQueryAcquire);
                try {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("user_id");
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("device_unique_id");
                    int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("client_data_id");
                    int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("sync_status");
                    int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("data_time");
                    int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("blood_oxygen");
                    int columnIndexOrThrow7 = cursorQuery.getColumnIndexOrThrow("type");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        ManualBloodOxygenEntity detailEntity = new ManualBloodOxygenEntity();
                        detailEntity.ssoid = cursorQuery.getString(columnIndexOrThrow);
                        detailEntity.deviceUniqueId = cursorQuery.getString(columnIndexOrThrow2);
                        detailEntity.clientDataId = cursorQuery.getString(columnIndexOrThrow3);
                        detailEntity.syncStatus = cursorQuery.getInt(columnIndexOrThrow4);
                        detailEntity.dataTime = cursorQuery.getLong(columnIndexOrThrow5);
                        detailEntity.bloodOxygen = cursorQuery.getInt(columnIndexOrThrow6);
                        detailEntity.type = cursorQuery.getInt(columnIndexOrThrow7);
                        arrayList.add(detailEntity);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays bound so the next recompute
                    // can run it again.
                    cursorQuery.close();
                }
            }
        }.getLiveData();
    }

    @Override
    public List<ManualBloodOxygenEntity> getDetailsDescending(String str, String str2, long j, long j2, int i) {
        // Same filter and binding as getDetailsAscending, but rows come newest data_time first.
        androidx.room.RoomSQLiteQuery roomSqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * from blood_oxygen_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? and type =? order by data_time desc", 5);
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
        roomSqlQueryAcquire.bindLong(5, i);
        Cursor cursorQuery = this.database.query(roomSqlQueryAcquire);
        try {
            int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("device_unique_id");
            int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("client_data_id");
            int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("data_time");
            int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("blood_oxygen");
            int columnIndexOrThrow7 = cursorQuery.getColumnIndexOrThrow("type");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                ManualBloodOxygenEntity detailEntity = new ManualBloodOxygenEntity();
                detailEntity.ssoid = cursorQuery.getString(columnIndexOrThrow);
                detailEntity.deviceUniqueId = cursorQuery.getString(columnIndexOrThrow2);
                detailEntity.clientDataId = cursorQuery.getString(columnIndexOrThrow3);
                detailEntity.syncStatus = cursorQuery.getInt(columnIndexOrThrow4);
                detailEntity.dataTime = cursorQuery.getLong(columnIndexOrThrow5);
                detailEntity.bloodOxygen = cursorQuery.getInt(columnIndexOrThrow6);
                detailEntity.type = cursorQuery.getInt(columnIndexOrThrow7);
                arrayList.add(detailEntity);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    @Override
    public LiveData<List<ManualBloodOxygenEntity>> observeValidDetailsDescending(String str, String str2, long j, long j2, int i) {
        // Adds blood_oxygen > 0, so rows with a zero or negative reading are dropped. For example,
        // readings 97, 0 and 95 in range return only 97 and 95, newest first.
        final androidx.room.RoomSQLiteQuery roomSqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * from blood_oxygen_detail where user_id=? and device_unique_id=? and data_time>= ? and data_time <= ? and type =? and blood_oxygen > 0 order by data_time desc", 5);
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
        roomSqlQueryAcquire.bindLong(5, i);
        return new androidx.lifecycle.ComputableLiveData(this.database.getQueryExecutor()) {
            public androidx.room.InvalidationTracker.Observer observer;

            // Returns the pooled query once this object is collected.
            @Override
            public void finalize() {
                roomSqlQueryAcquire.release();
            }

            @Override
            public List<ManualBloodOxygenEntity> compute() {
                if (this.observer == null) {
                    // Same lazy one-time registration as in observeDetailsAscending, with a
                    // different observer class on the same table.
                    this.observer = new OxygenInvalidationObserver(this, "blood_oxygen_detail");
                    BloodOxygenDetailDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                Cursor cursorQuery = BloodOxygenDetailDaoImpl.this.database.query(roomSqlQueryAcquire);
                try {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("user_id");
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("device_unique_id");
                    int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("client_data_id");
                    int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("sync_status");
                    int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("data_time");
                    int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("blood_oxygen");
                    int columnIndexOrThrow7 = cursorQuery.getColumnIndexOrThrow("type");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        ManualBloodOxygenEntity detailEntity = new ManualBloodOxygenEntity();
                        detailEntity.ssoid = cursorQuery.getString(columnIndexOrThrow);
                        detailEntity.deviceUniqueId = cursorQuery.getString(columnIndexOrThrow2);
                        detailEntity.clientDataId = cursorQuery.getString(columnIndexOrThrow3);
                        detailEntity.syncStatus = cursorQuery.getInt(columnIndexOrThrow4);
                        detailEntity.dataTime = cursorQuery.getLong(columnIndexOrThrow5);
                        detailEntity.bloodOxygen = cursorQuery.getInt(columnIndexOrThrow6);
                        detailEntity.type = cursorQuery.getInt(columnIndexOrThrow7);
                        arrayList.add(detailEntity);
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<ManualBloodOxygenEntity>> observeDetailsByType(String str, String str2, long j, long j2, int i, int i2) {
        // The placeholder order differs from the other queries: type is third, the time bounds are
        // fourth and fifth, and the row limit is sixth, so i is bound before j and j2.
        final androidx.room.RoomSQLiteQuery roomSqlQueryAcquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM blood_oxygen_detail where user_id=? and device_unique_id=? and type=? and data_time >=? and data_time <=? order by data_time desc limit ?", 6);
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
        roomSqlQueryAcquire.bindLong(3, i);
        roomSqlQueryAcquire.bindLong(4, j);
        roomSqlQueryAcquire.bindLong(5, j2);
        // i2 caps the row count after the newest-first sort. For example, i2=1 returns only the
        // latest matching reading and i2=0 returns none; SQLite treats a negative limit as no
        // limit.
        roomSqlQueryAcquire.bindLong(6, i2);
        return new androidx.lifecycle.ComputableLiveData(this.database.getQueryExecutor()) {
            public androidx.room.InvalidationTracker.Observer observer;

            // Returns the pooled query once this object is collected.
            @Override
            public void finalize() {
                roomSqlQueryAcquire.release();
            }

            @Override
            public List<ManualBloodOxygenEntity> compute() {
                if (this.observer == null) {
                    this.observer = new SleepDatabaseObserver(this, "blood_oxygen_detail");
                    BloodOxygenDetailDaoImpl.this.database.getInvalidationTracker().addWeakObserver(this.observer);
                }
                Cursor cursorQuery = BloodOxygenDetailDaoImpl.this.database.query(roomSqlQueryAcquire);
                try {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("user_id");
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("device_unique_id");
                    int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("client_data_id");
                    int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("sync_status");
                    int columnIndexOrThrow5 = cursorQuery.getColumnIndexOrThrow("data_time");
                    int columnIndexOrThrow6 = cursorQuery.getColumnIndexOrThrow("blood_oxygen");
                    int columnIndexOrThrow7 = cursorQuery.getColumnIndexOrThrow("type");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        ManualBloodOxygenEntity detailEntity = new ManualBloodOxygenEntity();
                        detailEntity.ssoid = cursorQuery.getString(columnIndexOrThrow);
                        detailEntity.deviceUniqueId = cursorQuery.getString(columnIndexOrThrow2);
                        detailEntity.clientDataId = cursorQuery.getString(columnIndexOrThrow3);
                        detailEntity.syncStatus = cursorQuery.getInt(columnIndexOrThrow4);
                        detailEntity.dataTime = cursorQuery.getLong(columnIndexOrThrow5);
                        detailEntity.bloodOxygen = cursorQuery.getInt(columnIndexOrThrow6);
                        detailEntity.type = cursorQuery.getInt(columnIndexOrThrow7);
                        arrayList.add(detailEntity);
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }
        }.getLiveData();
    }
}
