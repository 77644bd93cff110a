/*
 * Base for observable sources whose subclasses put their logic in subscribeActual, while subscribe
 * handles failures.
 */
package app.rx3;

import io.reactivex.rxjava3.exceptions.Exceptions;

public abstract class AbstractObservable<T> implements ObservableSource<T> {
    @Override
    public final void subscribe(Observer<? super T> observer) {

        try {
            subscribeActual(observer);

        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged so it is not wrapped twice.
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown as they are; any other throwable becomes a
            // NullPointerException with it as the cause.
            Exceptions.throwIfFatal(e);
            NullPointerException null_pointerException = new NullPointerException("subscribeActual failed");
            null_pointerException.initCause(e);
            throw null_pointerException;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
