/*
 * Routes clicks on the OTA screen by an action code fixed at construction: 0 goes back, 1 opens
 * local update, and any other value starts the upgrade through the activity's presenter.
 */
package app.ota;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alnenix.health.ota.local.LocalUpdateActivity;
import com.alnenix.health.ota.net.OtaActivity;

public final class OtaClickListener implements View.OnClickListener {
    public final int action;
    public final OtaActivity activity;

    public OtaClickListener(OtaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // 返回
            case 0:
                activity.onBackPressed();
                break;
            // 跳转到本地升级
            case 1: {
                OtaPresenter presenter = activity.presenter;
                Context context = presenter.view;
                context.startActivity(new Intent(context, LocalUpdateActivity.class));
                // Finishing right after starting LocalUpdateActivity removes the OTA screen, so
                // pressing back from local update does not return to it.
                presenter.view.finish();
                break;
            }
            // 开始升级
            default:
                activity.presenter.startUpgrade();
                break;
        }
    }
}
