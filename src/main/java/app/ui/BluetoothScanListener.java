/*
 * A scan reports its start, each device found with its advertising record, and its end to one
 * listener.
 */
package app.ui;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;

/**
 * Receives the events of a Bluetooth LE scan.
 */
public interface BluetoothScanListener {
    Activity getActivity();

    void onScanStarted();

    void onScanFinished();

    void onDeviceFound(BluetoothDevice device, ScanRecord record);
}
