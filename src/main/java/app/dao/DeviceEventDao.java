/*
 * Every method takes DatabaseLock.LOCK before touching the person-info DAO, so these calls never
 * overlap with each other or with other holders of that lock. Inserts wrap the adapter in a
 * transaction. getAll reads by the current user's id, while updateStatus passes the caller's user
 * id through unchanged.
 */
package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.PersonInfoDao;
import app.util.HealthUtils;
import health.entity.PersonInfoEntity;

import java.util.List;

/**
 * Stores PersonInfoEntity rows through PersonInfoDao, which comes from getPersonInfoDaoContract.
 */
public class DeviceEventDao {
    public HealthDatabase database = HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase();

    public static class Holder {
        public static final DeviceEventDao instance = new DeviceEventDao();
    }

    /**
     * Returns the id from insertionAdapter.insertAndReturnId. endTransaction() runs even if the insert throws.
     */
    public long insertEvent(PersonInfoEntity event) {
        synchronized (DatabaseLock.LOCK) {
            // The cast to PersonInfoDao is what exposes the database and insertionAdapter fields
            // used below.
            PersonInfoDao dao = (PersonInfoDao) database.getPersonInfoDaoContract();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long id;
            try {
                id = dao.insertionAdapter.insertAndReturnId(event);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return id;
        }
    }

    /**
     * The whole list goes through one transaction, and the ids come from insertionAdapter.insertAndReturnIdsArray.
     */
    public long[] insertEvents(List<PersonInfoEntity> events) {
        synchronized (DatabaseLock.LOCK) {
            PersonInfoDao dao = (PersonInfoDao) database.getPersonInfoDaoContract();
            // Insert inside a database transaction.
            dao.database.beginTransaction();
            long[] ids;
            try {
                // If any element fails, setTransactionSuccessful is never reached, so the whole
                // batch is rolled back rather than only part of it.
                ids = dao.insertionAdapter.insertAndReturnIdsArray(events);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return ids;
        }
    }

    public List<PersonInfoEntity> getAll() {
        synchronized (DatabaseLock.LOCK) {
            // Rows are chosen by the user id from HealthUtils alone; unlike most reads in these
            // classes, no device MAC is applied.
            String fakeUserId = HealthUtils.getFakeUserId();
            return ((PersonInfoDao) database.getPersonInfoDaoContract()).queryByUser(fakeUserId);
        }
    }

    public int updateStatus(String userId, int status, String recordId) {
        synchronized (DatabaseLock.LOCK) {
            // Unlike getAll, the user id comes from the caller, so this can target a user other
            // than the one from getFakeUserId. The int returned is whatever updateValue reports.
            return ((PersonInfoDao) database.getPersonInfoDaoContract()).updateValue(userId, status, recordId);
        }
    }
}
