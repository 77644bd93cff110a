/*
 * Reads the saved value of one life-state type for the current user and emits it once. The lookup
 * runs synchronously inside subscribe, so the emitter gets the value before completion.
 */
package app.lifestate;

import android.util.Log;

import app.dao.DeviceEventDao;
import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.util.HealthUtils;

import health.entity.PersonInfoEntity;

public class LifeStateQuery implements SourceFunction<String> {
    public final int stateType;

    public LifeStateQuery(int stateType) {
        this.stateType = stateType;
    }

    @Override
    public void subscribe(Emitter<String> emitter) {
        DeviceEventDao dao = DeviceEventDao.Holder.instance;
        final int type = stateType;

        PersonInfoEntity personInfoEntity;
        // The user id and the DAO query both run while holding DatabaseLock.LOCK, so they never
        // overlap other code synchronized on that lock.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            PersonInfoDao personInfoDao = (PersonInfoDao) dao.database.getPersonInfoDaoContract();
            personInfoEntity = personInfoDao.queryByUserAndType(userId, type);
        }

        Log.i("test_bluetooth", "ChangeLifeStateRepository queryLifeState personInfoEntity = " + personInfoEntity);
        // A missing row becomes an empty string instead of null, so subscribers always receive
        // exactly one value.
        String selection = personInfoEntity == null ? "" : personInfoEntity.value;
        emitter.emitNext(selection);

        emitter.emitComplete();
    }
}
