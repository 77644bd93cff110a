/*
 * Watches the mediator's Boolean and starts the card query only when the value is true, meaning
 * both sources have answered since the last reset. False values are only logged.
 */
package app.bloodoxygen;

import android.util.Log;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.schedulers.Schedulers;
import app.rxjava.CreateObservable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BloodOxygenQueryObserver implements Observer {

    public final BloodOxygenCardRepository repository;

    public BloodOxygenQueryObserver(BloodOxygenCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onChanged(Object value) {
        Boolean finish = (Boolean) value;
        Log.i("test_bluetooth", "BloodOxygenCardRepository queryBloodOxygenCardData" +
                " finish = " + finish + ", thread.name = " + Thread.currentThread().getName());
        if (finish) {
            // Both bits are cleared before the query starts, so the next run waits until both
            // sources answer again. For example, a later manual-only change sets resultCount to 2
            // and emits false.
            repository.mediatorData.resultCount = 0;
            // Runs the task on Schedulers.io() and delivers the result to the repository
            // callback on the main thread.
            BloodOxygenQueryTask task = new BloodOxygenQueryTask(repository);
            (new CreateObservable<>(task)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(repository.callback);
        }
    }

}
