/*
 * Receives either a single value, a completion or an error after subscribing.
 */
package app.rx3;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleObserver<T> {
    void onComplete();

    void onSubscribe(Disposable disposable);

    void onError(Throwable th);

    void onSuccess(T t);
}
