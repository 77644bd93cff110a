/*
 * Puts the upgrade button into its in-progress state: visible, labelled as upgrading and disabled
 * so it cannot be pressed again; because it touches views, it must run on the main thread.
 */
package app.ota;

import android.view.View;

import com.alnenix.health.R;
import com.alnenix.health.ota.net.OtaActivity;

public class UpgradingRunnable implements Runnable {
    public final OtaPresenter presenter;

    public UpgradingRunnable(OtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        OtaActivity activity = this.presenter.view;
        activity.upgradeButton.setVisibility(View.VISIBLE);
        activity.upgradeButton.setText(R.string.upgrading);
        activity.upgradeButton.setEnabled(false);
    }
}
