/*
 * Looks up the current user's person-info rows of types 1 and 0 while holding the database lock,
 * picks the first non-empty value, emits it once and then completes. When no row exists, it emits
 * an empty string.
 */
package password.change;

import android.text.TextUtils;
import android.util.Log;

import app.dao.DeviceEventDao;
import app.database.DatabaseLock;
import app.health.dao.PersonInfoDao;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.rxjava.CreateObservable;
import app.util.HealthUtils;

import health.entity.PersonInfoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class PhoneOrEmailQuery implements SourceFunction<String> {
    @Override
    public void subscribe(Emitter<String> singleEmitter) {
        DeviceEventDao instance = DeviceEventDao.Holder.instance;
        Objects.requireNonNull(instance);
        List queryPersonInfoByUserAndTypes;
        // Only the query holds DatabaseLock.LOCK; the logging and the scan below run after the
        // lock is released.
        synchronized (DatabaseLock.LOCK) {
            String ssoid = HealthUtils.getFakeUserId();
            queryPersonInfoByUserAndTypes = ((PersonInfoDao) instance.database.getPersonInfoDaoContract())
                    .queryByUserAndTwoTypes(ssoid, 1, 0);
        }
        // The result is cast to ArrayList, so the DAO has to return that type.
        int size = ((ArrayList) queryPersonInfoByUserAndTypes).size();
        Log.i("test_bluetooth", "ChangePasswordRepository queryPhoneNumberOrEmail personInfoEntityList = " + queryPersonInfoByUserAndTypes);
        // first non-empty phone number or e-mail
        String str = "";
        if (size > 0) {
            Iterator it = ((ArrayList) queryPersonInfoByUserAndTypes).iterator();
            // The loop stops at the first non-empty value; e.g. values "" then "x" give "x". If
            // every value is empty, str keeps the last one read.
            do {
                if (!it.hasNext()) {
                    break;
                }
                str = ((PersonInfoEntity) it.next()).value;
            } while (TextUtils.isEmpty(str));
        }
        // The emitter is cast to CreateObservable.CreateEmitter; it emits exactly one value and
        // then completes.
        CreateObservable.CreateEmitter<String> createEmitter = (CreateObservable.CreateEmitter<String>) singleEmitter;
        createEmitter.emitNext(str);
        createEmitter.emitComplete();
    }
}
