/*
 * Loads every stored PersonInfoEntity and copies each value into the shared RecordCache according
 * to its type code, then emits TRUE and completes. The work runs on whichever thread subscribes,
 * and the emitted value carries no data.
 */
package app.profile;

import android.util.Log;

import app.dao.DeviceEventDao;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import health.entity.PersonInfoEntity;
import app.profile.store.RecordCache;
import app.util3.CommonTools;

import java.util.List;

public class PersonInfoRepository implements SourceFunction<Boolean> {

    @Override
    public void subscribe(Emitter<Boolean> emitter) {
        List<PersonInfoEntity> personInfoEntityList = DeviceEventDao.Holder.instance.getAll();

        if (personInfoEntityList.size() > 0) {
            for (PersonInfoEntity personInfoEntity : personInfoEntityList) {
                // Types outside 4 to 11 are ignored. When two rows share a type, the later one in
                // the list overwrites the earlier. Numbers go through the parse*Safe helpers, and
                // text is stored as-is.
                switch (personInfoEntity.type) {

                    case 4:
                        RecordCache.instance.status = CommonTools.parseIntSafe(personInfoEntity.value);
                        break;
                    case 5:
                        RecordCache.instance.timestamp = CommonTools.parseLongSafe(personInfoEntity.value);
                        break;
                    case 6:
                        RecordCache.instance.height = CommonTools.parseFloatSafe(personInfoEntity.value);
                        break;
                    case 7:
                        RecordCache.instance.weight = CommonTools.parseFloatSafe(personInfoEntity.value);
                        break;
                    case 8:
                        RecordCache.instance.count = CommonTools.parseIntSafe(personInfoEntity.value);
                        break;
                    case 9:
                        RecordCache.instance.date = personInfoEntity.value;
                        break;
                    case 10:
                        RecordCache.instance.time = personInfoEntity.value;
                        break;
                    case 11:
                        RecordCache.instance.note = personInfoEntity.value;
                        break;
                }
            }
        }

        Log.i("test_bluetooth", "SetBirthdayAndGenderRepository queryData personInfoEntityList = " + personInfoEntityList);

        // Emits TRUE even for an empty list. RecordCache then keeps whatever values it already
        // held, since it is a shared static instance.
        emitter.emitNext(Boolean.TRUE);
        emitter.emitComplete();
    }
}
