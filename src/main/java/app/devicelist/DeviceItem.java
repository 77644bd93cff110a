/*
 * Pairs a found Bluetooth device with the scan record it advertised, as one list row.
 */
package app.devicelist;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;

public class DeviceItem {
    public BluetoothDevice device;
    public ScanRecord scanRecord;

    public DeviceItem(BluetoothDevice d, ScanRecord s) {
        this.device = d;
        this.scanRecord = s;
    }
}
