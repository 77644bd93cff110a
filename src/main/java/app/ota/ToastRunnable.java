/*
 * Shows the string resource messageId as a short toast on the presenter's OTA screen; run it on a
 * thread with a Looper, normally the main thread.
 */
package app.ota;

import android.widget.Toast;

import com.alnenix.health.ota.net.OtaActivity;

public class ToastRunnable implements Runnable {
    public final OtaPresenter presenter;
    public final int messageId;

    public ToastRunnable(OtaPresenter presenter, int messageId) {
        this.presenter = presenter;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        OtaActivity activity = this.presenter.view;
        Toast.makeText(activity, this.messageId, Toast.LENGTH_SHORT).show();
    }
}
