package app.rxjava;

import app.rx3.ApiCallBuilder;
import app.rx3.ScalarSupplier;
import app.rx3.SingleObserver;

import disposables.EmptyDisposable;

/**
 * Completes right away with no value. call() returning null marks it as an empty scalar source.
 */
public final class EmptyObservable extends ApiCallBuilder<Object> implements ScalarSupplier<Object> {

    public static final ApiCallBuilder<Object> EMPTY_OBSERVABLE = new EmptyObservable();

    @Override
    public void subscribeActual(SingleObserver<? super Object> observer) {
        // onSubscribe must precede the terminal event; the shared empty disposable has nothing to
        // cancel.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public Object call() {
        return null;
    }
}
