/*
 * Wraps one characteristic write as a GATT operation: execute stores the bytes on the
 * characteristic and starts the write, and the written hook reports success, with a null result,
 * to the callback kept by GattOperation.
 */
package operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import app.link.OperationCallback;

public class WriteCommand extends GattOperation {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;

    public WriteCommand(BluetoothGattCharacteristic characteristic, byte[] value, OperationCallback<Void> callback) {
        super(callback);
        this.characteristic = characteristic;
        this.value = value;
    }

    @Override
    public void execute(BluetoothGatt gatt) {
        characteristic.setValue(value);
        // A refused write is failed by the connection's command timeout.
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public void onCharacteristicWritten() {
        callback.onSuccess(null);
    }
}
