/*
 * Reads and updates person_info rows, which these queries filter by user_id and an integer type
 * and which each carry a string value. The blocking queries bind a pooled RoomSQLiteQuery, map
 * each cursor row into a PersonInfoEntity, and then close the cursor and release the query. Writes
 * use two statements built once in the constructor: an insert adapter that replaces conflicting
 * rows, and a shared UPDATE that changes one value inside a transaction. No method here observes
 * the table; each call reads the database as it is at that moment.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import health.entity.PersonInfoEntity;

public final class PersonInfoDao implements PersonInfoDaoContract {
    public final RoomDatabase database;

    /**
     * Compiles the INSERT OR REPLACE from createQuery() and fills it per entity through bind().
     */
    public final EntityInsertionAdapter insertionAdapter;


    /**
     * A SharedSQLiteStatement compiles the UPDATE once and lends it out through acquire() and
     * release(), so updateValue must release it on every path.
     */
    public final SharedSQLiteStatement updateAdapter;


    public PersonInfoDao(RoomDatabase __db) {
        this.database = __db;

        this.insertionAdapter = 
                new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row on a unique or
                // primary key replace that row.
                return "INSERT OR REPLACE INTO `person_info`(`user_id`,`sync_status`,`type`,`value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    Object value) {
                // The cast assumes every element is a PersonInfoEntity; any other type throws
                // ClassCastException.
                final PersonInfoEntity entity = (PersonInfoEntity) value;
                if (entity.ssoid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.ssoid);
                }
                // sync_status and type are primitives and always bound. ssoid and value may be
                // null, and in that case they are bound as SQL NULL.
                statement.bindLong(2, entity.syncStatus);
                statement.bindLong(3, entity.type);
                if (entity.value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.value);
                }
            }
        };

        this.updateAdapter = 
                new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders run value, user_id, type, which is the order updateValue binds
                // them in.
                return "UPDATE person_info set value=? where user_id=? and type=?";
            }
        };

    }

    @Override
    public List<PersonInfoEntity> queryByUserAndTypes(String ssoid, int type1,
            int type2, int type3, int type4) {
        // The four types fill the IN list one by one. Passing the same type twice just repeats it
        // in the list and does not duplicate any rows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=? and type in (?, ?, ?, ?)", 5);
        int __argIndex = 1;
        // A null ssoid binds NULL, and user_id = NULL never matches, so the result is then an
        // empty list.
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        statement.bindLong(__argIndex, type1);
        __argIndex = 3;
        statement.bindLong(__argIndex, type2);
        __argIndex = 4;
        statement.bindLong(__argIndex, type3);
        __argIndex = 5;
        statement.bindLong(__argIndex, type4);
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
            // The SQL has no ORDER BY, so rows come in whatever order SQLite returns them.
            final List<PersonInfoEntity> result = new ArrayList<PersonInfoEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PersonInfoEntity item;
                item = new PersonInfoEntity();
                item.ssoid = cursor.getString(cursorIndexOfSsoid);
                item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                item.type = cursor.getInt(cursorIndexOfType);
                item.value = cursor.getString(cursorIndexOfValue);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<PersonInfoEntity> queryByUser(String ssoid) {
        // Returns every type stored for the user, one entity per row, or an empty list when there
        // are none.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=?", 1);
        int __argIndex = 1;
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
            final List<PersonInfoEntity> result = new ArrayList<PersonInfoEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PersonInfoEntity item;
                item = new PersonInfoEntity();
                item.ssoid = cursor.getString(cursorIndexOfSsoid);
                item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                item.type = cursor.getInt(cursorIndexOfType);
                item.value = cursor.getString(cursorIndexOfValue);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<PersonInfoEntity> queryByUserAndTwoTypes(String ssoid,
            int type1, int type2) {
        // When type1 and type2 are equal, the result is the same as filtering on that single type.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=? and type in (?, ?)", 3);
        int __argIndex = 1;
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        statement.bindLong(__argIndex, type1);
        __argIndex = 3;
        statement.bindLong(__argIndex, type2);
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
            final List<PersonInfoEntity> result = new ArrayList<PersonInfoEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PersonInfoEntity item;
                item = new PersonInfoEntity();
                item.ssoid = cursor.getString(cursorIndexOfSsoid);
                item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                item.type = cursor.getInt(cursorIndexOfType);
                item.value = cursor.getString(cursorIndexOfValue);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the first matching row, or null when there is none. If several rows share this user
     * and type, only the first one the cursor yields is returned.
     */
    @Override
    public PersonInfoEntity queryByUserAndType(String ssoid, int type) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=? and type=?", 2);
        int __argIndex = 1;
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        statement.bindLong(__argIndex, type);
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
            final PersonInfoEntity result;
            if (cursor.moveToFirst()) {
                result = new PersonInfoEntity();
                result.ssoid = cursor.getString(cursorIndexOfSsoid);
                result.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                result.type = cursor.getInt(cursorIndexOfType);
                result.value = cursor.getString(cursorIndexOfValue);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<PersonInfoEntity> queryByUserAndTypesPair(String ssoid,
            int type1, int type2) {
        // Runs the same SQL and binding as queryByUserAndTwoTypes, so both return the same rows
        // for the same arguments.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=? and type in (?, ?)", 3);
        int __argIndex = 1;
        if (ssoid == null) {
            statement.bindNull(__argIndex);
        } else {
            statement.bindString(__argIndex, ssoid);
        }
        __argIndex = 2;
        statement.bindLong(__argIndex, type1);
        __argIndex = 3;
        statement.bindLong(__argIndex, type2);
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSsoid = cursor.getColumnIndexOrThrow("user_id");
            final int cursorIndexOfSyncStatus = cursor.getColumnIndexOrThrow("sync_status");
            final int cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
            final int cursorIndexOfValue = cursor.getColumnIndexOrThrow("value");
            final List<PersonInfoEntity> result = new ArrayList<PersonInfoEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PersonInfoEntity item;
                item = new PersonInfoEntity();
                item.ssoid = cursor.getString(cursorIndexOfSsoid);
                item.syncStatus = cursor.getInt(cursorIndexOfSyncStatus);
                item.type = cursor.getInt(cursorIndexOfType);
                item.value = cursor.getString(cursorIndexOfValue);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the number of rows changed. When no row has this user and type the result is 0, and
     * no row is inserted.
     */
    @Override
    public int updateValue(String ssoid, int type, String value) {
        // Borrows the shared compiled statement; it is handed back in finally so a later call can
        // acquire it again.
        final SupportSQLiteStatement __stmt = this.updateAdapter.acquire();
        int __result = 0;
        this.database.beginTransaction();
        try {
            int __argIndex = 1;
            if (value == null) {
                __stmt.bindNull(__argIndex);
            } else {
                __stmt.bindString(__argIndex, value);
            }
            __argIndex = 2;
            if (ssoid == null) {
                __stmt.bindNull(__argIndex);
            } else {
                __stmt.bindString(__argIndex, ssoid);
            }
            __argIndex = 3;
            __stmt.bindLong(__argIndex, type);
            // executeUpdateDelete returns the changed-row count. If it throws,
            // setTransactionSuccessful() is skipped and endTransaction() rolls the update back.
            __result = __stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released, and both steps run on success
            // and on failure.
            this.database.endTransaction();
            updateAdapter.release(__stmt);
        }
        return __result;
    }
}
