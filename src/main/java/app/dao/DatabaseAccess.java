/*
 * Holds the shared HealthDatabase from HealthDatabaseManager in a single instance that Holder
 * creates on its first use.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.HealthDatabaseManager;

public class DatabaseAccess {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final DatabaseAccess instance = new DatabaseAccess();
    }
}
