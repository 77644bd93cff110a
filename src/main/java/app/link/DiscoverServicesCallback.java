/*
 * Handles the result of GATT service discovery. On success it marks the connection connected and
 * ready, then requests a 512-byte MTU and posts message 2 after 3 s, which GattConnectionHandler
 * turns into handleRequestMtuTimeout. Errors are only logged.
 */
package app.link;

import android.bluetooth.BluetoothGatt;
import android.os.Message;

import com.alnenix.health.linkmodule.GattConnection;

public class DiscoverServicesCallback implements OperationCallback<Void> {
    public final GattConnection connection;

    public DiscoverServicesCallback(GattConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onSuccess(Void result) {
        Logger2.logDebug("GattConnection", "GattConnection discoverServices onSuccess mIsForceDisconnect = " + connection.mIsForceDisconnect);
        // A forced disconnect is under way, so the link is not marked connected.
        if (connection.mIsForceDisconnect) {
            return;
        }

        synchronized (connection) {
            connection.mState = BluetoothGatt.STATE_CONNECTED;
        }

        connection.mIsReady = true;
        connection.mIsRequestingMtu = false;
        boolean requestMtuResult = false;

        if (BluetoothStateChecker.isBluetoothStateOk(connection.mContext)){
            if (connection.mGatt.requestMtu(512)) {
                Logger2.logInfo("GattConnection", "Succeed to requestMtu");
                requestMtuResult = true;
            } else {
                Logger2.logError("GattConnection", "Failed to requestMtu");
                requestMtuResult = false;
            }
        }

        // If Bluetooth is unusable or requestMtu returns false, the timeout path runs at once
        // instead of after 3 s.
        if (!requestMtuResult) {
            connection.handleRequestMtuTimeout();
        } else {
            // 这里给一个mtu申请的超时
            Message mtuTimeout = connection.mHandler.obtainMessage(2);
            connection.mHandler.sendMessageDelayed(mtuTimeout, 3000);
        }
    }

    @Override
    public void onError(Throwable throwable, int errorCode) {
        Logger2.logErrorWithThrowable("GattConnection", "GattConnection discoverServices errorCode = " + errorCode, throwable);
    }
}
