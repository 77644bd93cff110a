/*
 * Holds the main view, the bound device id and the one ScanDeviceManager it builds for that view.
 */
package scan;

import android.util.Log;

import java.util.Objects;

public class ScanPresenter implements StringBuilderLog {
    public String deviceId;
    public MainView view;
    public ScanDeviceManager scanManager;

    public ScanPresenter(MainView mainView) {
        this.view = mainView;
        this.scanManager = new ScanDeviceManager(this.view);
    }

    /**
     * Acts only while a scan is running: it sets paused and calls stopScan(false), so the
     * empty-device view keeps its content.
     */
    public void pauseScan() {
        ScanDeviceManager scanDeviceManager = this.scanManager;
        if (scanDeviceManager != null) {
            Objects.requireNonNull(scanDeviceManager);
            Log.i("test_bluetooth", "ScanDeviceManager pauseScan mIsScanning = " + scanDeviceManager.isScanning);
            if (scanDeviceManager.isScanning) {
                scanDeviceManager.paused = true;
                scanDeviceManager.stopScan(false);
            }
        }
    }
}
