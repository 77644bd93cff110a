/*
 * Observable source that stores the sedentary notification state as a type-12 person-info record
 * for the given user. It logs the inserted row id, then emits a single TRUE and completes. The
 * emitted value does not depend on the insert result.
 */
package app.presenter;

import android.util.Log;

import app.dao.DeviceEventDao;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.rxjava.CreateObservable;
import app.util.HealthUtils2;

import health.entity.PersonInfoEntity;

public class SedentaryNotifySwitchSource implements SourceFunction<Boolean> {
    public final String userId;
    public final int value;

    @Override
    public void subscribe(Emitter<Boolean> emitter) {
        PersonInfoEntity entity =
                HealthUtils2.createUserInfoItem(this.userId, 12,
                        String.valueOf(this.value));
        long id = DeviceEventDao.Holder.instance.insertEvent(entity);
        Log.i("test_bluetooth",
                "PersonInfoDbTools insertPersonInfoEntity id = " + id);
        Log.i("test_bluetooth", new StringBuilder().append("HealthSettingRepository updateSedentaryNotifySwitchState id = ").append(id).toString());
        // The cast assumes the emitter was created by CreateObservable; any other Emitter
        // implementation throws ClassCastException here.
        CreateObservable.CreateEmitter<Boolean> createEmitter = (CreateObservable.CreateEmitter<Boolean>) emitter;
        createEmitter.emitNext(Boolean.TRUE);
        createEmitter.emitComplete();
    }

    public SedentaryNotifySwitchSource(String userId, int value) {

        this.userId = userId;
        this.value = value;
    }
}
