/*
 * Loads the current user's menstruation settings rows as LiveData. The constructor builds a Room
 * query for person_info rows with types 17 to 20 and wraps it in PersonInfoMenstruationLiveData,
 * whose LiveData observers read.
 */
package app.menstruation;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao;
import app.health.dao.PersonInfoMenstruationLiveData;
import app.dao.DeviceEventDao;
import app.util.HealthUtils;
import androidx.room.RoomSQLiteQuery;
import health.entity.PersonInfoEntity;

import java.util.List;
import java.util.Objects;

public class MenstruationViewModel extends androidx.lifecycle.AndroidViewModel {

    public final LiveData<List<PersonInfoEntity>> personInfos;

    public MenstruationViewModel(Application application) {
        super(application);
        DeviceEventDao deviceEventDao = DeviceEventDao.Holder.instance;
        Objects.requireNonNull(deviceEventDao);
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            PersonInfoDao personInfoDao = (PersonInfoDao) deviceEventDao.database.getPersonInfoDaoContract();
            Objects.requireNonNull(personInfoDao);
            // Five bind arguments: the user id at position 1 and the four type codes at positions
            // 2 to 5.
            RoomSQLiteQuery from = RoomSQLiteQuery.acquire("SELECT * from person_info where user_id=? and type in (?, ?, ?, ?)", 5);
            // A null user id is bound as SQL NULL.
            if (userId == null) {
                from.bindNull(1);
            } else {
                from.bindString(1, userId);
            }
            from.bindLong(2, 17);
            from.bindLong(3, 18);
            from.bindLong(4, 19);
            from.bindLong(5, 20);
            personInfos = new PersonInfoMenstruationLiveData(personInfoDao, personInfoDao.database.getQueryExecutor(), from).getLiveData();
        }
    }
}
