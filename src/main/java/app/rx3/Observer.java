package app.rx3;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Push-style consumer; onSubscribe hands over the Disposable used to dispose.
 */
public interface Observer<T> {
    void onComplete();

    void onSubscribe(Disposable disposable);

    void onNext(T t);

    void onError(Throwable th);
}
