package app.dao;

import com.alnenix.health.database.HealthDatabase;

import app.database.DatabaseLock;
import app.database.HealthDatabaseManager;
import app.health.dao.PersonInfoDaoImpl;
import app.util.HealthUtils;
import health.entity.PersonInfoEntity;

import java.util.List;

/**
 * Stores PersonInfoEntity rows through PersonInfoDaoImpl, which comes from getExerciseDao.
 */
public class DeviceEventDao {
    public HealthDatabase database = HealthDatabaseManager.Holder.instance.getDatabase();

    public static class Holder {
        public static final DeviceEventDao instance = new DeviceEventDao();
    }

    /**
     * Returns the id from insertionAdapter.f. e() runs even if the insert throws.
     */
    public long insertEvent(PersonInfoEntity event) {
        synchronized (DatabaseLock.LOCK) {
            PersonInfoDaoImpl dao = (PersonInfoDaoImpl) database.getExerciseDao();
            // Insert inside a database transaction.
            dao.roomDatabase.b();
            long id;
            try {
                id = dao.insertionAdapter.f(event);
                dao.roomDatabase.j();
            } finally {
                dao.roomDatabase.e();
            }
            return id;
        }
    }

    /**
     * The whole list goes through one transaction, and the ids come from insertionAdapter.g.
     */
    public long[] insertEvents(List<PersonInfoEntity> events) {
        synchronized (DatabaseLock.LOCK) {
            PersonInfoDaoImpl dao = (PersonInfoDaoImpl) database.getExerciseDao();
            // Insert inside a database transaction.
            dao.roomDatabase.b();
            long[] ids;
            try {
                ids = dao.insertionAdapter.g(events);
                dao.roomDatabase.j();
            } finally {
                dao.roomDatabase.e();
            }
            return ids;
        }
    }

    /**
     * Returns every row for the current user id. There is no device filter.
     */
    public List<PersonInfoEntity> getAll() {
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            return ((PersonInfoDaoImpl) database.getExerciseDao()).queryByUser(fakeUserId);
        }
    }

    /**
     * Uses the caller's userId instead of getFakeUserId, so the caller chooses which user's row is
     * updated.
     */
    public int updateStatus(String userId, int status, String recordId) {
        synchronized (DatabaseLock.LOCK) {
            return ((PersonInfoDaoImpl) database.getExerciseDao()).updateValue(userId, status, recordId);
        }
    }
}
