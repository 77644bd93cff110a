package app.rx;

import app.rx2.RxUtils;
import app.rx3.AbstractObservable;
import app.sleep.day.SleepUtilsKt;

import java.util.concurrent.Callable;

import app.rx3.d_2;

public final class CallableObservable<T> extends AbstractObservable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(final Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(final d_2<? super T> observer) {
        final Runnable block = fa.a_2.b;
        final ba.d_2<da.a_2> disposable = new ba.a_2(block);
        // The observer gets the disposable before the callable runs. disposable.a() is checked
        // before the call and again before delivering any outcome.
        observer.b(disposable);
        if (disposable.a()) {
            return;
        }
        T value;
        try {
            value = callable.call();
        } catch (final Throwable error) {
            // Fatal errors are rethrown first. Other errors go to observer.d only while
            // disposable.a() is false, otherwise to RxUtils.reportError.
            SleepUtilsKt.rethrowFatal(error);
            if (!disposable.a()) {
                observer.d(error);
            } else {
                RxUtils.reportError(error);
            }
            return;
        }
        if (!disposable.a()) {
            // a null result completes without emitting
            if (value == null) {
                observer.a();
            } else {
                observer.c(value);
            }
        }
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }

}
