/*
 * Decides when a BLE device scan may start and creates the scanner on first use. The scan needs
 * three things in order: Bluetooth on, fine location permission granted, and location service
 * enabled. Each failed check shows a dialog or permission request and returns false; the user
 * answers through DeviceListDialogClickListener or the activity's permission handling. The
 * constructor registers for Bluetooth state changes, and when Bluetooth turns on, the checks run
 * again and a scan starts.
 */
package app.devicelist;

import android.content.Context;
import android.util.Log;

import app.ui.BluetoothScanListener;
import app.ui.BluetoothStateManager;
import app.bluetooth.AppUtils;
import app.bluetooth.PermissionDialogs;
import app.util2.BluetoothPermissionUtil;
import app.util.HealthUtils;

import com.alnenix.health.devicelist.DeviceListActivity;

import java.util.Objects;

public class DeviceListPresenter implements BluetoothStateManager.BluetoothStateListener {

    public Context context;

    /**
     * Declared as DeviceListCallback but cast to DeviceListActivity wherever it is used.
     */
    public DeviceListCallback activity;

    public BluetoothScanListener scanCallbackListener;
    /**
     * Read by DeviceListClickListener to choose between returning the picked device and opening
     * pairing.
     */
    public boolean returnResult;

    public ScanDeviceManager scanner;
    public BluetoothStateManager permissionHelper;

    public DeviceListPresenter(Context context, DeviceListCallback activity, BluetoothScanListener listener) {
        this.context = context;
        this.activity = activity;
        this.scanCallbackListener = listener;
        this.permissionHelper = new BluetoothStateManager(this);
        // The state receiver is registered with the context given to the constructor.
        permissionHelper.registerStateReceiver(context);
    }

    @Override
    public void onStateChanged(boolean enabled) {
        // Transitions to off are ignored; only Bluetooth turning on triggers a check and scan.
        if (!enabled) {
            return;
        }
        DeviceListActivity activity = (DeviceListActivity) this.activity;
        Objects.requireNonNull(activity);
        // scanDevice repeats the Bluetooth and location checks itself before scanning.
        if (checkLocationPermission(activity)) {
            scanDevice();
        }
    }

    public boolean checkLocationService(Context context) {
        if (!AppUtils.isGpsEnabled(context)) {
            DeviceListActivity activity = (DeviceListActivity) this.activity;
            Objects.requireNonNull(activity);
            // Listener 0 finishes the list and listener 1 opens location settings.
            PermissionDialogs.showLocationDialog(activity, new DeviceListDialogClickListener(this, 0), new DeviceListDialogClickListener(this, 1));
            return false;
        }
        return true;
    }

    public final boolean checkLocationPermission(Context context) {
        if (!BluetoothPermissionUtil.hasLocationPermission(context)) {
            DeviceListActivity activity = (DeviceListActivity) this.activity;
            Objects.requireNonNull(activity);
            // Requests fine location with code 1000; the location service is not checked until
            // permission is held.
            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1000);
            return false;
        }
        // With permission held, the result depends on whether GPS is enabled.
        return checkLocationService(context);
    }

    public void scanDevice() {
        Log.i("test_bluetooth", "DeviceListPresenter scanDevice");
        Context context = this.context;
        boolean allowed;
        if (!HealthUtils.isBluetoothEnabled()) {
            DeviceListActivity activity = (DeviceListActivity) this.activity;
            Objects.requireNonNull(activity);
            // Listener 2 finishes the list and listener 3 asks to enable Bluetooth.
            PermissionDialogs.showBluetoothDialog(activity, new DeviceListDialogClickListener(this, 2), new DeviceListDialogClickListener(this, 3));
            allowed = false;
        } else {
            allowed = checkLocationPermission(context);
        }
        if (!allowed) {
            return;
        }
        if (this.scanner == null) {
            // The scanner is created once and reused, so its scanning flag and found-device map
            // persist across calls.
            this.scanner = new ScanDeviceManager(this.scanCallbackListener);
        }
        this.scanner.startScan();
    }
}
