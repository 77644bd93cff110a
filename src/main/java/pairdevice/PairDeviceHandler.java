/*
 * Applies the connection-state messages posted by the presenter's connection listener to the
 * pairing screen. Message 0 shows the connect animation and connecting text and hides the action
 * area and the failure reason. Messages 1 and 2 both show the failed state, and any other value is
 * ignored.
 */
package pairdevice;

import android.os.Handler;
import android.os.Message;

import android.view.View;
import app.util.HealthUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.alnenix.health.R;
import com.alnenix.health.pair.PairDeviceActivity;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Objects;

public class PairDeviceHandler extends Handler {

    public final PairDevicePresenter presenter;

    public PairDeviceHandler(PairDevicePresenter pairDevicePresenter) {
        // The no-argument Handler constructor binds to the current thread's Looper, so
        // handleMessage runs on the thread that created the presenter; creating it on a thread
        // without a Looper throws.
        super();
        presenter = pairDevicePresenter;
    }

    // 0: connecting, 1 and 2: connection failed
    @Override
    public void handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            PairView pairView = presenter.view;
            PairDeviceActivity pairDeviceActivity = (PairDeviceActivity) pairView;
            pairDeviceActivity.connectAnimView.setVisibility(View.VISIBLE);
            // If the view already holds a GifDrawable it is only restarted when stopped, with no
            // reload; otherwise Glide loads R.drawable.connect as a GIF into the view using the
            // application context.
            if (pairDeviceActivity.connectAnimView.getDrawable() instanceof GifDrawable) {
                GifDrawable animatedDrawable = (GifDrawable) pairDeviceActivity.connectAnimView.getDrawable();
                if (!animatedDrawable.isRunning()) {
                    animatedDrawable.start();
                }
            } else {
                RequestManager requestManager = Glide.with(HealthUtils2.appContext);
                Objects.requireNonNull(requestManager);
                requestManager.asGif().load(R.drawable.connect).into(pairDeviceActivity.connectAnimView);
            }
            pairDeviceActivity.stateView.setVisibility(View.VISIBLE);
            pairDeviceActivity.stateView.setText(R.string.pair_device_state_connecting);
            // Hiding the action area while connecting keeps the connect button from being pressed
            // again mid-attempt.
            pairDeviceActivity.actionViewContainer.setVisibility(View.GONE);
            pairDeviceActivity.failedReasonView.setVisibility(View.GONE);
        } else if (i == 1) {
            ((PairDeviceActivity) presenter.view).showConnectFailed();
        } else if (i == 2) {
            ((PairDeviceActivity) presenter.view).showConnectFailed();
        }
    }
}
