/*
 * Handles taps on the test scan screen by the action code given at construction. Code 0 goes back,
 * 1 calls finishSelf, and every other value starts a scan through the presenter, whose scanDevice
 * first checks Bluetooth, location permission and location service.
 */
package app.test.scan;

import android.view.View;

import com.alnenix.health.test.scan.TestScanDeviceActivity;

public final class ScanClickListener implements View.OnClickListener {
    public final int action;
    public final TestScanDeviceActivity activity;

    public ScanClickListener(TestScanDeviceActivity testScanDeviceActivity, int i) {
        this.action = i;
        this.activity = testScanDeviceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestScanDeviceActivity testScanDeviceActivity = this.activity;
                int i = TestScanDeviceActivity.DEFAULT_STATE;
                testScanDeviceActivity.onBackPressed();
                return;
            case 1:
                TestScanDeviceActivity testScanDeviceActivity2 = this.activity;
                int i2 = TestScanDeviceActivity.DEFAULT_STATE;
                testScanDeviceActivity2.finishSelf();
                return;
            default:
                TestScanDeviceActivity testScanDeviceActivity3 = this.activity;
                ScanDevicePresenter scanDevicePresenter = testScanDeviceActivity3.scanPresenter;
                // May show a dialog or a permission request instead of scanning, when one of those
                // checks fails.
                scanDevicePresenter.scanDevice();
                return;
        }
    }
}
