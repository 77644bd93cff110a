/*
 * Handles dialog buttons for ScanDevicePresenter by the action code it was given. Codes 0 and 2
 * close the scan screen, 1 opens the location settings, and every other value asks to enable
 * Bluetooth. The presenter's view must be a TestScanDeviceActivity.
 */
package app.test.scan;

import android.content.DialogInterface;

import app.util3.CommonTools;

import com.alnenix.health.test.scan.TestScanDeviceActivity;

import java.util.Objects;

public final class ScanDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ScanDevicePresenter host;

    public ScanDialogClickListener(ScanDevicePresenter scanDevicePresenter, int i) {
        this.action = i;
        this.host = scanDevicePresenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            // Codes 0 and 1 come from the location-service dialog, 2 and 3 from the Bluetooth
            // dialog.
            case 0:
                ((TestScanDeviceActivity) this.host.view).finishSelf();
                return;
            case 1:
                TestScanDeviceActivity testScanDeviceActivity = (TestScanDeviceActivity) this.host.view;
                Objects.requireNonNull(testScanDeviceActivity);
                CommonTools.openLocationSettings(testScanDeviceActivity);
                return;
            case 2:
                ((TestScanDeviceActivity) this.host.view).finishSelf();
                return;
            default:
                TestScanDeviceActivity testScanDeviceActivity2 = (TestScanDeviceActivity) this.host.view;
                Objects.requireNonNull(testScanDeviceActivity2);
                // Request code 1 identifies the enable-Bluetooth request for the activity.
                CommonTools.requestEnableBluetooth(testScanDeviceActivity2, 1);
                return;
        }
    }
}
