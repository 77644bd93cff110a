/*
 * Emits the stored menstruation settings once on subscription and completes. The settings come
 * from ScheduleHelper.loadSettings. When findById(4) returns a record, its start time is copied
 * into newestMenstruationTime; otherwise that field keeps what loadSettings set. The emitter cast
 * means the source must run through CreateObservable.
 */
package app.menstruation.presenter;

import android.util.Log;

import app.dao.CountDao;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.rxjava.CreateObservable;
import app.schedule.ScheduleHelper;
import health.entity.MenstruationDetailEntity;

public class MenstruationSettingQuery implements SourceFunction<MenstruationInitData> {

    public MenstruationSettingQuery(MenstruationDetailRepository menstruationDetailRepository) {
    }

    @Override // app.rx3.ObservableOnSubscribe
    public void subscribe(Emitter<MenstruationInitData> observableEmitter) {
        MenstruationInitData menstruationSettingData = ScheduleHelper.loadSettings();
        MenstruationDetailEntity menstruationDetailEntity = CountDao.Holder.instance.findById(4);
        if (menstruationDetailEntity != null) {
            menstruationSettingData.newestMenstruationTime = menstruationDetailEntity.startTime;
        }
        Log.i("test_bluetooth", "MenstruationDetailRepository queryMenstruationSetting menstruationSettingData = " + menstruationSettingData);
        CreateObservable.CreateEmitter createEmitter = (CreateObservable.CreateEmitter) observableEmitter;
        createEmitter.emitNext(menstruationSettingData);
        createEmitter.emitComplete();
    }
}
