/*
 * Switches the local update screen into upgrading mode by showing the upgrading tip and hiding the
 * operation buttons. It is posted to the presenter's handler when an upgrade starts.
 */
package ota.update;

import android.view.View;
import com.alnenix.health.ota.local.LocalUpdateActivity;

public class ShowOtaProgressRunnable implements Runnable {
    public final LocalUpdatePresenter presenter;

    public ShowOtaProgressRunnable(LocalUpdatePresenter localUpdatePresenter) {
        this.presenter = localUpdatePresenter;
    }

    @Override
    public void run() {
        LocalUpdateActivity localUpdateActivity = (LocalUpdateActivity) this.presenter.view;
        localUpdateActivity.upgradingTipView.setVisibility(View.VISIBLE);
        localUpdateActivity.operationLayout.setVisibility(View.GONE);
    }
}
