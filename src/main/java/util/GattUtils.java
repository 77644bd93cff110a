/*
 * Looks up a characteristic by service and characteristic UUID, so callers test one null result
 * instead of checking the gatt and the service in turn.
 */
package util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class GattUtils {
    /**
     * Null when there is no gatt, or it holds no such service or characteristic.
     */
    public static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, UUID service, UUID characteristic) {
        BluetoothGattService gattService = gatt == null ? null : gatt.getService(service);
        return gattService == null ? null : gattService.getCharacteristic(characteristic);
    }
}
