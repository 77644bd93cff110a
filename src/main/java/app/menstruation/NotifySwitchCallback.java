/*
 * Receives a saved notification switch state and shows or hides the day-count row to match. Unlike
 * the other callbacks, it writes the value neither into the presenter's MenstruationData nor into
 * the switch view.
 */
package app.menstruation;

import android.util.Log;
import android.view.View;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

import java.util.Objects;

public class NotifySwitchCallback extends BaseObserver<Integer> {

    public final MenstruationPresenter presenter;

    public NotifySwitchCallback(MenstruationPresenter menstruationPresenter) {
        presenter = menstruationPresenter;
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
    public void onNext(Integer eResult) {
        Log.i("test_bluetooth", "MenstruationSettingPresenter handleNotifySwitchCheckedChanged result = " + eResult);
        MenstruationView menstruationView = presenter.activity;
        MenstruationSettingActivity activity = (MenstruationSettingActivity) menstruationView;
        int state = eResult;
        boolean z = true;
        Objects.requireNonNull(activity);
        Log.i("test_bluetooth", "MenstruationSettingActivity updateMenstruationNotify notifySwitchState = " + state);
        // Only state 1 shows the row; 0 or any other value hides it with GONE.
        if (state != 1) {
            z = false;
        }
        if (z) {
            activity.notifyDayCountItemView.setVisibility(View.VISIBLE);
        } else {
            activity.notifyDayCountItemView.setVisibility(View.GONE);
        }
    }
}
