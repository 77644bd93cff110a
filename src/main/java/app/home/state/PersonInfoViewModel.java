package app.home.state;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.dao.DeviceEventDao;
import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao_Impl;
import app.health.dao.PersonInfoLiveData;
import app.util.HealthUtils;

import health.entity.PersonInfoEntity;

import java.util.Objects;

public class PersonInfoViewModel extends AndroidViewModel {
    public final LiveData<PersonInfoEntity> personInfo;

    public PersonInfoViewModel(Application application) {
        super(application);
        LiveData<PersonInfoEntity> liveData;
        DeviceEventDao instance = DeviceEventDao.Holder.INSTANCE;
        Objects.requireNonNull(instance);
        // The DAO lookup and the query binding both happen under DatabaseLock.LOCK.
        synchronized (DatabaseLock.LOCK) {
            String fakeUserId = HealthUtils.getFakeUserId();
            PersonInfoDao_Impl personInfoDao = (PersonInfoDao_Impl) instance.database.personInfoDao();
            Objects.requireNonNull(personInfoDao);
            x0.h_2 query = x0.h_2.K("SELECT * from person_info where user_id=? and type=?", 2);
            // A null fake user id binds SQL NULL, and user_id = NULL never matches, so the
            // LiveData then finds no row.
            if (fakeUserId == null) {
                query.M(1);
            } else {
                query.N(1, fakeUserId);
            }
            // Only rows of type 4 are selected.
            query.L(2, 4);
            liveData = new PersonInfoLiveData(personInfoDao, personInfoDao.database.b, query).liveData;
        }
        this.personInfo = liveData;
    }
}
