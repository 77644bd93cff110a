/*
 * Receives the stored device record and switches the pairing screen to its connected state. The
 * connect animation is stopped and the state text set to connected. The button becomes "finished"
 * and is wired to PairDeviceClickListener mode 3, and the more-devices view is hidden. The
 * subscription is tracked in the presenter's disposables.
 */
package pairdevice;

import android.util.Log;

import android.view.View;
import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.R;
import com.alnenix.health.pair.PairDeviceActivity;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;

public class InsertDeviceObserver extends BaseObserver {

    public final PairDevicePresenter presenter;

    public InsertDeviceObserver(PairDevicePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        CompositeDisposable disposables = this.presenter.callback;
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(Object o) {
        // The emitted record is not read; only the presenter's view, cast to PairDeviceActivity,
        // is updated.
        PairView pairView = this.presenter.view;
        PairDeviceActivity pairDeviceActivity = (PairDeviceActivity) pairView;
        Objects.requireNonNull(pairDeviceActivity);
        Log.i("test_bluetooth", "PairDeviceActivity handleInsertConnectedDeviceFinished");
        pairDeviceActivity.connectAnimView.setVisibility(View.VISIBLE);
        pairDeviceActivity.stopConnectAnimation();
        pairDeviceActivity.stateView.setVisibility(View.VISIBLE);
        pairDeviceActivity.stateView.setText(R.string.pair_device_state_connected);
        pairDeviceActivity.actionViewContainer.setVisibility(View.VISIBLE);
        pairDeviceActivity.connectButton.setText(R.string.finished);
        // Mode 3 has no case of its own, so it takes the default branch, which may open the
        // init-steps screen and then closes pairing.
        pairDeviceActivity.connectButton.setOnClickListener(new PairDeviceClickListener(pairDeviceActivity, 3));
        pairDeviceActivity.openMoreDeviceView.setVisibility(View.GONE);
    }
}
