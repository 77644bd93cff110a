/*
 * Exposes the current user's target rows from the person_info table as LiveData. The constructor
 * builds a Room query while holding the shared database lock. It binds the user id and the four
 * target type codes, then wraps the query in a LiveData that runs on the DAO's query executor.
 * TargetQueryMapper turns the emitted row lists into an ActivityTarget.
 */
package app.activitytarget;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.dao.DeviceEventDao;
import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao;
import app.health.dao.PersonInfoListAltLiveData;
import app.util.HealthUtils;

import health.entity.PersonInfoEntity;

import java.util.List;

public class ActivityTargetViewModel extends AndroidViewModel {

    public final LiveData<List<PersonInfoEntity>> personInfoList;

    public ActivityTargetViewModel(Application application) {
        super(application);

        DeviceEventDao repository = DeviceEventDao.Holder.instance;
        LiveData<List<PersonInfoEntity>> liveData;
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getUserId();
            PersonInfoDao personInfoDao = (PersonInfoDao) repository.database.getPersonInfoDaoContract();
            // The count 5 covers one user id slot plus four type slots and must match the
            // placeholders.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=? and type in (?, ?, ?, ?)", 5);
            // A null id is bound as SQL NULL, and user_id=NULL matches no rows, so the mapper then
            // falls back to all defaults.
            if (userId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, userId);
            }
            // Steps, calories, stand times and sport duration target types
            query.bindLong(2, 13);
            query.bindLong(3, 14);
            query.bindLong(4, 15);
            query.bindLong(5, 16);
            liveData = new PersonInfoListAltLiveData(personInfoDao, personInfoDao.database.getQueryExecutor(), query).getLiveData();
        }
        personInfoList = liveData;
    }
}
