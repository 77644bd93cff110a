/*
 * Loads sleep day statistics for a week or a month and delivers them to the fragment.
 * setFragmentType must run before loadSleepData, because it sets dayCount, totalItemCount and the
 * range start. loadSleepData queries the DAO for the current user and device, maps rows with
 * SollaLixDataMapper on the io scheduler, and updates the fragment on the main thread.
 * Subscriptions live in one CompositeDisposable, which onDestroy disposes before clearing the
 * view.
 */
package app.sollalix;

import android.util.Log;

import app.bluetooth.BaseObserver;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.database.DatabaseLock;
import app.dao.ProfileDao;
import app.health.dao.SleepDayStatisticsDao;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.HealthUtils;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import health.entity.SleepDayStatisticsEntity;

import java.util.List;

public class SollaLixPresenter implements SollaLixPresenterContract {

    public SollaLixView view;
    public SollaLixParams dateRange;
    public int dayCount;
    public int fragmentType;

    public CompositeDisposable disposable;

    public SollaLixPresenter(SollaLixView mvpView) {
        this.view = mvpView;

        this.dateRange = new SollaLixParams();

        this.disposable = new CompositeDisposable();
    }

    public void loadSleepData() {
        SollaLixParams dateRange = this.dateRange;

        // On each new load, clear() drops any earlier subscription before adding the new one, so
        // only the latest load stays tracked. Once onDestroy has set the container to null,
        // nothing is tracked.
        BaseObserver observer = new BaseObserver() {
            @Override
            public void onSubscribe(Disposable changeResult) {
                if (disposable != null) {
                    disposable.clear();
                    disposable.add(changeResult);
                }
            }

            @Override
            public void onNext(Object o) {
                // The mapped result is cast to a raw List and passed to the fragment, which
                // accepts null.
                List sleepWeeks = (List) o;
                LogInfoInt.logInfo("SollaLixPresenter querySleepData size = ", sleepWeeks == null ? 0 : sleepWeeks.size(), "test_bluetooth");
                ((SollaLixFragment) view).updateData(sleepWeeks);
            }
        };

        long startTime = dateRange.firstDataTime;
        // The end time is firstDataTime plus 86400 seconds per item. For example, a 7-day week
        // adds 604800. The product is computed in int arithmetic before it is added to the long.
        final long endTime = dateRange.firstDataTime + 24 * 60 * 60 * dateRange.totalItemCount;
        Log.i("test_bluetooth", "SollaLixRepository querySleepData startTime = " + startTime + ", endTime = " + endTime);
        ProfileDao profileDao = ProfileDao.Holder.instance;

        Observable<List<SleepDayStatisticsEntity>> builder;
        // The user id, the device id and the DAO lookup are gathered while holding
        // DatabaseLock.LOCK.
        synchronized (DatabaseLock.LOCK) {
            String userId = HealthUtils.getFakeUserId();
            String deviceId = DeviceInfoManager.getDeviceMac();
            SleepDayStatisticsDao dao = profileDao.database.getSleepDayStatisticsDao();
            builder = dao.getSleepDayStatisticsList(userId, deviceId, startTime, endTime);
        }

        SollaLixDataMapper resultMapper = new SollaLixDataMapper(dateRange);
        // The mapping runs on the io scheduler. The observer, and so the fragment update, runs on
        // the Android main thread.
        builder.map(resultMapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void onDestroy() {
        // Disposing happens at most once. Afterwards the field is null, so later observers skip
        // tracking.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        view = null;
    }

    public void setFragmentType(int type, long chosenDayTimeInSeconds) {
        this.fragmentType = type;

        // The count comes from CommonTools.getDaysInMonth with the chosen time and type. It
        // becomes totalItemCount, which fixes how many days the query spans.
        dayCount = CommonTools.getDaysInMonth(chosenDayTimeInSeconds, fragmentType);
        this.dateRange.totalItemCount = dayCount;
        Log.i("test_bluetooth", "SollaLixPresenter setDayZeroTimeInSeconds chosenDayTimeInSeconds = " + chosenDayTimeInSeconds + ", fragmentType = " + type + ", mDayCount = " + this.dayCount);
        // This call must come after fragmentType is assigned, because setDayZeroTime branches on
        // it.
        setDayZeroTime(chosenDayTimeInSeconds);
    }

    public void setDayZeroTime(final long chosenDayTimeInSeconds) {
        // Type 1 starts the range at the week's start. Any other type starts at the month's start.
        // In both cases lastDataTime keeps the chosen day.
        if (fragmentType == 1) {
            final long weekDayTimeInSeconds = DateUtils.getWeekStartTimeInSeconds(chosenDayTimeInSeconds);
            dateRange.lastDataTime = chosenDayTimeInSeconds;
            dateRange.firstDataTime = weekDayTimeInSeconds;

            Log.i("test_bluetooth", "SollaLixPresenter setDayZeroTimeInSeconds chosenDayTimeInSeconds = " + chosenDayTimeInSeconds);
        } else {
            final long monthDayTimeInSeconds = DateUtils.getMonthStartTimeInSeconds(chosenDayTimeInSeconds);
            dateRange.lastDataTime = chosenDayTimeInSeconds;
            dateRange.firstDataTime = monthDayTimeInSeconds;

            Log.i("test_bluetooth", "SollaLixPresenter setDayZeroTimeInSeconds chosenDayTimeInSeconds = " + chosenDayTimeInSeconds + ", monthDayTimeInSeconds = " + monthDayTimeInSeconds);
        }
    }
}
