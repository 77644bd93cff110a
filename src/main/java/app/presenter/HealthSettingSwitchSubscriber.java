/*
 * Completes a sedentary-notification switch change. The subscription joins the presenter's
 * stateSubject for disposal. Each emitted value copies the requested state into
 * presenter.sedentaryNotifyState and re-enables the switch.
 */
package app.presenter;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.setting.health.HealthSettingActivity;

public class HealthSettingSwitchSubscriber extends BaseObserver {
    public final HealthSettingPresenterImpl presenter;
    /**
     * Holds the requested sedentary notification state; it is written to sedentaryNotifyState, not
     * to any hand-type field.
     */
    public final int handType;

    @Override
    public void onSubscribe(Disposable response) {
        CompositeDisposable stateSubject = this.presenter.stateSubject;
        if (stateSubject != null) {
            stateSubject.add(response);
        }

    }

    @Override
    public void onNext(Object value) {
        HealthSettingPresenterImpl presenter = this.presenter;
        presenter.sedentaryNotifyState = this.handType;
        ((HealthSettingActivity) presenter.view).sedentaryItemView.switchView.setEnabled(true);
    }

    public HealthSettingSwitchSubscriber(HealthSettingPresenterImpl presenter, int handType) {

        this.presenter = presenter;
        this.handType = handType;
    }

}
