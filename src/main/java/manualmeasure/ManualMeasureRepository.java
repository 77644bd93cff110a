/*
 * Implements MeasureRepository for manual blood oxygen. The label and the timeout text come from
 * string resources, and insertResult stores the reading off the main thread.
 */
package manualmeasure;

import com.alnenix.health.R;

import app.bluetooth.BaseObserver;
import app.rxjava.CreateObservable;
import app.util.AppContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import measure.ManualBloodOxygenRepository;
import measure.MeasureRepository;

/**
 * The manual blood oxygen measurement: a finished reading is stored as a manual blood oxygen record.
 */
public class ManualMeasureRepository implements MeasureRepository {
    /**
     * The type is whatever the caller passes, while getLabel returns the oxygen label regardless
     * of it.
     */
    public final int measureType;

    public ManualMeasureRepository(int measureType) {
        this.measureType = measureType;
    }

    @Override
    public int getMeasureType() {
        return measureType;
    }

    @Override
    public String getLabel() {
        return AppContext.appContext.getString(R.string.measure_oxygen);
    }

    @Override
    public void insertResult(int value, BaseObserver<Long> observer) {
        // The insert runs on the io scheduler and the observer is called on the main thread, so it
        // may update views. The Long it receives comes from ManualBloodOxygenRepository.
        new CreateObservable<>(new ManualBloodOxygenRepository(value)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public String getTimeoutMessage() {
        return AppContext.appContext.getString(R.string.measure_timeout);
    }
}
