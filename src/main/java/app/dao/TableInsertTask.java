/*
 * Writes two lists through the database of the SummaryRepository it was given. Blood-oxygen
 * details go first, then blood-oxygen statistics, each in a separate transaction.
 */
package app.dao;

import app.health.dao.BloodOxygenDetailDaoImpl;
import app.health.dao.BloodOxygenStatisticsDaoImpl;

import java.util.List;

public class TableInsertTask implements Runnable {
    public final List items;
    public final List extras;
    public final SummaryRepository owner;

    public TableInsertTask(SummaryRepository summaryRepository, List list, List list2) {
        owner = summaryRepository;
        items = list;
        extras = list2;
    }

    @Override
    public void run() {
        BloodOxygenDetailDaoImpl detailDao = (BloodOxygenDetailDaoImpl) owner.database.getBloodOxygenDetailDao();
        // Insert inside a database transaction.
        detailDao.database.beginTransaction();
        try {
            // The returned ids are not kept. A throw here ends the task before the statistics list
            // is touched.
            detailDao.insertionAdapter.insertAndReturnIdsArray(items);
            detailDao.database.setTransactionSuccessful();
        } finally {
            detailDao.database.endTransaction();
        }
        // This transaction does not cover the details above, so if it fails, those rows stay
        // committed.
        BloodOxygenStatisticsDaoImpl statisticsDao = (BloodOxygenStatisticsDaoImpl) owner.database.getBloodOxygenStatisticsDao();
        // Insert inside a database transaction.
        statisticsDao.database.beginTransaction();
        try {
            statisticsDao.insertionAdapter.insertAndReturnIdsArray(extras);
            statisticsDao.database.setTransactionSuccessful();
        } finally {
            statisticsDao.database.endTransaction();
        }
    }
}
