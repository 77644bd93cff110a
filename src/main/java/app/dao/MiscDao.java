/*
 * Keeps a reference to the shared HealthDatabase in one instance that Holder creates lazily.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.HealthDatabaseManager;

public class MiscDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final MiscDao instance = new MiscDao();
    }
}
