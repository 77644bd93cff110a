package app.presenter;

import app.bluetooth.BaseObserver;
import app.data.ChangeResult;
import app.data.Disposable;

import com.alnenix.health.setting.health.HealthSettingActivity;

/**
 * Applies a sedentary switch change once it succeeds. The presenter state changes only in onNext.
 */
public class HealthSettingSwitchSubscriber extends BaseObserver {
    public final HealthSettingPresenter2 presenter;
    public final int handType;

    @Override
    public void onSubscribe(ChangeResult response) {
        Disposable stateSubject = this.presenter.stateSubject;
        if (stateSubject != null) {
            stateSubject.add(response);
        }

    }

    @Override
    public void onNext(Object value) {
        HealthSettingPresenter2 presenter = this.presenter;
        // handType here carries the new sedentary switch state. Setting it is followed by enabling
        // the switch.
        presenter.sedentaryNotifyState = this.handType;
        ((HealthSettingActivity) presenter.view).sedentaryItemView.valueView.setEnabled(true);
    }

    public HealthSettingSwitchSubscriber(HealthSettingPresenter2 presenter, int handType) {

        this.presenter = presenter;
        this.handType = handType;
    }

}
