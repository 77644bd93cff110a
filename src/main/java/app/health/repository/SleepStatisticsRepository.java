/*
 * A process-wide singleton created through Holder, whose static initializer runs on first access.
 * Its database field is taken from HealthDatabaseManager's singleton at that moment.
 */
package app.health.repository;

import com.alnenix.health.database.HealthDatabase;

import app.database.HealthDatabaseManager;

/**
 * Gives the sleep statistics readers the app's database; its DAO is read under DatabaseLock.LOCK.
 */
public class SleepStatisticsRepository {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final SleepStatisticsRepository INSTANCE = new SleepStatisticsRepository();
    }
}
