/*
 * Exposes the person info row for the current fake user id as LiveData. The LiveData is built once
 * in the constructor from a Room query that runs on the database's query executor.
 */
package app.home.state;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.dao.DeviceEventDao;
import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao;
import app.health.dao.PersonInfoLiveData;
import app.util.HealthUtils;

import health.entity.PersonInfoEntity;

import java.util.Objects;

public class PersonInfoViewModel extends AndroidViewModel {
    public final LiveData<PersonInfoEntity> personInfo;

    public PersonInfoViewModel(Application application) {
        super(application);
        LiveData<PersonInfoEntity> liveData;
        DeviceEventDao instance = DeviceEventDao.Holder.instance;
        Objects.requireNonNull(instance);
        // Getting the DAO and building the query both happen under the shared database lock.
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            PersonInfoDao personInfoDao = (PersonInfoDao) instance.database.getPersonInfoDaoContract();
            Objects.requireNonNull(personInfoDao);
            // The query has two bind slots: the user id first, then the type.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=? and type=?", 2);
            // A null id binds SQL NULL, and user_id=NULL is never true in SQL, so the LiveData
            // then matches no row.
            if (fakeUserId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, fakeUserId);
            }
            query.bindLong(2, 4);
            liveData = new PersonInfoLiveData(personInfoDao, personInfoDao.database.getQueryExecutor(), query).getLiveData();
        }
        this.personInfo = liveData;
    }
}
