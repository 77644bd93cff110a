/*
 * Adapts a SourceFunction callback into an Observable. Each subscription creates a CreateEmitter
 * around the observer and hands it to the observer before the source runs, so the observer can
 * dispose before any value is pushed. The emitter forwards values, completion and errors
 * downstream, ignores them once disposed, and disposes itself after a terminal event.
 */
package app.rxjava;

import app.rx2.RxUtils;

import app.rx3.Emitter;
import app.rx3.SourceFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CreateObservable<T> extends Observable<T> {

    public final SourceFunction<T> source;

    public CreateObservable(SourceFunction<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        CreateEmitter<T> parent = new CreateEmitter<>(observer);
        // Must precede source.subscribe so the downstream holds the disposable before any
        // emission.
        observer.onSubscribe(parent);
        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other exception from the source is delivered as
            // onError, or reported if the emitter is already disposed.
            Exceptions.throwIfFatal(ex);
            parent.emitError(ex);
        }
    }

    /**
     * Stores its own disposable state in the AtomicReference; DisposableHelper marks it disposed,
     * and that state gates every later emission.
     */
    public static final class CreateEmitter<T> extends AtomicReference<Disposable> implements Emitter<T>, Disposable {

        public final Observer<? super T> downstream;

        public CreateEmitter(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        public void emitNext(T t) {
            // Null values become an error terminal instead of reaching the downstream.
            if (t == null) {
                emitError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }

            if (!isDisposed()) {
                downstream.onNext(t);
            }
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        public void emitComplete() {
            if (!isDisposed()) {
                try {
                    downstream.onComplete();
                } finally {
                    // Disposing in finally means even a throwing onComplete leaves the emitter
                    // disposed, so later emissions are dropped.
                    dispose();
                }
            }
        }

        public void emitError(Throwable e) {
            if (!isDisposed()) {
                try {
                    downstream.onError(e);
                } finally {
                    dispose();
                }
            } else {
                // An error after termination or disposal cannot go downstream, so it is sent to
                // RxUtils.reportError instead of being lost.
                RxUtils.reportError(e);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
