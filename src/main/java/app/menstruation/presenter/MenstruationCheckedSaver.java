/*
 * Applies a toggle of the detail screen's switch to the stored menstruation records, as an Rx
 * source run off the main thread. subscribe picks its edit from the item's dayType, which
 * MenstruationDataQuery assigns. The types are: start day, day inside a period, end day, day
 * within five days after the last ended period, and any other past day. The future-day type 6
 * falls to default and changes nothing. Only the end-day case branches on isChecked, and every
 * path emits 1L once and completes.
 */
package app.menstruation.presenter;

import android.util.Log;

import java.util.Objects;

import app.dao.CountDao;
import app.database.DatabaseLock;
import app.health.dao.MenstruationDetailDaoImpl;
import app.rx3.Emitter;
import app.rx3.SourceFunction;
import app.rxjava.CreateObservable;
import app.schedule.ScheduleHelper;
import app.util.HealthUtils;
import app.util.LogInfoInt;
import app.util.LogInfoLong;
import health.entity.MenstruationDetailEntity;

public class MenstruationCheckedSaver implements SourceFunction<Long> {
    public final boolean isChecked;
    public final MenstruationDetailItem detailItem;

    public MenstruationCheckedSaver(MenstruationDetailRepository repository, MenstruationDetailItem menstruationDetailItem, boolean z) {
        this.detailItem = menstruationDetailItem;
        this.isChecked = z;
    }

