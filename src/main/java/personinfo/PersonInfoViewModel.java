/*
 * Exposes the current user's person_info rows as LiveData that the screen observes. The
 * constructor builds a Room query on user_id bound to the fake user id and wraps it in
 * PersonInfoListLiveData running on the database's query executor, all while holding
 * DatabaseLock.LOCK.
 */
package personinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.dao.DeviceEventDao;
import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao;
import app.health.dao.PersonInfoListLiveData;
import app.util.HealthUtils;

import androidx.room.RoomSQLiteQuery;
import health.entity.PersonInfoEntity;

import java.util.List;

public class PersonInfoViewModel extends AndroidViewModel {
    public final LiveData<List<PersonInfoEntity>> personInfoList;

    public PersonInfoViewModel(@NonNull Application application) {
        super(application);

        DeviceEventDao dao = DeviceEventDao.Holder.instance;
        LiveData<List<PersonInfoEntity>> liveData;
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            PersonInfoDao personInfoDao = (PersonInfoDao) dao.database.getPersonInfoDaoContract();
            // Reserves one argument slot to match the single placeholder.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=?", 1);
            // In SQL a comparison with NULL is never true, so a missing user id yields an empty
            // list rather than all rows.
            if (userId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, userId);
            }
            liveData = new PersonInfoListLiveData(personInfoDao, personInfoDao.database.getQueryExecutor(), query).getLiveData();
        }
        personInfoList = liveData;
    }
}
