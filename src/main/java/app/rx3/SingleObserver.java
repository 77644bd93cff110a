package app.rx3;

import app.data.ChangeResult;

/**
 * Like Observer, but a single value arrives through onSuccess.
 */
public interface SingleObserver<T> {
    void onComplete();

    void onSubscribe(ChangeResult disposable);

    void onError(Throwable th);

    void onSuccess(T t);
}
