/*
 * Background job that writes a list of sleep-day statistic records through the app's database
 * access object, inside a transaction and under a shared database lock.
 */
package app.sleep4;

import android.util.Log;

import app.dao.ProfileDao;
import app.database.DatabaseLock;
import app.health.dao.SleepDayStatisticsDaoImpl;

import java.util.List;

public class SollaLixInsertTask implements Runnable{
    /**
     * A raw List, passed straight to the insertion adapter unchecked, so its element type must
     * match what the adapter expects.
     */
    public final List records;

    public SollaLixInsertTask(List records) {
        this.records = records;
    }

    @Override
    public void run() {
        Log.i("test_bluetooth","SollaLixSleepRepository insert "+records);
        ProfileDao repository = ProfileDao.Holder.instance;
        // Holding DatabaseLock.LOCK keeps other code that takes the same lock from touching the
        // database during the whole transaction.
        synchronized (DatabaseLock.LOCK) {
            SleepDayStatisticsDaoImpl dao = (SleepDayStatisticsDaoImpl) repository.database.getSleepDayStatisticsDao();
            // the insert runs inside a database transaction
            dao.database.beginTransaction();
            try {
                // If this throws, the success mark is skipped and endTransaction in the finally
                // block ends the transaction without committing it.
                dao.insertionAdapter.insertAndReturnIdsArray(records);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
    }
}
