/*
 * Reports a fixed measure type and two text resources, and stores a finished value by running a
 * HeartRateMeasuringRepository through CreateObservable off the main thread. Both strings come
 * from AppContext.appContext, so that field must be set before either getter is called.
 */
package automeasure;

import com.alnenix.health.R;

import app.bluetooth.BaseObserver;
import app.rxjava.CreateObservable;
import app.util.AppContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import measure.HeartRateMeasuringRepository;
import measure.MeasureRepository;

/**
 * The heart rate measurement: a finished reading is stored as a heart rate record.
 */
public class AutoMeasureRepository implements MeasureRepository {
    public final int measureType;

    public AutoMeasureRepository(int measureType) {
        this.measureType = measureType;
    }

    @Override
    public int getMeasureType() {
        return measureType;
    }

    @Override
    public String getLabel() {
        return AppContext.appContext.getString(R.string.measure_heart);
    }

    @Override
    public void insertResult(int value, BaseObserver<Long> observer) {
        // The work runs on the io scheduler, and the observer gets the Long result or the error on
        // the main thread, where it may touch views.
        new CreateObservable<>(new HeartRateMeasuringRepository(value)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public String getTimeoutMessage() {
        return AppContext.appContext.getString(R.string.measure_timeout);
    }
}
