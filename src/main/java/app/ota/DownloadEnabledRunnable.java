/*
 * Re-enables the OTA screen's upgrade button and relabels it to offer downloading a new version;
 * because it touches views, it must run on the main thread.
 */
package app.ota;

import com.alnenix.health.R;
import com.alnenix.health.ota.net.OtaActivity;

public class DownloadEnabledRunnable implements Runnable {
    public final OtaPresenter presenter;

    public DownloadEnabledRunnable(OtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        OtaActivity activity = this.presenter.view;
        activity.upgradeButton.setText(R.string.download_new_version);
        activity.upgradeButton.setEnabled(true);
    }
}
