/*
 * Receives the card query result on the main thread. Each Disposable goes into the presenter's
 * CompositeDisposable so release() can dispose it, and each value only calls notifyItemChanged,
 * because setPosition reads repository.cardData directly.
 */
package app.bloodoxygen;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class BloodOxygenCardCallback extends BaseObserver<BloodOxygenCardData> {

    public final BloodOxygenCardPresenter presenter;

    public BloodOxygenCardCallback(BloodOxygenCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        if (presenter.subscription != null) {
            presenter.subscription.add(changeResult);
        }
    }

    @Override
    public void onNext(BloodOxygenCardData bloodOxygenCardData) {
        presenter.notifyItemChanged();
    }

}
