/*
 * Changes a characteristic's notifications in two steps: the local setCharacteristicNotification
 * call and a write of the client configuration descriptor. Success is reported only when the
 * descriptor write completes.
 */
package operation;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

import app.link.OperationCallback;

/**
 * Turns notifications (or indications) of a characteristic on or off, locally and through its
 * client configuration descriptor.
 */
public class NotificationOperation extends GattOperation {
    /**
     * The standard Bluetooth Client Characteristic Configuration descriptor, 0x2902, expressed in
     * the Bluetooth base UUID.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final BluetoothGattCharacteristic characteristic;
    public final boolean enable;
    public final boolean indication;

    public NotificationOperation(BluetoothGattCharacteristic characteristic, boolean enable, boolean indication,
                                 OperationCallback<Void> callback) {
        super(callback);
        this.characteristic = characteristic;
        this.enable = enable;
        this.indication = indication;
    }

    @Override
    public void execute(BluetoothGatt gatt) {
        // The local call only routes incoming notifications to the app; the peripheral starts or
        // stops sending them only after the descriptor write.
        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
        // Without the descriptor, or when the write is refused, the connection's command
        // timeout fails this operation.
        if (descriptor != null) {
            // With enable false the value is DISABLE, whatever indication says. With enable true,
            // indication true gives ENABLE_INDICATION and false gives ENABLE_NOTIFICATION.
            descriptor.setValue(!enable ? BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                    : indication ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    @Override
    public void onDescriptorWritten() {
        // The hook takes no status, so any descriptor-write completion delivered to this operation
        // counts as success.
        callback.onSuccess(null);
    }
}
