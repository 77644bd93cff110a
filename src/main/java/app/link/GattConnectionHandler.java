/*
 * Runs GattConnection work on one looper, chosen by msg.what: 0 connects, 1 is the connect
 * timeout, 2 the MTU timeout, 3 a command timeout and 4 OTA preparation. The connect branch and
 * DiscoverServicesCallback post the delayed timeout messages. The connect and command timeouts
 * close with codes 209 and 208, and a disabled adapter closes with 304. Every branch reads and
 * writes the connection's fields directly, and this single looper handles them one at a time.
 */
package app.link;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alnenix.health.linkmodule.GattConnection;

import java.util.UUID;

import operation.GattOperation;
import operation.NotificationOperation;

public class GattConnectionHandler extends Handler {
    public final GattConnection connection;

    public GattConnectionHandler(GattConnection connection, Looper looper) {
        super(looper);
        this.connection = connection;
    }

    @Override
    public void handleMessage(Message msg) {
        Logger2.logDebug("GattConnection", "GattConnection createHandler msg.what = " + msg.what);
        int what = msg.what;
        if (what == 0) {
            // 连接 GATT
            Logger2.logDebug("GattConnection", "GattConnection handleConnectGatt");
            connection.resetState();
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // With no adapter the branch only logs; nothing is closed.
            if (defaultAdapter == null) {
                Logger2.logDebug("GattConnection", "GattConnection doConnect bluetoothAdapter is null!");
            } else if (defaultAdapter.isEnabled()) {
                if (connection.mDevice == null) {
                    Logger2.logWarning("GattConnection", "GattConnection startActiveConnect: Device is null");
                } else {
                    Logger2.logDebug("GattConnection", "GattConnection startActiveConnect mac = "
                            + AppUtilsKt.maskMacAddress(connection.mDevice.getAddress())
                            + ", connectState = " + connection.mState);
                    // Only a state of 1, the value of BluetoothGatt.STATE_CONNECTING, starts a
                    // connect; any other state only logs.
                    if (connection.mState == 1) {
                        connection.mIsCanceled = false;
                        // The old GATT and any queued or running command are dropped before the
                        // new connect, so none can run on the new link.
                        connection.closeGatt();
                        synchronized (connection.mCommandQueue) {
                            connection.mCommandQueue.clear();
                        }
                        connection.mExecutingCommand = null;
                        Logger2.logDebug("GattConnection", "GattConnection connectGatt");
                        // When Bluetooth is unusable, message 1 is posted with no delay, so the
                        // attempt closes with 209 at once.
                        if (!BluetoothStateChecker.isBluetoothStateOk(connection.mContext)) {
                            Message timeoutMessage = connection.mHandler.obtainMessage(1);
                            connection.mHandler.sendMessageDelayed(timeoutMessage, 0L);
                        } else {
                            Logger2.logDebug("GattConnection", "GattConnection startConnectGattTimeout");
                            // Removing an earlier timeout keeps a single 32 s timer for this
                            // attempt.
                            connection.mHandler.removeMessages(1);
                            Message timeoutMessage = connection.mHandler.obtainMessage(1);
                            connection.mHandler.sendMessageDelayed(timeoutMessage, 32000L);
                            connection.connectStartTime = System.currentTimeMillis();
                            // autoConnect false makes a direct attempt, and transport 2 is
                            // BluetoothDevice.TRANSPORT_LE.
                            connection.mGatt = connection.mDevice.connectGatt(connection.mContext, false, connection.mCallback, 2);
                        }
                    }
                }
            } else {
                Logger2.logWarning("GattConnection",
                        "GattConnection doConnect Bluetooth is not enabled, just wait for it to be enabled!");
                connection.close(304);
            }
        } else if (what == 2) {
            // 申请 MTU 超时
            connection.handleRequestMtuTimeout();
        } else if (what == 3) {
            // 命令执行超时
            Logger2.logDebug("GattConnection", "GattConnection handleCommandTimeOut mExecutingCommand = " + connection.mExecutingCommand);
            GattOperation executingCommand = connection.mExecutingCommand;
            // The running command gets a Timeout failure first. The connection is closed with 208
            // even when no command was running.
            if (executingCommand != null) {
                executingCommand.onFailure(new RuntimeException("Timeout"));
                connection.mExecutingCommand = null;
            }
            connection.close(208);
        } else if (what == 1) {
            // 连接超时
            Logger2.logDebug("GattConnection", "GattConnection handleConnectTimeOut Connection too long notify error");
            connection.close(209);
        } else if (what == 4) {
            // 准备 OTA
            BluetoothGatt gatt = connection.mGatt;
            UUID serviceUuid = GattUuids.OTA_UUID;
            UUID txUuid = GattUuids.OTA_NOTIFY_UUID;
            UUID rxUuid = GattUuids.OTA_WRITE_UUID;
            BluetoothGattCharacteristic[] characteristics = null;
            BluetoothGattService service;
            if (gatt != null) {
                service = gatt.getService(serviceUuid);
            } else {
                service = null;
            }
            if (service == null) {
                Logger2.logWarning("", "GattUtils getCharacteristic gattService is null serviceUuid = " + serviceUuid);
            } else {
                BluetoothGattCharacteristic txCharacteristic = service.getCharacteristic(txUuid);
                BluetoothGattCharacteristic rxCharacteristic = service.getCharacteristic(rxUuid);
                Logger2.logInfo("", "GattUtils getCharacteristic otaTxCharacteristic = " + txCharacteristic
                        + ", otaRxCharacteristic = " + rxCharacteristic);
                characteristics = new BluetoothGattCharacteristic[]{txCharacteristic, rxCharacteristic};
            }
            // A found service always yields two entries, either of which may be null. Only the tx
            // characteristic is required; rx is stored even when null, and notifications on tx go
            // through runCommand.
            if ((characteristics == null ? 0 : characteristics.length) > 0) {
                BluetoothGattCharacteristic txCharacteristic = connection.mAmotaTxGattCharacteristic = characteristics[0];
                connection.mAmotaRxGattCharacteristic = characteristics[1];
                if (txCharacteristic == null) {
                    Logger2.logWarning("GattConnection", "prepareForOta mAmotaTxGattCharacteristic is null!");
                } else {
                    connection.runCommand(new NotificationOperation(connection.mAmotaTxGattCharacteristic, true, true,
                            new OtaPrepareCallback(connection)));
                }
            }
        }
    }
}
