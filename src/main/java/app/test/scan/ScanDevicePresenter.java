/*
 * Runs device scanning for the test scan screen. The constructor registers a Bluetooth state
 * receiver that calls onStateChanged. scanDevice checks, in order, that Bluetooth is on, that fine
 * location permission is granted and that location service is on; it shows a dialog or a
 * permission request at the first failure and only then starts ScanDeviceManager. Dialog buttons
 * are ScanDialogClickListener instances whose action codes 0 to 3 this class assigns, and the view
 * must be a TestScanDeviceActivity.
 */
package app.test.scan;

import android.content.Context;
import android.util.Log;

import app.bluetooth.AppUtils;
import app.bluetooth.PermissionDialogs;
import app.devicelist.ScanDeviceManager;
import app.ui.BluetoothScanListener;
import app.ui.BluetoothStateManager;
import app.util.HealthUtils;
import app.util2.BluetoothPermissionUtil;

import com.alnenix.health.test.scan.TestScanDeviceActivity;

import java.util.Objects;

public class ScanDevicePresenter implements BluetoothStateManager.BluetoothStateListener {
    public BluetoothStateManager bluetoothManager;
    public Context context;
    /**
     * Created on the first scan that passes all checks and reused after that.
     */
    public ScanDeviceManager scanner;
    public BluetoothScanListener scanConfig = null;
    public ScanView view;

    public ScanDevicePresenter(Context context, ScanView scanView, BluetoothScanListener bluetoothScanListener) {
        this.context = context;
        this.view = scanView;
        this.scanConfig = bluetoothScanListener;
        BluetoothStateManager bluetoothStateManager = new BluetoothStateManager(this);
        this.bluetoothManager = bluetoothStateManager;
        bluetoothStateManager.registerStateReceiver(context);
    }

    @Override // app.ui.BluetoothStateManager.BluetoothStateListener
    public void onStateChanged(boolean z) {
        // Bluetooth being turned off is ignored. Turning it on runs the permission checks, and if
        // they pass, scanDevice repeats all checks before scanning.
        if (!z) {
            return;
        }
        TestScanDeviceActivity testScanDeviceActivity = (TestScanDeviceActivity) this.view;
        Objects.requireNonNull(testScanDeviceActivity);
        if (checkLocationPermission(testScanDeviceActivity)) {
            scanDevice();
        }
    }

    public boolean checkLocationService(Context context) {
        if (AppUtils.isGpsEnabled(context)) {
            return true;
        }
        TestScanDeviceActivity testScanDeviceActivity = (TestScanDeviceActivity) this.view;
        // Code 0 on the dialog finishes the screen and code 1 opens the location settings.
        ScanDialogClickListener scanDialogClickListener = new ScanDialogClickListener(this, 0);
        ScanDialogClickListener scanDialogClickListener2 = new ScanDialogClickListener(this, 1);
        Objects.requireNonNull(testScanDeviceActivity);
        PermissionDialogs.showLocationDialog(testScanDeviceActivity, scanDialogClickListener, scanDialogClickListener2);
        return false;
    }

    public final boolean checkLocationPermission(Context context) {
        if (!BluetoothPermissionUtil.hasLocationPermission(context)) {
            TestScanDeviceActivity testScanDeviceActivity = (TestScanDeviceActivity) this.view;
            Objects.requireNonNull(testScanDeviceActivity);
            // Returns false after requesting, so the caller does not scan; request code 1000
            // identifies this request.
            testScanDeviceActivity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1000);
            return false;
        }
        return checkLocationService(context);
    }

    public void scanDevice() {
        Log.i("test_bluetooth", "ScanDevicePresenter scanDevice");
        Context context = this.context;
        boolean z = false;
        if (HealthUtils.isBluetoothEnabled()) {
            // With Bluetooth on, the result of the permission and location checks decides whether
            // the scan starts.
            z = checkLocationPermission(context);
        } else {
            TestScanDeviceActivity testScanDeviceActivity = (TestScanDeviceActivity) this.view;
            // Code 2 finishes the screen and code 3 asks to enable Bluetooth; z stays false, so no
            // scan starts.
            ScanDialogClickListener scanDialogClickListener = new ScanDialogClickListener(this, 2);
            ScanDialogClickListener scanDialogClickListener2 = new ScanDialogClickListener(this, 3);
            Objects.requireNonNull(testScanDeviceActivity);
            PermissionDialogs.showBluetoothDialog(testScanDeviceActivity, scanDialogClickListener, scanDialogClickListener2);
        }
        if (!z) {
            return;
        }
        if (this.scanner == null) {
            this.scanner = new ScanDeviceManager(this.scanConfig);
        }
        this.scanner.startScan();
    }
}
