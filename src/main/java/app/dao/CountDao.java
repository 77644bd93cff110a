/*
 * Gives lock-guarded access to menstruation-detail rows for the user from
 * HealthUtils.getFakeUserId(), through one instance created lazily by Holder. Each method takes
 * DatabaseLock.LOCK, casts getMenstruationDetailDao() to MenstruationDetailDaoImpl and returns
 * that DAO's result unchanged.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.MenstruationDetailDaoImpl;
import app.util.HealthUtils;
import health.entity.MenstruationDetailEntity;

public class CountDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final CountDao instance = new CountDao();
    }

    public MenstruationDetailEntity findByTime(long timestamp) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            // The 4 and 3 are fixed arguments to findNextAfter, so only the user and the timestamp
            // vary from call to call.
            return ((MenstruationDetailDaoImpl) database.getMenstruationDetailDao()).findNextAfter(fakeUserId, timestamp, 4, 3);
        }
    }

    public MenstruationDetailEntity findById(int typeId) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            // Unlike findByTime, this looks up by type id alone and returns what findLatestByType
            // gives for this user.
            return ((MenstruationDetailDaoImpl) database.getMenstruationDetailDao()).findLatestByType(fakeUserId, typeId);
        }
    }

    public long insertItem(MenstruationDetailEntity item) {
        synchronized (DatabaseLock.LOCK) {
            MenstruationDetailDaoImpl dao = (MenstruationDetailDaoImpl) database.getMenstruationDetailDao();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long id;
            try {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls the insert back and the exception reaches the caller.
                id = dao.insertionAdapter.insertAndReturnId(item);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return id;
        }
    }

    public int countByType(int typeId) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            // The int returned is the result of deleteByUserAndType for this user and typeId; no
            // separate count query runs.
            return ((MenstruationDetailDaoImpl) database.getMenstruationDetailDao()).deleteByUserAndType(fakeUserId, typeId);
        }
    }

    public int countByTimeAndType(long timestamp, int typeId) {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            // Works like countByType with the timestamp added as a second filter, and is handed to
            // deleteByUserStartAndType.
            return ((MenstruationDetailDaoImpl) database.getMenstruationDetailDao()).deleteByUserStartAndType(fakeUserId, timestamp, typeId);
        }
    }
}
