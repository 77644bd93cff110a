/*
 * Saves the setup step's menstruation settings and seeds the records from them, then emits the
 * same settings object once and completes. The period and cycle lengths are written first, as two
 * person-info items. The entered newest start time is then compared with the latest stored type-4
 * record to decide how records are created. The emitter cast means the source must run through
 * CreateObservable.
 */
package app.menstruation.presenter;

import android.util.Log;

import java.util.ArrayList;

import app.dao.CountDao;
import app.dao.DeviceEventDao;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.rxjava.CreateObservable;
import app.schedule.ScheduleHelper;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogInfoInt;
import app.util.LogInfoLong;
import health.entity.MenstruationDetailEntity;
import health.entity.PersonInfoEntity;

public class MenstruationSettingSaver implements SourceFunction<MenstruationInitData> {
    public final MenstruationInitData setting;

    public MenstruationSettingSaver(MenstruationDetailRepository menstruationDetailRepository, MenstruationInitData menstruationInitData) {
        this.setting = menstruationInitData;
    }

    @Override // app.rx3.ObservableOnSubscribe
    public void subscribe(Emitter<MenstruationInitData> observableEmitter) {
        ArrayList<PersonInfoEntity> arrayList = new ArrayList<>();
        // Each length is stored as a string in its own item for the fake user id.
        arrayList.add(HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), 17, String.valueOf(this.setting.lengthOfMenstruationPeriod)));
        arrayList.add(HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), 18, String.valueOf(this.setting.lengthOfMenstruationCycle)));
        DeviceEventDao.Holder.instance.insertEvents(arrayList);
        MenstruationInitData menstruationSettingData = this.setting;
        long newTime = menstruationSettingData.newestMenstruationTime;
        int period = menstruationSettingData.lengthOfMenstruationPeriod;
        int cycle = menstruationSettingData.lengthOfMenstruationCycle;
        LogInfoLong.logInfoLong("MenstruationTools saveMenstruationTime newTime = ", newTime, "test_bluetooth");
        CountDao originalDao = CountDao.Holder.instance;
        MenstruationDetailEntity entity = originalDao.findById(4);
        Log.i("test_bluetooth", "MenstruationTools saveMenstruationTime menstruationDetailEntity = " + entity);
        // No record yet: a full schedule starts from the entered time.
        if (entity == null) {
            ScheduleHelper.startSchedule(newTime, period, cycle);
        } else if (newTime < entity.startTime) {
            MenstruationDetailEntity entity2 = ScheduleHelper.newEntry(newTime, ScheduleHelper.addDays(newTime, period), 4);
            originalDao.insertItem(entity2);
        } else {
            // Otherwise the schedule restarts from the entered time, after the type-4 DAO call
            // that runs only because this log message is built.
            LogInfoInt.logInfo("MenstruationTools saveMenstruationTime deleteResult = ", originalDao.countByType(4), "test_bluetooth");
            ScheduleHelper.startSchedule(newTime, period, cycle);
        }
        Log.i("test_bluetooth", "MenstruationDetailRepository saveMenstruationSet menstruationSettingData = " + this.setting);
        MenstruationInitData menstruationSettingData2 = this.setting;
        CreateObservable.CreateEmitter createEmitter = (CreateObservable.CreateEmitter) observableEmitter;
        createEmitter.emitNext(menstruationSettingData2);
        createEmitter.emitComplete();
    }
}
