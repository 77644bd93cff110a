package app.ota;

import app.bluetooth.BaseObserver;
import app.data.ChangeResult;

/**
 * @Description 不做任何处理的观察者
 */
public class NoOpTask extends BaseObserver {

    /**
     * Ignores the subscription and every emitted value. The presenter argument is not kept.
     */
    public NoOpTask(OtaPresenter presenter) {
    }

    @Override
    public void onSubscribe(ChangeResult result) {
    }

    @Override
    public void onNext(Object obj) {
    }
}
