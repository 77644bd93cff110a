/*
 * Handles a dialog button using an action code fixed at construction, acting on the presenter's
 * view cast to MainActivity. Codes 0 and 2 finish the activity, 1 asks for Bluetooth to be
 * enabled, and any other code opens location settings.
 */
package scan;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.alnenix.health.main.MainActivity;

import java.util.Objects;

import app.util3.CommonTools;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ScanPresenter presenter;

    /**
     * The which argument i is ignored, so every button of a dialog sharing this listener does the
     * same thing.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                Activity activity = (MainActivity) this.presenter.view;
                // requireNonNull throws NullPointerException when the presenter has no view,
                // before finish is reached.
                Objects.requireNonNull(activity);
                Log.i("test_bluetooth", "MainActivity finishSelf");
                activity.finish();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.presenter.view;
                Objects.requireNonNull(activity);
                CommonTools.requestEnableBluetooth(activity, 1);
                return;
            }
            case 2: {
                Activity activity = (MainActivity) this.presenter.view;
                Objects.requireNonNull(activity);
                Log.i("test_bluetooth", "MainActivity finishSelf");
                activity.finish();
                return;
            }
            default: {
                MainActivity activity = (MainActivity) this.presenter.view;
                Objects.requireNonNull(activity);
                // Every code other than 0, 1 and 2 lands here, including negative values.
                CommonTools.openLocationSettings(activity);
                return;
            }
        }
    }

    public DialogClickListener(ScanPresenter scanPresenter, int i) {
        this.action = i;
        this.presenter = scanPresenter;
    }
}
