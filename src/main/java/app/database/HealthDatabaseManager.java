package app.database;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SharedPrefsUtils;
import app.dao.SummaryDao;
import app.util.HealthUtils2;

import com.alnenix.health.database.HealthDatabase;

import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * One HealthDatabase instance, created when SingletonHolder.INSTANCE is first accessed.
 */
public class HealthDatabaseManager {
    public HealthDatabase database;

    public static final y0.a_2 MIGRATION_1_2;

    private HealthDatabaseManager() {
        // Builds the Room database by hand, registering the 1 -> 2 migration
        Context context = HealthUtils2.appContext;
        androidx.room.RoomDatabase.EntityInsertionAdapter migrationContainer = new androidx.room.RoomDatabase.EntityInsertionAdapter();
        y0.a_2[] migrations = new y0.a_2[1];
        y0.a_2 migration = MIGRATION_1_2;
        int index = 0;
        migrations[0] = migration;
        HashSet versions = new HashSet<>();
        for (int k = 0; k < 1; k++) {
            y0.a_2 current = migrations[k];
            versions.add(current.a);
            versions.add(current.b);
        }
        // Each migration is filed by start version, then end version. A second migration with the
        // same pair replaces the first and logs a warning.
        for (; index < 1; index++) {
            y0.a_2 current = migrations[index];
            int startVersion = current.a;
            int endVersion = current.b;
            n.i_2<y0.a_2> targetMap = migrationContainer.a.d(startVersion);
            if (targetMap == null) {
                targetMap = new n.i_2<>();
                migrationContainer.a.g(startVersion, targetMap);
            }
            y0.a_2 existing = targetMap.d(endVersion);
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + current);
            }
            targetMap.a(endVersion, current);
        }
        // This runs after the migrations are registered. HealthUtils2.appContext must be set
        // before first access to INSTANCE, or construction throws.
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor executor = i.a_2.d;
        c1.c_2 factory = new c1.c_2();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // Mode 3 is used unless the device is low on RAM or ActivityManager is unavailable, in
        // which case mode 2 is used. Write-ahead logging is enabled only for 3.
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
        x0.a_2 configuration = new x0.a_2(context, "health.db", factory, migrationContainer, null, true, journalMode, executor, true, null);
        String packageName = HealthDatabase.class.getPackage().getName();
        String canonicalName = HealthDatabase.class.getCanonicalName();
        // Example: com.alnenix.health.database.HealthDatabase gives HealthDatabase_Impl. A nested
        // Outer.Inner would give Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object instance;
        try {
            // Each reflection failure is rethrown as a RuntimeException, so creating the singleton
            // fails outright.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + HealthDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + HealthDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of " + HealthDatabase.class.getCanonicalName());
        }
        androidx.room.RoomDatabase roomDatabase = (androidx.room.RoomDatabase) instance;
        // The open helper is built from the configuration and stored on the database before
        // write-ahead logging is set on it.
        b1.EntityInsertionAdapter openHelper = roomDatabase.c = roomDatabase.d(configuration);
        boolean writeAheadLogging = journalMode == 3;
        ((c1.EntityInsertionAdapter) openHelper).b.setWriteAheadLoggingEnabled(writeAheadLogging);
        roomDatabase.g = null;
        roomDatabase.b = executor;
        roomDatabase.e = true;
        roomDatabase.f = writeAheadLogging;
        database = (HealthDatabase) roomDatabase;
    }

    /**
     * Resets summaries, user id, token and device MAC through database.i. The lock covers only the
     * call to database.i.
     */
    public void clearAllData() {
        synchronized (DatabaseLock.LOCK) {
            database.i(new Runnable() {
                @Override
                public void run() {
                    SummaryDao.Holder.instance.clearAll();
                    SharedPrefsUtils.putString("user_id", null);
                    SharedPrefsUtils.putString("account_token", null);
                    DeviceInfoManager.updateDeviceMac(null);
                }
            });
        }
    }

    public HealthDatabase getDatabase() {
        // Uses the same lock as clearAllData.
        synchronized (DatabaseLock.LOCK) {
            return database;
        }
    }

    static {
        // Version 1 to 2 only adds blood_oxygen_statistics. Its key allows one row per user,
        // device, day_time and data_type.
        MIGRATION_1_2 = new y0.a_2(1, 2) {
            @Override
            public void a(final b1.a_2 db) {
                ((c1.a_2) db).b.execSQL("CREATE TABLE blood_oxygen_statistics (user_id TEXT NOT NULL, device_unique_id TEXT NOT NULL, client_data_id TEXT, sync_status INTEGER NOT NULL, day_time INTEGER NOT NULL, data_time INTEGER NOT NULL, value TEXT , data_type INTEGER NOT NULL, PRIMARY KEY(user_id, device_unique_id, day_time, data_type))");
            }
        };
    }

    public static class SingletonHolder {
        public static final HealthDatabaseManager INSTANCE = new HealthDatabaseManager();
    }
}
