/*
 * Holds the shared HealthDatabase from HealthDatabaseManager in one instance, created on first
 * access to Holder.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.HealthDatabaseManager;

public class WeightDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final WeightDao instance = new WeightDao();
    }
}
