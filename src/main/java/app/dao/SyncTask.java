/*
 * Runs four writes in a row: a sleep-day statistics row in its own transaction, a sleep-statistics
 * row through LocationDao, a list through StepDao, and, when present, a temperature-statistics row
 * through HeartRateDao. Each step commits on its own, so a failure stops the later steps but
 * leaves the earlier ones saved.
 */
package app.dao;

import app.database.DatabaseLock;
import app.health.dao.SleepDayStatisticsDaoImpl;
import health.entity.SleepDayStatisticsEntity;
import health.entity.SleepStatisticsEntity;
import health.entity.TemperatureStatisticsEntity;

import java.util.List;

public class SyncTask implements Runnable {
    public final SleepDayStatisticsEntity profile;
    public final SleepStatisticsEntity settings;
    public final List records;
    public final TemperatureStatisticsEntity extra;

    public SyncTask(SleepDao sleepDao, SleepDayStatisticsEntity entity1, SleepStatisticsEntity entity2, List list, TemperatureStatisticsEntity entity3) {
        profile = entity1;
        settings = entity2;
        records = list;
        extra = entity3;
    }

    @Override
    public void run() {
        ProfileDao profileDao = ProfileDao.Holder.instance;
        // The lock is held only for this first insert and is released before the helper calls,
        // each of which takes it again itself.
        synchronized (DatabaseLock.LOCK) {
            SleepDayStatisticsDaoImpl dao = (SleepDayStatisticsDaoImpl) profileDao.database.getSleepDayStatisticsDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            try {
                dao.insertionAdapter.insertAndReturnId(profile);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
        LocationDao.Holder.instance.insertLocation(settings);
        StepDao.Holder.instance.insertSteps(records);
        // A null extra skips the last insert; the other three inputs are used without a null
        // check.
        if (extra != null) {
            HeartRateDao.Holder.instance.insertHeartRate(extra);
        }
    }
}
