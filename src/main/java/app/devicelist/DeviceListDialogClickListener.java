/*
 * Handles buttons in the presenter's location and Bluetooth dialogs. The presenter uses types 0
 * and 1 in the location dialog and 2 and 3 in the Bluetooth dialog. The which argument is ignored,
 * so the action depends only on the type. Every branch needs presenter.activity to be a non-null
 * DeviceListActivity, or requireNonNull throws.
 */
package app.devicelist;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import app.util3.CommonTools;

import com.alnenix.health.devicelist.DeviceListActivity;

import java.util.Objects;

// Types 0 and 2 close the list, 1 opens the location settings, any other asks to enable bluetooth.
public final class DeviceListDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final DeviceListPresenter presenter;

    public DeviceListDialogClickListener(DeviceListPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                Activity activity = (DeviceListActivity) presenter.activity;
                Objects.requireNonNull(activity);
                Log.i("test_bluetooth", "DeviceListActivity finishSelf");
                activity.finish();
                return;
            }
            case 1: {
                DeviceListActivity activity = (DeviceListActivity) presenter.activity;
                Objects.requireNonNull(activity);
                // Opens the settings screen without finishing the list, so the user can return to
                // it.
                CommonTools.openLocationSettings(activity);
                return;
            }
            case 2: {
                Activity activity = (DeviceListActivity) presenter.activity;
                Objects.requireNonNull(activity);
                Log.i("test_bluetooth", "DeviceListActivity finishSelf");
                activity.finish();
                return;
            }
            default: {
                DeviceListActivity activity = (DeviceListActivity) presenter.activity;
                Objects.requireNonNull(activity);
                // Asks the user to enable Bluetooth, passing request code 1.
                CommonTools.requestEnableBluetooth(activity, 1);
                return;
            }
        }
    }
}
