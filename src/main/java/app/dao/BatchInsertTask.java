/*
 * Runs as a task that writes two lists through the database of the RecordRepository it was given.
 * The items go through the heart-rate contract's insert, then the extras go through the heart-rate
 * statistics adapter in a transaction of their own.
 */
package app.dao;

import app.health.dao.HeartRateDaoImpl;
import app.health.dao.HeartRateDaoImpl;

import java.util.List;

public class BatchInsertTask implements Runnable {
    public final List items;
    public final List extras;
    public final RecordRepository owner;

    public BatchInsertTask(RecordRepository recordRepository, List list, List list2) {
        owner = recordRepository;
        items = list;
        extras = list2;
    }

    /**
     * If the items insert throws, run() ends before the extras transaction opens. The items are
     * written outside that transaction, so a later failure there does not undo them.
     */
    @Override
    public void run() {
        ((app.health.dao.HeartRateDao) owner.database.getHeartRateDaoContract()).insert(items);
        HeartRateDaoImpl extraDao = (HeartRateDaoImpl) owner.database.getHeartRateStatisticsDao();
        // Insert inside a database transaction.
        extraDao.database.beginTransaction();
        try {
            extraDao.insertionAdapter.insertAndReturnIdsArray(extras);
            extraDao.database.setTransactionSuccessful();
        } finally {
            extraDao.database.endTransaction();
        }
    }
}
