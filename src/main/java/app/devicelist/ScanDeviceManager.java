/*
 * Runs a BLE scan and reports each newly seen device whose name contains "Ring". As a ScanCallback
 * it posts every single result or batch to its handler, so filtering and listener calls happen on
 * the handler's thread. startScan clears the map of found devices, notifies the listener, and
 * starts an unfiltered low-latency scan. It also schedules a stop after 15 seconds that notifies
 * the listener. pauseScan stops without notifying, and resumeScan restarts only a scan that was
 * paused.
 */
package app.devicelist;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.ui.BluetoothScanListener;
import app.util2.BluetoothPermissionUtil;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ScanDeviceManager extends ScanCallback {

    public BluetoothScanListener listener;

    /**
     * Set only once the platform scanner has been started, and cleared by stopScan.
     */
    public boolean scanning;

    /**
     * Set only by pauseScan while a scan runs, and cleared by every startScan call.
     */
    public boolean pausedScan;

    // 0: single scan result, 1: batch of results, 2: scan timeout
    public final Handler handler;

    public HashMap<String, BluetoothDevice> foundDevices;

    public ScanDeviceManager(BluetoothScanListener callback) {
        // A no-argument Handler binds to the calling thread's Looper, so the manager must be built
        // on a thread that has one, such as the main thread.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                int what = message.what;
                // Messages 0, 1 and 2 are single results, batches and the timeout; any other what
                // value is ignored.
                if (what != 0) {
                    if (what != 1) {
                        if (what == 2) {
                            ScanDeviceManager.this.stopScan(true);
                        }
                    } else {
                        ScanDeviceManager manager = ScanDeviceManager.this;
                        Object obj = message.obj;
                        Objects.requireNonNull(manager);
                        // Each batched result passes through the same filter as a single one.
                        for (Object item : (List) obj) {
                            manager.handleScanResult((ScanResult) item);
                        }
                    }
                } else {
                    ScanDeviceManager manager = ScanDeviceManager.this;
                    Object obj = message.obj;
                    Objects.requireNonNull(manager);
                    Log.i("test_bluetooth", "ScanDeviceManager handleScanResult obj = " + obj);
                    // Anything that is not a ScanResult is dropped.
                    if (!(obj instanceof ScanResult)) {
                        return;
                    }
                    ScanResult scanResult = (ScanResult) obj;
                    BluetoothDevice bluetoothDevice = scanResult.getDevice();
                    Log.d("test_bluetooth", "ScanDeviceManager handleScanResult type = " + bluetoothDevice.getType() + ", address = " + bluetoothDevice.getAddress() + ", name = " + bluetoothDevice.getName());
                    manager.handleScanResult(scanResult);
                }
            }
        };
        this.listener = callback;
        this.foundDevices = new HashMap<>();
    }

    public final void handleScanResult(ScanResult scanResult) {
        BluetoothDevice bluetoothDevice = scanResult.getDevice();
        ScanRecord scanRecord = scanResult.getScanRecord();
        // only BLE devices
        if (bluetoothDevice.getType() != 2) {
            // Type 2 is BluetoothDevice.DEVICE_TYPE_LE, so dual-mode and unknown-type devices are
            // dropped.
            return;
        }
        // The name match is case-sensitive. Keying by address reports a device that keeps
        // advertising only once per scan; startScan clears the map, so it is reported again in the
        // next scan.
        if (!TextUtils.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().contains("Ring") && !this.foundDevices.containsKey(bluetoothDevice.getAddress())) {
            this.foundDevices.put(bluetoothDevice.getAddress(), bluetoothDevice);
            Log.i("test_bluetooth", "ScanDeviceManager handleBluetoothDevice");
            this.listener.onDeviceFound(bluetoothDevice, scanRecord);
        }
    }

    public void pauseScan() {
        Log.i("test_bluetooth", "ScanDeviceManager pauseScan mIsScanning = " + scanning);
        if (this.scanning) {
            this.pausedScan = true;
            // false keeps the listener from hearing a finish, since the scan is meant to resume.
            stopScan(false);
        }
    }

    public void resumeScan() {
        Log.i("test_bluetooth", "ScanDeviceManager resumeScan mIsScanning = " + scanning + ", mHasPauseScan = " + pausedScan);
        // Restarts only a scan that pauseScan stopped; startScan then clears the pause flag.
        if (!this.scanning && this.pausedScan) {
            startScan();
        }
    }

    public void startScan() {
        Log.i("test_bluetooth", "ScanDeviceManager startScan mIsScanning = " + scanning);
        this.pausedScan = false;
        // A repeat call while scanning does nothing, so it neither starts a second scan nor resets
        // the timeout.
        if (this.scanning) {
            return;
        }
        if (!HealthUtils.isBluetoothEnabled()) {
            // With Bluetooth off it only logs; no scan and no timeout are set up.
            Log.i("test_bluetooth", "ScanDeviceManager startScan bluetooth is not enable!");
        } else if (!BluetoothPermissionUtil.hasScanPermission(HealthUtils2.appContext)) {
            // Without scan permission it requests it with code 1002 and returns; startScan must be
            // called again after the grant.
            this.listener.getActivity().requestPermissions(new String[]{"android.permission.BLUETOOTH_SCAN"}, 1002);
        } else {
            foundDevices.clear();
            // The listener hears the start before the adapter and scanner are checked.
            this.listener.onScanStarted();
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                Log.i("test_bluetooth", "ScanDeviceManager doScan bluetoothAdapter is null!");
            } else {
                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                if (scanner == null) {
                    Log.i("test_bluetooth", "ScanDeviceManager doScan scanner is null!");
                } else {
                    this.scanning = true;
                    Log.i("test_bluetooth", "ScanDeviceManager doScan");
                    // Mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY; the empty filter list lets
                    // every advertisement through.
                    ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
                    scanner.startScan(new ArrayList(), settings, this);
                }
            }
            // stop scanning after 15 seconds
            Message message = Message.obtain(this.handler, 2);
            // The timeout is scheduled even when the adapter or scanner was missing; when it
            // fires, it calls stopScan(true) on the handler thread.
            this.handler.sendMessageDelayed(message, 15000L);
        }
    }

    public final void stopScan(boolean notify) {
        // Removing any pending timeout stops an earlier manual stop from being followed by a
        // second stop and a second finish notice.
        this.handler.removeMessages(2);
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Log.i("test_bluetooth", "ScanDeviceManager stopScan bluetoothAdapter is null!");
            // With no adapter it returns without clearing the scanning flag or notifying the
            // listener.
            return;
        }
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            Log.i("test_bluetooth", "ScanDeviceManager stopScan scanner is null!");
            // getBluetoothLeScanner returns null while Bluetooth is off; clearing the flag lets a
            // later startScan run.
            this.scanning = false;
            if (notify) {
                this.listener.onScanFinished();
            }
            return;
        }
        Log.i("test_bluetooth", "ScanDeviceManager stopScan");
        // The same callback instance given to startScan identifies the scan to stop.
        scanner.stopScan(this);
        this.scanning = false;
        if (notify) {
            this.listener.onScanFinished();
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> list) {
        super.onBatchScanResults(list);
        Log.i("test_bluetooth", "ScanDeviceManager onBatchScanResults results = " + list);
        Message message = this.handler.obtainMessage(1);
        message.obj = list;
        // Batches are handed to the handler as message 1, so they are processed on the handler's
        // thread.
        this.handler.sendMessage(message);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // Failures are only logged; the scanning flag and the pending timeout stay as they are, so
        // the timeout still ends the session.
        Log.w("test_bluetooth", "ScanDeviceManager onScanFailed errorCode = " + errorCode);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        BluetoothDevice bluetoothDevice = result.getDevice();
        Log.i("test_bluetooth", "ScanDeviceManager onScanResult bluetoothDevice = " + bluetoothDevice.getName() + "," + bluetoothDevice + " " + bluetoothDevice.getType());
        Message message = this.handler.obtainMessage(0);
        message.obj = result;
        // Single results are forwarded as message 0 and filtered on the handler's thread.
        this.handler.sendMessage(message);
    }
}
