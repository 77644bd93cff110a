package app.rx;

import app.rx2.RxUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(final Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        final Disposable disposable = Disposable.empty();
        // The observer gets the disposable before the callable runs. disposable.isDisposed() is checked
        // before the call and again before delivering any outcome.
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
        } catch (final Throwable error) {
            // Fatal errors are rethrown first. Other errors go to observer.onError only while
            // disposable.isDisposed() is false, otherwise to RxUtils.reportError.
            Exceptions.throwIfFatal(error);
            if (!disposable.isDisposed()) {
                observer.onError(error);
            } else {
                RxUtils.reportError(error);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            // a null result completes without emitting
            if (value == null) {
                observer.onComplete();
            } else {
                observer.onNext(value);
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
            }
        }
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }

}