    @Override // app.rx3.ObservableOnSubscribe
    public void subscribe(Emitter<Long> observableEmitter) {
        MenstruationDetailEntity entity;
        MenstruationInitData initData;
        MenstruationDetailItem menstruationDetailItem = this.detailItem;
        boolean isChecked = this.isChecked;
        CountDao countDao = CountDao.Holder.instance;
        // Several DAO calls below sit inside Log or LogInfo arguments and run only because the
        // message is built, so deleting such a log line also deletes the call.
        switch (menstruationDetailItem.dayType) {
            case 1:
                // Start-day case: the DAO call keyed on this day and type 4 runs first, then the
                // latest type-4 record is fetched.
                Log.i("test_bluetooth", "MenstruationDayManager handleActualStart isChecked = " + isChecked + ", deleteResult = " + countDao.countByTimeAndType(menstruationDetailItem.time, 4));
                MenstruationDetailEntity latestEntity = countDao.findById(4);
                if (latestEntity == null) {
                    LogInfoInt.logInfo("MenstruationTools saveMenstruationTime deleteResult2 = ", countDao.countByType(4), "test_bluetooth");
                } else if (latestEntity.startTime <= menstruationDetailItem.time) {
                    Log.i("test_bluetooth", "MenstruationTools saveMenstruationTime deleteResult2 = " + countDao.countByType(4));
                    MenstruationInitData initData2 = ScheduleHelper.loadSettings();
                    Log.i("test_bluetooth", "MenstruationTools saveMenstruationTime menstruationInitData = " + initData2);
                    ScheduleHelper.saveSchedule(latestEntity.startTime, latestEntity.endTime, initData2.lengthOfMenstruationPeriod, initData2.lengthOfMenstruationCycle);
                }
                break;
            case 2:
                // Day inside a period: the record is cut short to end on the chosen day, marked as
                // user-confirmed, and given syncStatus 0 before insertItem writes it back.
                entity = menstruationDetailItem.menstruationDetailEntity;
                entity.endTime = menstruationDetailItem.time;
                entity.isUserConfirm = true;
                entity.syncStatus = 0;
                Log.i("test_bluetooth", "MenstruationDayManager handleActualOthers isChecked = " + isChecked + ", result = " + countDao.insertItem(entity));
                break;
            case 3:
                entity = menstruationDetailItem.menstruationDetailEntity;
                // End day: switching on just confirms the stored end. Switching off restores the
                // default end, the start plus the configured period length (for example
                // addDays(start, 5) for a 5-day period), and clears the confirmation.
                if (isChecked) {
                    entity.isUserConfirm = isChecked;
                    entity.syncStatus = 0;
                    LogInfoLong.logInfoLong("MenstruationDayManager handleActualEnd 1 result = ", countDao.insertItem(entity), "test_bluetooth");
                } else {
                    initData = ScheduleHelper.loadSettings();
                    entity.endTime = ScheduleHelper.addDays(entity.startTime, initData.lengthOfMenstruationPeriod);
                    entity.isUserConfirm = isChecked;
                    entity.syncStatus = 0;
                    Log.i("test_bluetooth", "MenstruationDayManager handleActualEnd 2 result = " + countDao.insertItem(entity) + ", menstruationInitData = " + initData);
                }
                break;
            case 4:
                // nearestEntity is the last ended record carried forward by the query, so choosing
                // a day in the five days after its end stretches that record to end on the chosen
                // day.
                entity = menstruationDetailItem.nearestEntity;
                entity.endTime = menstruationDetailItem.time;
                entity.isUserConfirm = true;
                entity.syncStatus = 0;
                Log.i("test_bluetooth", "MenstruationDayManager handleActualEndFive isChecked = " + isChecked + ", result = " + countDao.insertItem(entity) + ", menstruationDetailEntity = " + entity);
                break;
            case 5: {
                // Any other past day: a new period is taken to start on the chosen day and to last
                // the configured period length.
                long chosenTime = menstruationDetailItem.time;
                initData = ScheduleHelper.loadSettings();
                long addDays = ScheduleHelper.addDays(chosenTime, initData.lengthOfMenstruationPeriod);
                CountDao originalDao = CountDao.Holder.instance;
                Objects.requireNonNull(originalDao);
                MenstruationDetailEntity menstruationDetailEntity;
                // The lookup runs under DatabaseLock.LOCK, like the other direct DAO reads, and
                // asks for the latest type-4 record covering the computed end time.
                synchronized (DatabaseLock.LOCK) {
                    String id = HealthUtils.getFakeUserId();
                    menstruationDetailEntity = ((MenstruationDetailDaoImpl) originalDao.database.getMenstruationDetailDao()).findLatestCoveringTime(id, addDays, 4);
                }
                // No such record: a fresh one is inserted, and the schedule is rebuilt from it
                // unless the newest record starts after the chosen day.
                if (menstruationDetailEntity == null) {
                    MenstruationDetailEntity newEntity = ScheduleHelper.newEntry(chosenTime, addDays, 4);
                    Log.i("test_bluetooth", "MenstruationDayManager handleOthers isChecked = " + isChecked + ", result = " + originalDao.insertItem(newEntity) + ", newMenstruationDetailEntity = " + newEntity);
                    MenstruationDetailEntity newestEntity = originalDao.findById(4);
                    if (newestEntity == null || newestEntity.startTime <= chosenTime) {
                        LogInfoInt.logInfo("MenstruationDayManager handleOthers deleteResult = ", originalDao.countByType(4), "test_bluetooth");
                        ScheduleHelper.saveSchedule(chosenTime, addDays, initData.lengthOfMenstruationPeriod, initData.lengthOfMenstruationCycle);
                    }
                } else {
                    // A found record is moved to start on the chosen day while its end stays;
                    // syncStatus is reset to 0 before it is written.
                    LogInfoInt.logInfo("MenstruationDayManager handleOthers 2 deleteResult = ", originalDao.countByTimeAndType(menstruationDetailEntity.startTime, 4), "test_bluetooth");
                    menstruationDetailEntity.startTime = chosenTime;
                    menstruationDetailEntity.syncStatus = 0;
                    Log.i("test_bluetooth", "MenstruationDayManager handleOthers isChecked = " + isChecked + ", result = " + originalDao.insertItem(menstruationDetailEntity) + ", menstruationDetailEntity = " + menstruationDetailEntity);
                }
                break;
            }
            default:
                break;
        }
        Long result = 1L;
        // The cast needs this source to run through CreateObservable, whose emitter is a
        // CreateEmitter, as SwitchCheckedListener does.
        CreateObservable.CreateEmitter createEmitter = (CreateObservable.CreateEmitter) observableEmitter;
        createEmitter.emitNext(result);
        createEmitter.emitComplete();
    }
}
