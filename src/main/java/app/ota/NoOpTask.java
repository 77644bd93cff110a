/*
 * An observer that ignores its subscription and every emitted item, for calls whose results need
 * no handling.
 */
package app.ota;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description 不做任何处理的观察者
 */
public class NoOpTask extends BaseObserver {

    public NoOpTask(OtaPresenter presenter) {
    }

    @Override
    public void onSubscribe(Disposable result) {
    }

    @Override
    public void onNext(Object obj) {
    }
}
