/*
 * Room data-access code for the menstruation_detail table: an insertion adapter, two reusable
 * delete statements, and several single-row or list lookups keyed by user_id. Each lookup borrows
 * a pooled RoomSQLiteQuery, binds its arguments in the SQL's placeholder order, and maps rows to
 * MenstruationDetailEntity by column name. Each delete borrows a shared statement, runs it inside
 * a transaction, and gives the statement back on every exit path. The entity's clientDataId is
 * written to, and read back from, the user_id column.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import health.entity.MenstruationDetailEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class MenstruationDetailDaoImpl implements MenstruationDetailDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteByUserAndTypeStatement;
    public final SharedSQLiteStatement deleteByUserStartAndTypeStatement;

    /**
     * All three statement holders are built against the same database passed in. Each anonymous
     * subclass supplies only its SQL text, and the adapter also supplies how an entity is bound.
     */
    public MenstruationDetailDaoImpl(RoomDatabase roomDatabase2) {
        this.database = roomDatabase2;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase2) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that conflicts with an existing one on a
                // unique or primary key constraint replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `menstruation_detail`(`user_id`,`sync_status`,`start_time`,`end_time`,`type`,`user_confirm_state`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object o) {
                // Binding indexes follow the column list in createQuery(): clientDataId goes to
                // user_id (bound as NULL when null), then sync_status, start_time, end_time, type
                // and user_confirm_state.
                MenstruationDetailEntity menstruationDetailEntity = (MenstruationDetailEntity) o;
                String str = menstruationDetailEntity.clientDataId;
                if (str == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, str);
                }
                sqlStatement.bindLong(2, menstruationDetailEntity.syncStatus);
                sqlStatement.bindLong(3, menstruationDetailEntity.startTime);
                sqlStatement.bindLong(4, menstruationDetailEntity.endTime);
                sqlStatement.bindLong(5, menstruationDetailEntity.type);
                // The boolean is stored as 1 or 0. The readers below turn any nonzero value back
                // into true.
                sqlStatement.bindLong(6, menstruationDetailEntity.isUserConfirm ? 1L : 0L);
            }
        };
        // Deletes every row of the user whose type differs from the bound value, keeping only rows
        // of that type.
        this.deleteByUserAndTypeStatement = new SharedSQLiteStatement(roomDatabase2) {
            @Override
            public String createQuery() {
                return "Delete from menstruation_detail where user_id=? and type !=?";
            }
        };
        // Used by deleteByUserStartAndType. Its three placeholders are bound as user, start time
        // and type, in that order.
        this.deleteByUserStartAndTypeStatement = new SharedSQLiteStatement(roomDatabase2) {
            @Override
            public String createQuery() {
                return "Delete from menstruation_detail where user_id=? and start_time=? and type =?";
            }
        };
    }

    /**
     * Deletes the user's rows with exactly this start_time and type, and returns what executeUpdateDelete() reports.
     */
    public int deleteByUserStartAndType(String str, long j, int i) {
        // acquire() hands out the statement held by this SharedSQLiteStatement. It must be given
        // back through release(), which each exit path below does once.
        SupportSQLiteStatement acquire = this.deleteByUserStartAndTypeStatement.acquire();
        // endTransaction() runs on both the success and failure paths. setTransactionSuccessful() is reached only when binding and
        // execution both succeed.
        this.database.beginTransaction();
        int result;
        try {
            // A null user id binds SQL NULL. Because user_id=NULL is never true in SQL, nothing is
            // deleted and the result is 0.
            if (str == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            acquire.bindLong(2, j);
            acquire.bindLong(3, i);
            result = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable th) {
            this.database.endTransaction();
            this.deleteByUserStartAndTypeStatement.release(acquire);
            throw th;
        }
        this.database.endTransaction();
        // unlock the shared statement if the cached one was used
        this.deleteByUserStartAndTypeStatement.release(acquire);
        return result;
    }

    /**
     * Removes all of the user's rows whose type is not i and returns the number removed, using the
     * same transaction and statement handling as deleteByUserStartAndType. For example, with i=2,
     * rows of types 1 and 3 are deleted and rows of type 2 stay.
     */
    public int deleteByUserAndType(String str, int i) {
        SupportSQLiteStatement acquire = this.deleteByUserAndTypeStatement.acquire();
        this.database.beginTransaction();
        int result;
        try {
            if (str == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            acquire.bindLong(2, i);
            result = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable th) {
            this.database.endTransaction();
            this.deleteByUserAndTypeStatement.release(acquire);
            throw th;
        }
        this.database.endTransaction();
        // unlock the shared statement if the cached one was used
        this.deleteByUserAndTypeStatement.release(acquire);
        return result;
    }

    /**
     * Returns a record of the user whose interval contains time j, inclusive at both ends, with j
     * bound to both placeholders. When several records match, the SQL sets no order, so SQLite
     * decides which comes first. When none match, the result is null.
     */
    public MenstruationDetailEntity findDetailAtTime(String str, long j) {
        MenstruationDetailEntity result;
        // The second argument to acquire is the placeholder count, which must equal the three ? in
        // the SQL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and start_time <= ? and end_time >=?", 3);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, j);
        acquire.bindLong(3, j);
        // The try block starts right after the cursor is obtained, so the cursor cannot be left
        // open once it exists.
        Cursor query = this.database.query(acquire);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column before
            // any entity is built.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("start_time");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("end_time");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("user_confirm_state");
            if (query.moveToFirst()) {
                MenstruationDetailEntity menstruationDetailEntity = new MenstruationDetailEntity();
                menstruationDetailEntity.clientDataId = query.getString(columnIndexOrThrow);
                menstruationDetailEntity.syncStatus = query.getInt(columnIndexOrThrow2);
                menstruationDetailEntity.startTime = query.getLong(columnIndexOrThrow3);
                menstruationDetailEntity.endTime = query.getLong(columnIndexOrThrow4);
                menstruationDetailEntity.type = query.getInt(columnIndexOrThrow5);
                menstruationDetailEntity.isUserConfirm = query.getInt(columnIndexOrThrow6) != 0;
                result = menstruationDetailEntity;
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor is closed before release() runs on the query, on both the return path and the
            // exception path.
            query.close();
            acquire.release();
        }
    }

    /**
     * Finds the user's record of type i that ended strictly before j. Rows are sorted by
     * start_time descending and limited to one, so "latest" means the latest start, not the latest
     * end. Returns null if no record matches.
     */
    public MenstruationDetailEntity findLatestEndedBefore(String str, long j, int i) {
        MenstruationDetailEntity result;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and type=? and end_time <? order by start_time desc limit 1", 3);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Placeholders are bound in SQL order, so type comes before the time, which is the reverse
        // of the parameter order (j before i).
        acquire.bindLong(2, i);
        acquire.bindLong(3, j);
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("start_time");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("end_time");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("user_confirm_state");
            if (query.moveToFirst()) {
                MenstruationDetailEntity menstruationDetailEntity = new MenstruationDetailEntity();
                menstruationDetailEntity.clientDataId = query.getString(columnIndexOrThrow);
                menstruationDetailEntity.syncStatus = query.getInt(columnIndexOrThrow2);
                menstruationDetailEntity.startTime = query.getLong(columnIndexOrThrow3);
                menstruationDetailEntity.endTime = query.getLong(columnIndexOrThrow4);
                menstruationDetailEntity.type = query.getInt(columnIndexOrThrow5);
                menstruationDetailEntity.isUserConfirm = query.getInt(columnIndexOrThrow6) != 0;
                result = menstruationDetailEntity;
            } else {
                result = null;
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Among the user's records of type i whose interval contains j (inclusive at both ends),
     * returns the one with the latest start_time, or null. Example: for records [10,50] and
     * [30,40] with j=35, both match and [30,40] wins.
     */
    public MenstruationDetailEntity findLatestCoveringTime(String str, long j, int i) {
        MenstruationDetailEntity result;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and type=? and start_time <=? and end_time>=? order by start_time desc limit 1", 4);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, i);
        // j is bound twice, once for start_time <= ? and once for end_time >= ?.
        acquire.bindLong(3, j);
        acquire.bindLong(4, j);
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("start_time");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("end_time");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("user_confirm_state");
            if (query.moveToFirst()) {
                MenstruationDetailEntity menstruationDetailEntity = new MenstruationDetailEntity();
                menstruationDetailEntity.clientDataId = query.getString(columnIndexOrThrow);
                menstruationDetailEntity.syncStatus = query.getInt(columnIndexOrThrow2);
                menstruationDetailEntity.startTime = query.getLong(columnIndexOrThrow3);
                menstruationDetailEntity.endTime = query.getLong(columnIndexOrThrow4);
                menstruationDetailEntity.type = query.getInt(columnIndexOrThrow5);
                menstruationDetailEntity.isUserConfirm = query.getInt(columnIndexOrThrow6) != 0;
                result = menstruationDetailEntity;
            } else {
                result = null;
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists the user's records that start in [j, j2) or end in [j, j2), with the lower bound
     * inclusive and the upper bound exclusive. A record that starts before j and ends at or after
     * j2 fails both tests: with j=100 and j2=200, [150,300] is returned but [50,250] is not. No
     * match gives an empty list, never null.
     */
    public List<MenstruationDetailEntity> findDetailsBetween(String str, long j, long j2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and ((start_time>=? and start_time <?) or  (end_time>=? and end_time <?))", 5);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, j);
        acquire.bindLong(3, j2);
        acquire.bindLong(4, j);
        acquire.bindLong(5, j2);
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("start_time");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("end_time");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("user_confirm_state");
            // getCount() sizes the list to the row count up front. moveToNext(), starting before
            // the first row, visits each row once.
            ArrayList<MenstruationDetailEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                MenstruationDetailEntity menstruationDetailEntity = new MenstruationDetailEntity();
                menstruationDetailEntity.clientDataId = query.getString(columnIndexOrThrow);
                menstruationDetailEntity.syncStatus = query.getInt(columnIndexOrThrow2);
                menstruationDetailEntity.startTime = query.getLong(columnIndexOrThrow3);
                menstruationDetailEntity.endTime = query.getLong(columnIndexOrThrow4);
                menstruationDetailEntity.type = query.getInt(columnIndexOrThrow5);
                menstruationDetailEntity.isUserConfirm = query.getInt(columnIndexOrThrow6) != 0;
                arrayList.add(menstruationDetailEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the user's record of type i with the greatest start_time, or null when the user has
     * no record of that type.
     */
    public MenstruationDetailEntity findLatestByType(String str, int i) {
        MenstruationDetailEntity result;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and type=? order by start_time desc limit 1", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, i);
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("start_time");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("end_time");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("user_confirm_state");
            if (query.moveToFirst()) {
                MenstruationDetailEntity menstruationDetailEntity = new MenstruationDetailEntity();
                menstruationDetailEntity.clientDataId = query.getString(columnIndexOrThrow);
                menstruationDetailEntity.syncStatus = query.getInt(columnIndexOrThrow2);
                menstruationDetailEntity.startTime = query.getLong(columnIndexOrThrow3);
                menstruationDetailEntity.endTime = query.getLong(columnIndexOrThrow4);
                menstruationDetailEntity.type = query.getInt(columnIndexOrThrow5);
                menstruationDetailEntity.isUserConfirm = query.getInt(columnIndexOrThrow6) != 0;
                result = menstruationDetailEntity;
            } else {
                result = null;
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns the earliest record that starts strictly after j and whose type is i or i2, or null
     * if there is none. Passing the same value for i and i2 reduces this to a single-type search.
     */
    public MenstruationDetailEntity findNextAfter(String str, long j, int i, int i2) {
        MenstruationDetailEntity result;
        // start_time > ? is strict, so a record starting exactly at j is skipped. Ascending order
        // with limit 1 picks the nearest record that follows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from menstruation_detail where user_id=? and (start_time > ?) and (type = ? or type = ?) order by start_time asc limit 1", 4);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        acquire.bindLong(2, j);
        acquire.bindLong(3, i);
        acquire.bindLong(4, i2);
        Cursor query = this.database.query(acquire);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("user_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("sync_status");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("start_time");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("end_time");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("user_confirm_state");
            if (query.moveToFirst()) {
                MenstruationDetailEntity menstruationDetailEntity = new MenstruationDetailEntity();
                menstruationDetailEntity.clientDataId = query.getString(columnIndexOrThrow);
                menstruationDetailEntity.syncStatus = query.getInt(columnIndexOrThrow2);
                menstruationDetailEntity.startTime = query.getLong(columnIndexOrThrow3);
                menstruationDetailEntity.endTime = query.getLong(columnIndexOrThrow4);
                menstruationDetailEntity.type = query.getInt(columnIndexOrThrow5);
                menstruationDetailEntity.isUserConfirm = query.getInt(columnIndexOrThrow6) != 0;
                result = menstruationDetailEntity;
            } else {
                result = null;
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
