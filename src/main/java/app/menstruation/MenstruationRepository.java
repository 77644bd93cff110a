/*
 * Writes one menstruation setting as a person_info row and reports the saved value back to a
 * callback. saveMenstruationData builds an observable whose body inserts the row, runs a
 * type-specific follow-up, then emits the new value and completes. The constructor obtains
 * MenstruationViewModel through the activity's ViewModelProvider, so the same instance is returned
 * for that activity.
 */
package app.menstruation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.bluetooth.BaseObserver;
import app.menstruation.presenter.MenstruationInitData;
import app.rx3.SourceFunction;
import app.rx3.Emitter;
import app.rxjava.CreateObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.dao.CountDao;
import app.dao.DeviceEventDao;
import app.util.AppContext;
import app.util.BuildStringLong;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogBuilderInt;
import app.schedule.ScheduleHelper;
import health.entity.MenstruationDetailEntity;
import health.entity.PersonInfoEntity;

public class MenstruationRepository {

    public androidx.fragment.app.FragmentActivity activity;
    public MenstruationViewModel viewModel;

    public MenstruationRepository(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
        this.viewModel = new ViewModelProvider(activity).get(MenstruationViewModel.class);
    }

    /**
     * type is the person_info type code: 17 period length, 18 cycle length, 19 notification
     * switch, 20 notification day count; any other code is still inserted and emitted but gets no
     * follow-up.
     */
    public void saveMenstruationData(final int newValue, final int type, BaseObserver<Integer> callback) {
        // Nothing runs until the chain subscribes callback; subscribeOn runs the body on the io
        // scheduler and observeOn delivers the result on the main thread, where the callbacks
        // update views.
        new CreateObservable<Integer>(new SourceFunction<Integer>() {

            @Override
            public void subscribe(Emitter<Integer> taskEmitter) {
                PersonInfoEntity personInfoItem = HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), type, String.valueOf(newValue));
                // The insert result is only used in the log line.
                StringBuilder s = BuildStringLong.buildString("MenstruationRepository saveMenstruationData id = ", DeviceEventDao.Holder.instance.insertEvent(personInfoItem), ", newValue = ");
                s.append(newValue);
                s.append(", type = ");
                LogBuilderInt.logBuilderInt(s, type, "test_bluetooth");

                // Runs after the insert; 19 and 20 only check that the repository is non-null.
                switch (type) {
                    case 19:
                        handleNotifySwitchChanged();
                        break;
                    case 20:
                        handleNotifyDayCountChanged();
                        break;
                    case 17:
                    case 18:
                        handleLengthOfMenstruationChanged();
                        break;
                }

                Integer value = newValue;
                ((CreateObservable.CreateEmitter)taskEmitter).emitNext(value);
                ((CreateObservable.CreateEmitter)taskEmitter).emitComplete();

            }

            private void handleLengthOfMenstruationChanged() {
                MenstruationRepository repo = MenstruationRepository.this;
                Objects.requireNonNull(repo);
                CountDao countDao = CountDao.Holder.instance;
                int deleteResult = countDao.countByType(4);
                MenstruationDetailEntity menstruationDetailEntity = countDao.findById(4);
                Log.i("test_bluetooth", "MenstruationSettingRepository handleLengthOfMenstruationChanged deleteResult = " + deleteResult + ", menstruationDetailEntity = " + menstruationDetailEntity);
                // When countDao.findById(4) returns an entity, its start and end times are saved
                // again as a schedule with the period and cycle lengths from
                // ScheduleHelper.loadSettings; with no entity nothing is rescheduled.
                if (menstruationDetailEntity != null) {
                    long j = menstruationDetailEntity.startTime;
                    long j2 = menstruationDetailEntity.endTime;
                    MenstruationInitData initData = ScheduleHelper.loadSettings();
                    ScheduleHelper.saveSchedule(j, j2, initData.lengthOfMenstruationPeriod, initData.lengthOfMenstruationCycle);
                }
            }

            private void handleNotifyDayCountChanged() {
                MenstruationRepository repo = MenstruationRepository.this;
                Objects.requireNonNull(repo);
            }

            private void handleNotifySwitchChanged() {
                MenstruationRepository repo = MenstruationRepository.this;
                Objects.requireNonNull(repo);
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }
}
