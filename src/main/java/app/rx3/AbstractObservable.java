package app.rx3;

import errors.ErrorUtils;

public abstract class AbstractObservable<T> implements ObservableSource<T> {
    @Override
    public final void subscribe(Observer<? super T> observer) {

        try {
            subscribeActual(observer);

        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorUtils.rethrowFatal(e);
            NullPointerException null_pointerException = new NullPointerException("subscribeActual failed");
            null_pointerException.initCause(e);
            throw null_pointerException;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
