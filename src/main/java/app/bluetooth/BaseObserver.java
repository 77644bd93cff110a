/*
 * Base RxJava observer that ignores completion and logs errors, leaving onSubscribe and onNext to
 * subclasses.
 */
package app.bluetooth;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        Log.e("test_bluetooth", "BaseObserver onError Throwable", error);
    }
}
