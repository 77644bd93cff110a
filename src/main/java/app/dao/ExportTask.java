/*
 * Writes one sport record and its statistics row through the database of the DortaNixRepository it
 * was given, each in its own transaction. The record is written first, and the statistics insert
 * starts only if that step did not throw.
 */
package app.dao;

import app.health.dao.DortaNixDaoImpl;
import app.health.dao.DortaNixStatisticsDaoImpl;
import health.entity.DortaNixEntity;
import health.entity.DortaNixStatisticsEntity;

public class ExportTask implements Runnable {
    public final DortaNixEntity first;
    public final DortaNixStatisticsEntity second;
    public final DortaNixRepository owner;

    public ExportTask(DortaNixRepository dortaNixRepository, DortaNixEntity dortaNixEntity, DortaNixStatisticsEntity dortaNixStatisticsEntity) {
        owner = dortaNixRepository;
        first = dortaNixEntity;
        second = dortaNixStatisticsEntity;
    }

    @Override
    public void run() {
        DortaNixDaoImpl recordDao = (DortaNixDaoImpl) owner.database.getDortaNixDao();
        // Insert inside a database transaction.
        recordDao.database.beginTransaction();
        try {
            // The generated id is dropped.
            recordDao.insertionAdapter.insertAndReturnId(first);
            recordDao.database.setTransactionSuccessful();
        } finally {
            recordDao.database.endTransaction();
        }
        // This second transaction is independent, so if it fails, the record committed above stays
        // in the table.
        DortaNixStatisticsDaoImpl statisticsDao = (DortaNixStatisticsDaoImpl) owner.database.getDortaNixStatisticsDao();
        // Insert inside a database transaction.
        statisticsDao.database.beginTransaction();
        try {
            statisticsDao.insertionAdapter.insertAndReturnId(second);
            statisticsDao.database.setTransactionSuccessful();
        } finally {
            statisticsDao.database.endTransaction();
        }
    }
}
