package app.dao;

import app.health.dao.DortaNixDaoImpl;
import app.health.dao.DortaNixStatisticsDaoImpl;
import health.entity.DortaNixEntity;
import health.entity.DortaNixStatisticsEntity;

/**
 * Writes first and then second, each in its own transaction through owner's database, without
 * DatabaseLock.LOCK. If the first write throws, second is never written.
 */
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
        DortaNixDaoImpl recordDao = (DortaNixDaoImpl) owner.database.getDeviceDao();
        // Insert inside a database transaction.
        recordDao.roomDatabase.b();
        try {
            recordDao.insertionAdapter.f(first);
            recordDao.roomDatabase.j();
        } finally {
            recordDao.roomDatabase.e();
        }
        DortaNixStatisticsDaoImpl statisticsDao = (DortaNixStatisticsDaoImpl) owner.database.getUserDao();
        // Insert inside a database transaction.
        statisticsDao.roomDatabase.b();
        try {
            statisticsDao.insertionAdapter.f(second);
            statisticsDao.roomDatabase.j();
        } finally {
            statisticsDao.roomDatabase.e();
        }
    }
}
