package app.menstruation.presenter;

import android.util.Log;

import app.dao.CountDao;
import app.rx3.ObservableEmitter;
import app.rx3.ObservableOnSubscribe;
import app.rxjava.CreateObservable;
import app.schedule.ScheduleHelper;
import health.entity.MenstruationDetailEntity;

/**
 * Loads the stored settings. When findById(4) returns an entry, its start time replaces
 * newestMenstruationTime; otherwise the loaded value is kept. Emits once, then completes.
 */
public class MenstruationSettingQuery implements ObservableOnSubscribe<MenstruationInitData> {

    public MenstruationSettingQuery(MenstruationDetailRepository menstruationDetailRepository) {
    }

    @Override // app.rx3.ObservableOnSubscribe
    public void subscribe(ObservableEmitter<MenstruationInitData> observableEmitter) {
        MenstruationInitData menstruationSettingData = ScheduleHelper.loadSettings();
        MenstruationDetailEntity menstruationDetailEntity = CountDao.Holder.countDao.findById(4);
        if (menstruationDetailEntity != null) {
            menstruationSettingData.newestMenstruationTime = menstruationDetailEntity.startTime;
        }
        Log.i("test_bluetooth", "MenstruationDetailRepository queryMenstruationSetting menstruationSettingData = " + menstruationSettingData);
        CreateObservable.CreateEmitter createEmitter = (CreateObservable.CreateEmitter) observableEmitter;
        createEmitter.emitNext(menstruationSettingData);
        createEmitter.emitComplete();
    }
}
