package app.rx3;

import app.data.ChangeResult;

/**
 * Push-style consumer; onSubscribe hands over the ChangeResult used to dispose.
 */
public interface Observer<T> {
    void onComplete();

    void onSubscribe(ChangeResult disposable);

    void onNext(T t);

    void onError(Throwable th);
}
