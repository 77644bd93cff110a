package app.bluetooth;

import android.util.Log;

/**
 * Provides an empty a() and a d(Throwable) that only logs, so subclasses override only what they
 * need.
 */
public abstract class BaseObserver<T> implements z9.j_2<T> {
    @Override
    public void a() {
    }

    @Override
    public void d(Throwable error) {
        Log.e("test_bluetooth", "BaseObserver onError Throwable", error);
    }
}
