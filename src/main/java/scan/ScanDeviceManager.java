/*
 * Runs a Bluetooth LE scan for devices whose names contain "Ring" and shows its progress on
 * MainActivity's empty-device view. startScan resets the stored devices and the view, starts a
 * low-latency scan, and posts a hint change every second and a 15 s timeout. Scanner callbacks are
 * reposted to the handler, so results are processed on the handler's looper thread. Each new
 * matching address is stored in discovery order and reveals the next device row. stopScan, called
 * by the timeout or by ScanPresenter.pauseScan, stops the scanner and, when asked, shows the
 * failure state if nothing was found.
 */
package scan;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.devicelist.DeviceItem;
import app.util.AppContext;
import app.util.HealthUtils;
import app.util.LogInfoInt;
import app.util2.BluetoothPermissionUtil;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.main.EmptyDeviceView;
import com.alnenix.health.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ScanDeviceManager extends ScanCallback {
    /**
     * Cast to MainActivity wherever it is used, so it must be one.
     */
    public MainView activity;
    /**
     * LinkedHashMap keeps discovery order, which handleDeviceTvClick relies on to map row index 0,
     * 1, 2 and so on to devices.
     */
    public Map<String, DeviceItem> devicesByAddress;
    /**
     * Set true only after the scanner's startScan is called; cleared by stopScan unless the
     * adapter is missing.
     */
    public boolean isScanning;
    /**
     * Set true by ScanPresenter.pauseScan and cleared at the start of startScan.
     */
    public boolean paused;
    public String[] scanAlertTexts;
    public int scanAlertCount;
    /**
     * Index into scanAlertTexts of the hint now shown; wraps to 0 at scanAlertCount.
     */
    public int stepIndex = 0;
    // what: 0 = single scan result, 1 = batch scan results, 2 = scan timeout, 3 = show next scan hint
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int i = message.what;
            if (i != 0) {
                if (i == 1) {
                    // Batch results are handled one by one, exactly like single results.
                    for (ScanResult scanResult : (List<ScanResult>) message.obj) {
                        ScanDeviceManager.this.handleBluetoothDevice(scanResult.getDevice(), scanResult.getScanRecord());
                    }
                } else if (i == 2) {
                    // The hint rotation is cancelled first so it cannot overwrite the failure text
                    // that stopScan(true) sets.
                    ScanDeviceManager.this.handler.removeMessages(3);
                    ScanDeviceManager.this.stopScan(true);
                } else if (i == 3) {
                    ScanDeviceManager.this.stepIndex++;
                    // Example: with 3 hints, stepIndex goes 1, then 2, then 3 resets to 0, so the
                    // hints cycle once a second.
                    if (ScanDeviceManager.this.stepIndex >= ScanDeviceManager.this.scanAlertCount) {
                        ScanDeviceManager.this.stepIndex = 0;
                    }
                    ((MainActivity) ScanDeviceManager.this.activity).emptyDeviceView.stateText
                            .setText(ScanDeviceManager.this.scanAlertTexts[ScanDeviceManager.this.stepIndex]);
                    // Reposts itself, so the rotation runs until removeMessages(3) on timeout or
                    // when a device is found.
                    ScanDeviceManager.this.handler.sendMessageDelayed(Message.obtain(ScanDeviceManager.this.handler, 3), 1000);
                }
            } else {
                ScanDeviceManager.this.handleScanResult(message.obj);
            }
        }
    };

    public ScanDeviceManager(MainView mainView) {
        this.activity = mainView;
        // 10 is only the initial capacity; the map grows as needed.
        this.devicesByAddress = new LinkedHashMap(10);
        // Hints are loaded once; startScan shows element 0 and the handler rotates through the
        // rest.
        this.scanAlertTexts = AppContext.context.getResources().getStringArray(R.array.scan_alert_array);
        this.scanAlertCount = this.scanAlertTexts.length;
    }

    private void handleScanResult(Object obj) {
        Log.i("test_bluetooth", "ScanDeviceManager handleScanResult obj = " + obj);
        // Objects that are not ScanResult are only logged.
        if (obj instanceof ScanResult) {
            ScanResult scanResult = (ScanResult) obj;
            BluetoothDevice device = scanResult.getDevice();
            Log.d("test_bluetooth", new StringBuilder("ScanDeviceManager handleScanResult type = ").append(device.getType()).append(", address = ").append(device.getAddress()).append(", name = ").append(device.getName()).toString());
            handleBluetoothDevice(device, scanResult.getScanRecord());
        }
    }

    public final void stopScan(final boolean z) {
        // Removes the pending 15 s timeout so it cannot trigger a second stop after a pause.
        this.handler.removeMessages(2);
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // This early return leaves isScanning unchanged and skips all UI updates.
        if (defaultAdapter == null) {
            Log.i("test_bluetooth", "ScanDeviceManager stopScan bluetoothAdapter is null!");
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = defaultAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            Log.i("test_bluetooth", "ScanDeviceManager stopScan scanner is null!");
        } else {
            Log.i("test_bluetooth", "ScanDeviceManager stopScan");
            bluetoothLeScanner.stopScan(this);
        }
        // Cleared even when the scanner was null, so a later startScan can try again.
        this.isScanning = false;
        // z false, from pauseScan, stops without touching the view; z true, from the timeout, ends
        // the scan UI.
        if (z) {
            // The failure state and rescan button appear only when no device was found; otherwise
            // the found rows stay and only the spinner stops.
            if (this.devicesByAddress.isEmpty()) {
                MainActivity mainActivity = (MainActivity) this.activity;
                Objects.requireNonNull(mainActivity);
                Log.i("test_bluetooth", "MainActivity onStopScan");
                EmptyDeviceView emptyDeviceView = mainActivity.emptyDeviceView;
                emptyDeviceView.stateText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_scan_device_failed, 0, 0);
                emptyDeviceView.stateText.setVisibility(View.VISIBLE);
                emptyDeviceView.stateText.setText(R.string.scan_device_state_failed);
                emptyDeviceView.firstDeviceText.setVisibility(View.GONE);
                emptyDeviceView.secondDeviceText.setVisibility(View.GONE);
                emptyDeviceView.thirdDeviceText.setVisibility(View.GONE);
                emptyDeviceView.moreDeviceText.setVisibility(View.GONE);
                // Re-enables the button that startScan disabled, now labelled as a rescan.
                emptyDeviceView.connectButton.setEnabled(true);
                emptyDeviceView.connectButton.setText(R.string.rescan);
                emptyDeviceView.connectButton.setVisibility(View.VISIBLE);
            }
            ((MainActivity) this.activity).emptyDeviceView.stopLoading();
        }
    }

    public final void handleDeviceTvClick(int i) {
        DeviceItem deviceItem;
        // Walks the map in discovery order and takes the entry at position i: with A found before
        // B, i = 1 picks B. An index past the end leaves deviceItem null and only logs.
        Iterator<Map.Entry<String, DeviceItem>> it = this.devicesByAddress.entrySet().iterator();
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                Map.Entry<String, DeviceItem> next = it.next();
                if (i2 == i) {
                    deviceItem = next.getValue();
                    break;
                }
                i2++;
            } else {
                deviceItem = null;
                break;
            }
        }
        Log.i("test_bluetooth", "ScanDeviceManager handleDeviceTvClick deviceListItem = " + deviceItem);
        if (deviceItem != null) {
            BluetoothDevice device = deviceItem.device;
            ScanRecord scanRecord = deviceItem.scanRecord;
            String name = device.getName();
            String address = device.getAddress();
            // The first two entries are read, so the array must hold at least two values.
            int[] recordValues = CommonTools.parseScanRecordDevice(scanRecord);
            MainActivity mainActivity = (MainActivity) this.activity;
            Objects.requireNonNull(mainActivity);
            CommonTools.openPairDevice(mainActivity, name, address, recordValues[0], recordValues[1]);
        } else {
            Log.i("test_bluetooth", "ScanDeviceManager handleDeviceTvClick bluetoothDevice is null!");
        }
    }

    public final void handleBluetoothDevice(BluetoothDevice bluetoothDevice, ScanRecord scanRecord) {
        // Type 2 is BluetoothDevice.DEVICE_TYPE_LE; classic and dual-mode devices are skipped.
        if (bluetoothDevice.getType() != 2) {
            return;
        }
        // Only named devices containing "Ring" at an address not yet stored count, so repeated
        // advertisements from one device add it once.
        if (!TextUtils.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().contains("Ring") && !this.devicesByAddress.containsKey(bluetoothDevice.getAddress())) {
            // The first match stops the hint rotation, and the hint text is then replaced when the
            // first row appears.
            this.handler.removeMessages(3);
            this.devicesByAddress.put(bluetoothDevice.getAddress(), new DeviceItem(bluetoothDevice, scanRecord));
            int size = this.devicesByAddress.size();
            LogInfoInt.logInfo("ScanDeviceManager handleBluetoothDevice count = ", size, "test_bluetooth");
            // The new count picks the row to reveal: 1 shows the first row, 2 the second, 3 the
            // third, and 4 or more the "more" row.
            if (size != 1) {
                if (size != 2) {
                    if (size != 3) {
                        ((MainActivity) this.activity).emptyDeviceView.moreDeviceText.setVisibility(View.VISIBLE);
                    } else {
                        ((MainActivity) this.activity).emptyDeviceView.thirdDeviceText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((MainActivity) this.activity).emptyDeviceView.secondDeviceText.setVisibility(View.VISIBLE);
                }
            } else {
                MainActivity mainActivity = (MainActivity) this.activity;
                EmptyDeviceView emptyDeviceView = mainActivity.emptyDeviceView;
                // While the scanning button is still shown, the first device replaces it with the
                // click-to-connect success text.
                if (emptyDeviceView.connectButton.getVisibility() != View.GONE) {
                    emptyDeviceView.stateText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_scan_device_success, 0, 0);
                    emptyDeviceView.stateText.setText(R.string.click_to_connect);
                    emptyDeviceView.connectButton.setVisibility(View.GONE);
                }
                mainActivity.emptyDeviceView.firstDeviceText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void startScan() {
        Log.i("test_bluetooth", new StringBuilder("ScanDeviceManager startScan mIsScanning = ").append(this.isScanning).toString());
        // paused is cleared even when a scan is already running and the call returns early.
        this.paused = false;
        if (this.isScanning) {
            return;
        }
        // With Bluetooth off, only a log is written: the view is not reset and no timeout is
        // posted.
        if (!HealthUtils.isBluetoothEnabled()) {
            Log.i("test_bluetooth", "ScanDeviceManager startScan bluetooth is not enable!");
        } else if (!BluetoothPermissionUtil.hasScanPermission(AppContext.context)) {
            Activity hostActivity = (MainActivity) this.activity;
            Objects.requireNonNull(hostActivity);
            // 1002 identifies this request in the activity's permission-result callback; no scan
            // starts on this call.
            hostActivity.requestPermissions(new String[]{"android.permission.BLUETOOTH_SCAN"}, 1002);
        } else {
            // Clearing here lets devices from an earlier scan be found and shown again.
            this.devicesByAddress.clear();
            MainActivity mainActivity = (MainActivity) this.activity;
            EmptyDeviceView emptyDeviceView = mainActivity.emptyDeviceView;
            // The hint index is reset and the first hint read through the presenter's scanManager.
            ScanDeviceManager scanManager = mainActivity.presenter.scanManager;
            scanManager.stepIndex = 0;
            String alertText = scanManager.scanAlertTexts[0];
            emptyDeviceView.appIcon.setImageResource(0);
            emptyDeviceView.stateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            emptyDeviceView.stateText.setVisibility(View.VISIBLE);
            emptyDeviceView.stateText.setText(alertText);
            emptyDeviceView.firstDeviceText.setVisibility(View.GONE);
            emptyDeviceView.secondDeviceText.setVisibility(View.GONE);
            emptyDeviceView.thirdDeviceText.setVisibility(View.GONE);
            emptyDeviceView.moreDeviceText.setVisibility(View.GONE);
            emptyDeviceView.connectButton.setEnabled(false);
            emptyDeviceView.connectButton.setText(R.string.scan_device_btn_state_scanning);
            emptyDeviceView.connectButton.setVisibility(View.VISIBLE);
            // The spinner animator is created once and reused: a 360° turn every 4 s, repeating
            // forever (-1 is ValueAnimator.INFINITE) at constant speed.
            if (emptyDeviceView.loadingAnimator == null) {
                emptyDeviceView.loadingAnimator = ObjectAnimator.ofFloat(emptyDeviceView.loadingView, View.ROTATION, 0.0f, 360.0f).setDuration(4000L);
                emptyDeviceView.loadingAnimator.setRepeatCount(-1);
                emptyDeviceView.loadingAnimator.setInterpolator(new LinearInterpolator());
            }
            emptyDeviceView.loadingView.setVisibility(View.VISIBLE);
            emptyDeviceView.loadingAnimator.start();
            // First hint change after 1 s; the handler then reposts the message every second.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 3), 1000);
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter == null) {
                Log.i("test_bluetooth", "ScanDeviceManager doScan bluetoothAdapter is null!");
            } else {
                BluetoothLeScanner bluetoothLeScanner = defaultAdapter.getBluetoothLeScanner();
                if (bluetoothLeScanner == null) {
                    Log.i("test_bluetooth", "ScanDeviceManager doScan scanner is null!");
                } else {
                    // Set only when a scanner exists, so a missing adapter or scanner lets the
                    // next startScan retry.
                    this.isScanning = true;
                    Log.i("test_bluetooth", "ScanDeviceManager doScan");
                    // An empty filter list reports every device, and handleBluetoothDevice does
                    // the filtering; scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
                    bluetoothLeScanner.startScan(new ArrayList(), new ScanSettings.Builder().setScanMode(2).build(), this);
                }
            }
            // The 15 s timeout is posted even when the adapter or scanner is missing. stopScan
            // then returns early only when the adapter is missing.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 2), 15000);
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> list) {
        super.onBatchScanResults(list);
        Log.i("test_bluetooth", "ScanDeviceManager onBatchScanResults results = " + list);
        // The whole list travels as the message obj with what 1 and is unpacked by the handler.
        Message obtainMessage = this.handler.obtainMessage(1);
        obtainMessage.obj = list;
        this.handler.sendMessage(obtainMessage);
    }

    @Override
    public void onScanFailed(int i) {
        super.onScanFailed(i);
        // Failures are only logged: isScanning stays true and the 15 s timeout is what ends the
        // scan UI.
        Log.w("test_bluetooth", "ScanDeviceManager onScanFailed errorCode = " + i);
    }

    @Override
    public void onScanResult(int i, ScanResult scanResult) {
        super.onScanResult(i, scanResult);
        BluetoothDevice device = scanResult.getDevice();
        Log.i("test_bluetooth", "ScanDeviceManager onScanResult bluetoothDevice = " + device.getName() + "," + device + " " + device.getType());
        // Each result travels as the message obj with what 0, and handleScanResult checks its type
        // before use.
        Message obtainMessage = this.handler.obtainMessage(0);
        obtainMessage.obj = scanResult;
        this.handler.sendMessage(obtainMessage);
    }
}
