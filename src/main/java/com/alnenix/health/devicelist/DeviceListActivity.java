/*
 * Shows the devices reported by the presenter's Bluetooth scan in a RecyclerView, with a title bar
 * on top. onCreate builds the presenter, passes it the "type" intent flag and starts the first
 * scan. The lifecycle methods pause, resume and stop the presenter's scanner when it exists. The
 * scan callbacks then rebuild the adapter's list. A location-permission result for request code
 * 1000 either retries the scan or closes the screen.
 */
package com.alnenix.health.devicelist;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.AppUtils;

import app.devicelist.DeviceItem;
import app.devicelist.DeviceListAdapter;
import app.devicelist.DeviceListCallback;
import app.devicelist.DeviceListClickListener;
import app.devicelist.DeviceListPresenter;
import app.devicelist.ScanDeviceManager;

import app.profile.store.TrackedActivity;

import app.ui.BluetoothScanListener;
import app.ui.BluetoothStateManager;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

/**
 * Lists devices from the presenter's scan. Each scan hit appends a row, and a new scan empties
 * the whole list; a finished scan keeps it.
 */
public class DeviceListActivity extends TrackedActivity
	implements BluetoothScanListener, DeviceListCallback {
  public DeviceListPresenter presenter;
  public DeviceListAdapter adapter;
  public static final int DEFAULT_VALUE = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.makeStatusBarTransparent(this);
    setContentView(R.layout.activity_person);

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new DeviceListClickListener(this, 0));
    String title = getString(R.string.device_list_title);
    titleView.titleView.setText(title);

    // The activity is passed three times because it serves as the Context, the
    // BluetoothScanListener and the DeviceListCallback.
    presenter = new DeviceListPresenter(this, this, this);
    // The flag defaults to false when the intent carries no "type" extra.
    boolean returnResult = getIntent().getBooleanExtra("type", false);
    presenter.returnResult = returnResult;

    RecyclerView recyclerView = findViewById(R.id.recyclerview);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new DeviceListAdapter(new DeviceListClickListener(this, 1));
    recyclerView.setAdapter(adapter);
    presenter.scanDevice();
  }

  @Override
  public void onResume() {
    super.onResume();

    // presenter.scanner can be null, so resuming and pausing are skipped when there is no scanner.
    ScanDeviceManager scanManager = presenter.scanner;
    if (scanManager != null) {
      scanManager.resumeScan();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    ScanDeviceManager scanManager = presenter.scanner;
    if (scanManager != null) {
      scanManager.pauseScan();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The scan is stopped first; the found-device list is then cleared, and
    // removeCallbacksAndMessages(null) drops every pending callback and message on the scanner's
    // handler, so no queued scan work runs after the activity is gone.
    ScanDeviceManager scanManager = presenter.scanner;
    if (scanManager != null) {
      scanManager.stopScan(false);
      scanManager.foundDevices.clear();
      scanManager.handler.removeCallbacksAndMessages(null);
    }
    BluetoothStateManager stateManager = presenter.permissionHelper;
    // Unregisters the Bluetooth state receiver held by the presenter's permission helper; it uses
    // the same context the presenter was built with.
    presenter.context.unregisterReceiver(stateManager.receiver);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 1000) {
      // An empty result array, as when the request is cancelled, counts as denied, and the
      // activity then finishes.
      boolean granted =
          grantResults.length > 0
              && grantResults[0] == PackageManager.PERMISSION_GRANTED;
      if (granted) {
        Log.d("test_bluetooth", "DeviceListActivity onRequestPermissionsResult has location permission.");
        // The scan is retried only if location services are also on; otherwise nothing more
        // happens here.
        boolean locationEnabled = presenter.checkLocationService(this);
        if (locationEnabled) {
          presenter.scanDevice();
        }
      } else {
        Log.d("test_bluetooth", "DeviceListActivity onRequestPermissionsResult finish activity!");
        finish();
      }
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void onScanFinished() {

  }

  @Override
  public void onScanStarted() {
    // Empties the list before a new scan, so rows from the previous scan never mix with the new
    // results.
    adapter.devices.clear();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDeviceFound(BluetoothDevice device, ScanRecord record) {
    // Each report becomes a new row, and nothing here checks for a device already listed;
    // notifyDataSetChanged rebinds the whole list.
    adapter.devices.add(new DeviceItem(device, record));
    adapter.notifyDataSetChanged();
  }
}
