package app.database;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SharedPrefsUtils;
import app.dao.SummaryDao;
import app.util.HealthUtils2;

import com.alnenix.health.database.HealthDatabase;

import java.util.concurrent.Executor;

/**
 * One HealthDatabase instance, created when SingletonHolder.INSTANCE is first accessed.
 */
public class HealthDatabaseManager {
    public HealthDatabase database;

    public static final Migration MIGRATION_1_2;

    private HealthDatabaseManager() {
        // Builds the Room database by hand, registering the 1 -> 2 migration
        Context context = HealthUtils2.appContext;
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        // Each migration is filed by start version, then end version. A second migration with the
        // same pair replaces the first.
        migrationContainer.addMigrations(MIGRATION_1_2);
        // This runs after the migrations are registered. HealthUtils2.appContext must be set
        // before first access to INSTANCE, or construction throws.
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // Write-ahead logging is used unless the device is low on RAM or ActivityManager is
        // unavailable, in which case TRUNCATE is used.
        RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "health.db", factory, migrationContainer, null, true, journalMode, executor, true, null);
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
        RoomDatabase roomDatabase = (RoomDatabase) instance;
        // The open helper is built from the configuration and write-ahead logging is set on it;
        // the executor and the main-thread and logging flags are stored on the database.
        roomDatabase.init(configuration);
        database = (HealthDatabase) roomDatabase;
    }

    /**
     * Resets summaries, user id, token and device MAC through database.runInTransaction. The lock covers only the
     * call to database.runInTransaction.
     */
    public void clearAllData() {
        synchronized (DatabaseLock.LOCK) {
            database.runInTransaction(new Runnable() {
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
        MIGRATION_1_2 = new Migration(1, 2) {
            @Override
            public void migrate(final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE blood_oxygen_statistics (user_id TEXT NOT NULL, device_unique_id TEXT NOT NULL, client_data_id TEXT, sync_status INTEGER NOT NULL, day_time INTEGER NOT NULL, data_time INTEGER NOT NULL, value TEXT , data_type INTEGER NOT NULL, PRIMARY KEY(user_id, device_unique_id, day_time, data_type))");
            }
        };
    }

    public static class SingletonHolder {
        public static final HealthDatabaseManager INSTANCE = new HealthDatabaseManager();
    }
}
