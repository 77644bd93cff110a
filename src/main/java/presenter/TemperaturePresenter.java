/*
 * Drives one day of the temperature screen. loadData builds a stream of the day's readings, maps
 * it through TemperatureDetailFunction on the io scheduler and hands each result to showData on
 * the main thread. The date picker calls back through onBytes, which moves date and reloads. Every
 * subscription goes into one CompositeDisposable, which each load clears and release disposes.
 */
package presenter;

import android.view.View;

import com.alnenix.health.common.withdateactionbar.DateNavigator;
import com.alnenix.health.temperature.detail.TemperatureDetailActivity;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

import app.bluetooth.BaseObserver;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.BloodOxygenDao;
import app.database.DatabaseLock;
import app.health.dao.TemperatureDaoImpl;
import app.progress.ProgressListener;
import app.sleep3.SleepChartDataSet;
import app.temperature.TemperatureDetailFunction;
import app.temperature.TemperatureQueryState;
import app.util.HealthUtils;
import health.entity.TemperatureEntity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads one day of temperature readings (as the home card does) and shows their change against
 * the day before, or the empty state for a day without readings. The date picker moves the day.
 */
public class TemperaturePresenter implements ProgressListener {
    public TemperatureView view;
    /**
     * Start of the shown day in seconds: today at first, then whatever onBytes receives.
     */
    public long date;
    public DateNavigator dateNavigator;
    public CompositeDisposable disposable = new CompositeDisposable();

    public TemperaturePresenter(TemperatureView view) {
        this.view = view;
        date = DateUtils.getTodayStartTimeInSeconds();
        // The view must be a TemperatureDetailActivity; this presenter is passed to the navigator
        // as its listener.
        dateNavigator = new DateNavigator(((TemperatureDetailActivity) view).dateActionBar, date, this);
    }

    public void loadData() {
        // Clearing drops the previous day's subscription, so an older stream cannot overwrite the
        // new day; unlike dispose, it leaves the container usable.
        disposable.clear();
        // One day in seconds: a date of 1700006400 reads up to 1700092800.
        long endTime = date + 86400;
        Observable<List<TemperatureEntity>> temperatures;
        // The lock is held only while the stream is built, not while it emits.
        synchronized (DatabaseLock.LOCK) {
            TemperatureDaoImpl dao = (TemperatureDaoImpl) BloodOxygenDao.Holder.instance.database.getTemperatureDao();
            temperatures = dao.queryTemperaturesFlow(HealthUtils.getFakeUserId(), DeviceInfoManager.getDeviceMac(), date, endTime, 1);
        }
        TemperatureQueryState state = new TemperatureQueryState(date, new BaseObserver<SleepChartDataSet>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so the next load or release cancels this subscription.
                disposable.add(d);
            }

            @Override
            public void onNext(SleepChartDataSet data) {
                showData(data);
            }
        });
        // Mapping runs on the io scheduler and results arrive on the main thread, where showData
        // may touch views.
        temperatures.map(new TemperatureDetailFunction(state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state.callback);
    }

    public void showData(SleepChartDataSet data) {
        TemperatureDetailActivity activity = (TemperatureDetailActivity) view;
        if (activity == null) {
            return;
        }
        // Null or empty stages count as a day without readings.
        boolean empty = data.stages == null || data.stages.isEmpty();
        activity.emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.dataViewContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        activity.changeTextView.setText(data.temperatureChangeText);
        // With null entries the change text is updated, but the chart keeps its previous data.
        if (data.entries != null) {
            LineDataSet dataSet = new LineDataSet(data.entries, "");
            dataSet.setColor(activity.lineColor);
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(activity.placeholderDrawable);
            dataSet.setDrawCircles(false);
            dataSet.setDrawValues(false);
            dataSet.highlightedEntries = data.entrySet;
            dataSet.pointBitmap = activity.pointBitmap;
            activity.lineChart.setData(new LineData(Collections.<ILineDataSet>singletonList(dataSet)));
            activity.lineChart.invalidate();
        }
    }

    public void release() {
        // Once disposed, the container disposes anything added later, so a loadData after this
        // delivers nothing.
        disposable.dispose();
    }

    @Override
    public void onBytes(long timeInSeconds) {
        // Stored before the reload so that loadData queries the new day.
        date = timeInSeconds;
        view.updateDateText(timeInSeconds);
        loadData();
    }

    @Override
    public void onPercent(int percent) {
        ((TemperatureDetailActivity) view).dateActionBar.setDateEndIcon(percent);
    }
}
