/*
 * Holds the shared HealthDatabase in one lazily created instance, whose database field SyncTask
 * reads for its sleep-day statistics insert.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.HealthDatabaseManager;

public class ProfileDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final ProfileDao instance = new ProfileDao();
    }
}
