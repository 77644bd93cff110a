package app.menstruation;

import app.bluetooth.BaseObserver;
import app.data.ChangeResult;
import app.data.Disposable;

import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

/**
 * Receives the saved period length; updates the cached data first, then the screen.
 */
public class DurationCallback extends BaseObserver<Integer> {

    public final MenstruationPresenter presenter;

    public DurationCallback(MenstruationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(ChangeResult changeResult) {
        // Hands the subscription to the presenter's disposables only when that object exists.
        Disposable disposable = presenter.disposables;
        if (disposable != null) {
            disposable.accept(changeResult);
        }
    }

    @Override
    public void onSuccess(Integer num) {
        // menstruationData must be non-null here, or this throws.
        presenter.menstruationData.lengthOfPeriod = num.intValue();
        ((MenstruationSettingActivity) presenter.activity).setDurationDays(num.intValue());
    }
}
