package app.activitytarget;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.dao.DeviceEventDao;
import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao;
import app.health.dao.PersonInfoListAltLiveData;
import app.util.HealthUtils;

import health.entity.PersonInfoEntity;

import java.util.List;

/**
 * Exposes live person_info rows for the current user's four target types.
 */
public class ActivityTargetViewModel extends androidx.lifecycle.a_2 {

    public final LiveData<List<PersonInfoEntity>> personInfoList;

    public ActivityTargetViewModel(Application application) {
        super(application);

        DeviceEventDao repository = DeviceEventDao.Holder.instance;
        LiveData<List<PersonInfoEntity>> liveData;
        // The query is built while holding DatabaseLock.lock.
        synchronized (DatabaseLock.lock) {
            String userId = HealthUtils.getUserId();
            PersonInfoDao personInfoDao = (PersonInfoDao) repository.database.personInfoDao();
            // Five placeholders: the user id first, then the four target types.
            x0.h_2 query = x0.h_2.K("SELECT * from person_info where user_id=? and type in (?, ?, ?, ?)", 5);
            // A null user id takes its own binding path, separate from the string case.
            if (userId == null) {
                query.M(1);
            } else {
                query.N(1, userId);
            }
            // Steps, calories, stand times and sport duration target types
            query.L(2, 13);
            query.L(3, 14);
            query.L(4, 15);
            query.L(5, 16);
            liveData = new PersonInfoListAltLiveData(personInfoDao, personInfoDao.database.b, query).b;
        }
        personInfoList = liveData;
    }
}
