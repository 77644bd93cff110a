/*
 * Runs once the device's notification setup ends, and treats failure as success. It resets
 * retryCount to 2, sends message 2 to the device handler when moduleInfo is set, and queues OTA
 * preparation on the connection.
 */
package app.link;

import android.bluetooth.BluetoothDevice;
import android.os.Message;

import com.alnenix.health.linkmodule.GattConnection;
import com.alnenix.health.linkmodule.GattDevice;

public class NotificationCallback implements OperationCallback<Void> {
    public final GattDevice device;

    public NotificationCallback(GattDevice device) {
        this.device = device;
    }

    @Override
    public void onSuccess(Void result) {
        Logger2.logDebug("GattDevice", "GattDevice setNotification onSuccess");
        BluetoothDevice bluetoothDevice = this.device.bluetoothDevice;
        Logger2.logInfo("GattDevice", "GattDevice onDeviceConnected mac = " + AppUtilsKt.maskMacAddress(bluetoothDevice.getAddress()));
        synchronized (this.device.stateLock) {
            // Written under stateLock, the same lock other threads use for device state.
            this.device.retryCount = 2;
        }

        if (this.device.moduleInfo != null) {
            Message obtainMessage = this.device.handler.obtainMessage(2);
            this.device.handler.sendMessage(obtainMessage);
        } else {
            Logger2.logError("GattDevice", "GattDevice onDeviceConnected deviceInfo == null ");
        }

        if (this.device.connection != null) {
            GattConnection connection = this.device.connection;
            // An earlier pending request is removed so that only one OTA preparation is queued.
            connection.mHandler.removeMessages(4);
            Message message = connection.mHandler.obtainMessage(4);
            connection.mHandler.sendMessage(message);
        }
    }

    @Override
    public void onError(Throwable throwable, int errorCode) {
        Logger2.logErrorWithThrowable("GattDevice", "GattDevice setNotification onError errorCode = " + errorCode, throwable);

        // 算作成功
        onSuccess(null);
    }
}
