package app.rxjava;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.operators.ScalarSupplier;

/**
 * Completes right away with no value. get() returning null marks it as an empty scalar source.
 */
public final class EmptyObservable extends Observable<Object> implements ScalarSupplier<Object> {

    public static final Observable<Object> EMPTY_OBSERVABLE = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // onSubscribe must precede the terminal event; the shared empty disposable has nothing to
        // cancel.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public Object get() {
        return null;
    }
}
