/*
 * Runs a Bluetooth device scan for this test screen and hands the first device found over to a
 * pairing step. onCreate builds a ScanDevicePresenter with this activity in all three of its roles
 * and starts scanning. onScanStarted and onScanFinished switch the views between a scanning state
 * and a failed state with a rescan button. onPause and onResume pause and resume the presenter's
 * scanner, and onDestroy stops it and unregisters the presenter's Bluetooth receiver. A location
 * permission result with request code 1000 either retries the scan or closes the screen.
 */
package com.alnenix.health.test.scan;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.profile.store.TrackedActivity;
import app.ui.BluetoothScanListener;
import app.ui.BluetoothStateManager;
import app.devicelist.ScanDeviceManager;
import app.test.scan.ScanClickListener;
import app.test.scan.ScanDevicePresenter;
import app.test.scan.ScanView;
import app.util3.CommonTools;
import app.bluetooth.AppUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class TestScanDeviceActivity extends TrackedActivity implements ScanView, BluetoothScanListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Created in onCreate, and every lifecycle method after that reads its scanner,
     * bluetoothManager, context and view fields directly, so it must not be null once onCreate has
     * run.
     */
    public ScanDevicePresenter scanPresenter;

    public ImageView statusImageView;
    public TextView stateTextView;
    public View failedInfoView;
    public View cancelButton;
    public View rescanButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_test_scan_device);
        TitleView titleView = findViewById(R.id.title_view);
        // All three clickable views share ScanClickListener, and the integer tells it which one
        // was clicked: 0 for the title, 1 for cancel, 2 for rescan.
        titleView.setOnClickListener(new ScanClickListener(this, DEFAULT_STATE));
        String title = getString(R.string.test_scan_device_title);
        titleView.titleView.setText(title);

        // The presenter must exist before scanDevice is called below and before onPause, onResume
        // or onDestroy read it.
        scanPresenter = new ScanDevicePresenter(this, this, this);

        statusImageView = findViewById(R.id.scan_device_iv);
        stateTextView = findViewById(R.id.scan_state_tv);
        stateTextView.setText(R.string.test_scan_device_state_scanning);
        failedInfoView = findViewById(R.id.scan_device_failed_info_tv);
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new ScanClickListener(this, 1));
        rescanButton = findViewById(R.id.rescan_btn);
        rescanButton.setOnClickListener(new ScanClickListener(this, 2));

        // Scanning starts only after every view used by onScanStarted and onScanFinished has been
        // found, so those callbacks never see null fields.
        scanPresenter.scanDevice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanDevicePresenter scanPresenter = this.scanPresenter;
        ScanDeviceManager scanDeviceManager = scanPresenter.scanner;
        // The scanner may be null, so stopping, clearing the found devices and removing all
        // pending handler callbacks and messages happen only when it exists.
        if (scanDeviceManager != null) {
            scanDeviceManager.stopScan(false);
            scanDeviceManager.foundDevices.clear();
            scanDeviceManager.handler.removeCallbacksAndMessages(null);
        }
        BluetoothStateManager bluetoothStateManager = scanPresenter.bluetoothManager;
        // The receiver is unregistered through the presenter's context without a null check on the
        // presenter's Bluetooth manager.
        scanPresenter.context.unregisterReceiver(bluetoothStateManager.receiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        ScanDeviceManager scanDeviceManager = scanPresenter.scanner;
        // Scanning follows the activity's visibility: it pauses here and resumes in onResume, in
        // both cases only when a scanner exists.
        if (scanDeviceManager != null) {
            scanDeviceManager.pauseScan();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScanDeviceManager scanDeviceManager = scanPresenter.scanner;
        if (scanDeviceManager != null) {
            scanDeviceManager.resumeScan();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is handled, and any other code gets only the superclass handling.
        if (requestCode == 1000) {
            // An empty grantResults array counts as a denial and closes the screen, just like an
            // explicit refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户已经同意该权限
                Log.d("test_bluetooth", "ScanDeviceActivity onRequestPermissionsResult has location permission.");
                // After the grant, the scan restarts only if the location service check passes,
                // and otherwise the screen stays open without scanning.
                boolean available = scanPresenter.checkLocationService(this);
                if (available) {
                    scanPresenter.scanDevice();
                }
            }
            else{
                //用户拒绝了定位权限，直接finish
                Log.d("test_bluetooth", "ScanDeviceActivity onRequestPermissionsResult finish activity!");
                finish();
            }
        }
    }

    /**
     * Public so the device-found path can close the activity through the presenter's view
     * reference.
     */
    public void finishSelf(){
        Log.i("test_bluetooth", "ScanDeviceActivity finishSelf");
        finish();
    }

    //----------------------- BluetoothScanListener ------------
    @Override
    public void onScanFinished() {
        // A finished scan is shown as a failure, and the rescan button takes the place of the
        // cancel button.
        statusImageView.setImageResource(R.drawable.scan_failed);
        stateTextView.setText(R.string.scan_device_state_failed);
        failedInfoView.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        rescanButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScanStarted() {
        // This is the exact reverse of onScanFinished, so a rescan brings back the scanning image,
        // text and cancel button.
        statusImageView.setImageResource(R.drawable.scanning);
        stateTextView.setText(R.string.test_scan_device_state_scanning);
        failedInfoView.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        rescanButton.setVisibility(View.GONE);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, ScanRecord record) {
        ScanDevicePresenter scanPresenter = this.scanPresenter;
        String name = device.getName();
        String address = device.getAddress();
        // The first two entries of the parsed array go to openPairDevice, so parseScanRecordDevice
        // must return at least two values.
        int[] values = CommonTools.parseScanRecordDevice(record);
        // After the hand-off, the presenter's view is cast back to this activity and finished,
        // which depends on the presenter having been given this activity as its view.
        CommonTools.openPairDevice(scanPresenter.context, name, address, values[0], values[1]);
        ((TestScanDeviceActivity) scanPresenter.view).finishSelf();
    }

    //----------------------- ScanView ------------
    @Override
    public Activity getActivity() {
        // A qualified this, which here is simply this activity.
        return TestScanDeviceActivity.this;
    }
}
