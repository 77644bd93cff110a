/*
 * Handles the two buttons of the Bluetooth prompt dialog that the reconnect click shows. Action 0
 * drops the device that was waiting for Bluetooth, and any other action asks the user to enable
 * Bluetooth.
 */
package app.test.main;

import android.content.DialogInterface;

import app.util3.CommonTools;

import com.alnenix.health.test.main.TestMainActivity;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainPresenter presenter;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                // Discards the history device that the reconnect click stashed while Bluetooth was
                // off.
                this.presenter.pendingDevice = null;
                return;
            }
            default: {
                TestMainActivity activity = (TestMainActivity) this.presenter.view;
                CommonTools.requestEnableBluetooth(activity, 1);
                return;
            }
        }
    }

    public ActionDialogListener(MainPresenter presenter, int n) {
        this.action = n;
        this.presenter = presenter;
    }
}
