/*
 * Receives the saved period length from the repository's save stream, caches it in the presenter's
 * MenstruationData and shows it on the settings screen.
 */
package app.menstruation;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

public class DurationCallback extends BaseObserver<Integer> {

    public final MenstruationPresenter presenter;

    public DurationCallback(MenstruationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        // Adding the subscription to the presenter's CompositeDisposable lets it be disposed
        // together with the presenter's other subscriptions.
        CompositeDisposable disposable = presenter.disposables;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override
    public void onNext(Integer num) {
        // Requires menstruationData to be loaded already.
        presenter.menstruationData.lengthOfPeriod = num.intValue();
        ((MenstruationSettingActivity) presenter.activity).setDurationDays(num.intValue());
    }
}
