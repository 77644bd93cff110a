package app.dao;

import app.health.dao.HeartRateDaoImpl;
import app.health.dao.HeartRateExtraDaoImpl;

import java.util.List;

/**
 * Runs two writes in order: items through HeartRateDaoImpl.insert, then extras in their own
 * transaction. If the first throws, extras are never written.
 */
public class BatchInsertTask implements Runnable {
    public final List items;
    public final List extras;
    public final RecordRepository owner;

    public BatchInsertTask(RecordRepository recordRepository, List list, List list2) {
        owner = recordRepository;
        items = list;
        extras = list2;
    }

    @Override
    public void run() {
        ((HeartRateDaoImpl) owner.database.getTemperatureDao()).insert(items);
        HeartRateExtraDaoImpl extraDao = (HeartRateExtraDaoImpl) owner.database.getBloodPressureDao();
        // Insert inside a database transaction.
        extraDao.roomDatabase.b();
        try {
            extraDao.insertionAdapter.g(extras);
            extraDao.roomDatabase.j();
        } finally {
            extraDao.roomDatabase.e();
        }
    }
}
