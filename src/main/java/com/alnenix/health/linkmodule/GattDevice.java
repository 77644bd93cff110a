/*
 * Wraps one remote Bluetooth LE device identified by a MAC string. The constructor resolves the
 * BluetoothDevice, creates a Handler on a shared looper, and registers bond and adapter-state
 * listeners with BluetoothStateMonitor. connect() lazily creates a GattConnection, marks it state
 * 1, and posts message 1 so listeners hear onConnecting on the looper thread. It then posts
 * message 0 to the connection's own handler, delayed so at least 2000 ms pass after the last
 * close. The connection reports back through gattListener: notifyConnected sets connected and
 * enables notifications on the data characteristic, and onDisconnected clears it and posts message
 * 4. writeCharacteristic queues writes only while connected is true.
 */
package com.alnenix.health.linkmodule;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import operation.NotificationOperation;
import operation.WriteCommand;
import app.link.AppUtilsKt;
import app.link.BluetoothStateChecker;
import app.link.GattDeviceListener;
import app.link.GattUuids;
import app.link.NotificationCallback;
import link.GattListener;
import app.link.Logger2;
import app.link.OperationCallback;
import app.util3.CommonTools;
import util.GattUtils;
import app.util.HealthUtils;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class GattDevice {

    //蓝牙连接实例
    public GattConnection connection;

    //蓝牙设备
    public BluetoothDevice bluetoothDevice;
    /**
     * Read without a lock by connect() and writeCharacteristic. It is set by notifyConnected and
     * cleared by gattListener.onDisconnected.
     */
    public volatile boolean connected = false;
    public Handler handler;
    public String moduleInfo;//对于本应用，暂时用MAC地址作标识

    //配对相关
    public final Object bondLock = new Object();
    /**
     * Written only under bondLock. bondStateListener compares each new state with this previous
     * value to detect a pairing that went from BOND_BONDING back to BOND_NONE.
     */
    public volatile int bondState = BluetoothDevice.BOND_NONE;

    public final Object stateLock = new Object();
    /**
     * Guarded by stateLock and reset to 3 on every disconnect reported through gattListener.
     */
    public int retryCount = 3;

    //连接状态回调
    public CopyOnWriteArraySet<GattDeviceListener> listeners;

    // Callback registry entries of this device, dropped when it is released.
    public Object gatt, gattCallback, dataCallback;
    public GattSession session;

    //上下文
    public final Context context;


    public GattDevice(Context context, String mac) {
        this.listeners = new CopyOnWriteArraySet<>();
        this.context = context.getApplicationContext();
        // The first instance starts a HandlerThread named ConnThread and stores its looper in the
        // static HealthUtils.mainLooper. Later instances reuse it while it stays set, so their
        // handler messages run on that one thread.
        if (HealthUtils.mainLooper == null) {
            HandlerThread mHandlerThread = new HandlerThread("ConnThread");
            mHandlerThread.start();
            HealthUtils.mainLooper = mHandlerThread.getLooper();
        }
        this.handler = new Handler(HealthUtils.mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Listener fan-out for connection events runs on the looper thread. Message 4
                // carries the disconnect reason in arg1, message 6 carries two parameters in arg1
                // and arg2, and message 3 re-runs connect() there.
                switch (msg.what) {
                    //连接中
                    case 1:
                        for (GattDeviceListener listener : listeners) {
                            listener.onConnecting(GattDevice.this);
                        }
                        break;
                    //已连接
                    case 2:
                        for (GattDeviceListener listener : listeners) {
                            listener.onConnected(GattDevice.this);
                        }
                        break;
                    case 3:
                        connect();
                        break;
                    //连接断开，arg1为断开原因
                    case 4:
                        for (GattDeviceListener listener : listeners) {
                            listener.onDisconnected(GattDevice.this, msg.arg1);
                        }
                        break;
                    case 5:
                        break;
                    case 6:
                        for (GattDeviceListener listener : listeners) {
                            listener.onParamsUpdated(GattDevice.this, msg.arg1, msg.arg2);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // A bonded device with the same address is preferred. The bonded set is only queried while
        // BluetoothStateChecker reports the adapter enabled, so with Bluetooth off this lookup is
        // skipped.
        Set<BluetoothDevice> bondedDevices = null;
        if (BluetoothStateChecker.isEnabled(this.context)) {
            bondedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        }
        BluetoothDevice mBluetoothDevice = null;
        if (bondedDevices != null && bondedDevices.size() > 0) {
            for (BluetoothDevice device : bondedDevices) {
                if (mac.equals(device.getAddress())) {
                    mBluetoothDevice = device;
                    break;
                }
            }
        }
        this.bluetoothDevice = mBluetoothDevice;
        // Falls back to an unbonded remote device when the address is well formed. For a malformed
        // address bluetoothDevice stays null, so connect() returns false and getAddress() returns
        // an empty string.
        if (mBluetoothDevice == null) {
            if (BluetoothAdapter.checkBluetoothAddress(mac)) {
                this.bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            } else {
                Logger2.logError("GattDevice", "GattDevice error mac = " + AppUtilsKt.maskMacAddress(mac));
            }
        }
        // moduleInfo is set even for a malformed address. Its being non-null is what lets
        // connect() and onDisconnected post messages 1 and 4.
        this.moduleInfo = mac;
        //监听配对状态和蓝牙状态
        BluetoothStateMonitor.getInstance().bondStateListeners.add(bondStateListener);
        BluetoothStateMonitor.getInstance().bluetoothStateListeners.add(bluetoothStateListener);
        // Seeds bondState from the system before any bond event arrives.
        updateBondState();
    }

    public BluetoothStateMonitor.BondStateListener bondStateListener = new BluetoothStateMonitor.BondStateListener() {
        @Override
        public void onBondStateChanged(String mac, int state) {
            if (bluetoothDevice == null) {
                Logger2.logWarning("GattDevice", "GattDevice onBondStateChanged mBluetoothDevice is null!");
                return;
            }
            String localMac = bluetoothDevice.getAddress();
            Logger2.logDebug("GattDevice", "GattDevice onBondStateChanged mac = " + AppUtilsKt.maskMacAddress(mac)
                    + ", localMac = " + AppUtilsKt.maskMacAddress(localMac)
                    + ", state = " + state);
            synchronized (bondLock) {
                // Bond events for other devices are ignored, and so is a null or empty address,
                // judged by the name of CommonTools.equalsNonEmpty.
                if (!CommonTools.equalsNonEmpty(mac, localMac)) {
                    return;
                }
                GattConnection gattConnection = connection;
                if (gattConnection != null) {
                    Logger2.logDebug("GattConnection", "GattConnection onBondStateChange state = " + state);
                    //开始配对且仍有待处理的3号消息时，重新安排
                    if (state == BluetoothDevice.BOND_BONDING && gattConnection.mHandler.hasMessages(3)) {
                        gattConnection.stopCommandTimeout();
                        gattConnection.startCommandTimeout();
                    }
                }
                // A move from BOND_BONDING straight to BOND_NONE means pairing did not finish. The
                // link is then dropped with reason 201 and the flag true.
                if (bondState == BluetoothDevice.BOND_BONDING && state == BluetoothDevice.BOND_NONE) {
                    disconnectInternal(201, true);
                }
                // Updated after the check above, so that check always sees the previous state.
                bondState = state;
            }
        }
    };

    public BluetoothStateMonitor.BluetoothStateListener bluetoothStateListener = new BluetoothStateMonitor.BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(int state) {
            Logger2.logDebug("GattDevice", "GattDevice onBluetoothStateChanged state = " + state);
            // While the adapter is off, updateBondState records BOND_NONE, so the real bond state
            // is read again once it is back on.
            if (state == BluetoothAdapter.STATE_ON) {
                updateBondState();
            }
        }
    };


    //连接蓝牙设备
    public final boolean connect() {
        Logger2.logDebug("GattDevice", "GattDevice connect");
        // Returns true only when a connection attempt was actually scheduled. It returns false if
        // already connected, if there is no device, or if the connection is already in state 1 or
        // 2.
        if (connected) {
            Logger2.logDebug("GattDevice", "is connected not need connect");
            return false;
        }
        Logger2.logDebug("GattDevice", "GattDevice gattConnect");
        if (bluetoothDevice == null) {
            Logger2.logError("GattDevice", "GattDevice gattConnect bluetoothDevice is null");
            return false;
        }
        if(connection == null) {
            connection = new GattConnection(context, bluetoothDevice, gattListener);
        }
        GattConnection gattConnection = connection;
        Logger2.logDebug("GattConnection", "GattConnection connect mConnectState =" + gattConnection.mState);
        if (gattConnection.mState == 1 || gattConnection.mState == 2) {
            return false;
        }
        // State 1 is set before any message is posted, so a second connect() during the delay
        // returns false at the state check.
        gattConnection.setState(1);
        //通知连接中
        if (gattConnection.mListener != null) {
            if (moduleInfo != null) {
                Message msg = handler.obtainMessage(1);
                handler.sendMessage(msg);
            } else {
                Logger2.logInfo("GattDevice", "GattDevice mGattListener.onConnecting mModuleInfo is null ");
            }
        }
        //距上次不足2000ms时延迟到满2000ms再连接
        long elapsed = System.currentTimeMillis() - gattConnection.mLastCloseTime;
        long delay = 2000L;
        if (elapsed < 2000L && elapsed > 0L) {
            delay = 2000L - elapsed;
        } else if (elapsed > 2000L) {
            delay = 0L;
        }
        Logger2.logDebug("GattConnection", "GattConnection connect delay = " + delay);
        Message msg = gattConnection.mHandler.obtainMessage(0);
        // The actual connection step is handed to the connection's own handler as message 0. This
        // method only schedules it.
        gattConnection.mHandler.sendMessageDelayed(msg, delay);
        return true;
    }

    /**
     * Both disconnect methods forward to GattConnection.disconnect and do nothing when no
     * connection has been created. They differ only in the boolean passed, false here and the
     * caller's value in disconnectInternal.
     */
    public void disconnect(int reason) {
        if (connection != null) connection.disconnect(reason, false);
    }

    public final void disconnectInternal(int reason, boolean disconnect) {
        if (connection != null) {
            connection.disconnect(reason, disconnect);
        }
    }
    //连接回调状态
    public final GattListener gattListener = new GattListener() {
        @Override
        public void onDisconnected(int reason) {
            synchronized (GattDevice.this) {
                connected = false;
            }
            // If the system no longer reports the device bonded while bondState still says
            // BOND_BONDING, bondState is reset to BOND_NONE. A later BOND_NONE event then does not
            // trigger the pairing-failed disconnect in bondStateListener. With the adapter off,
            // the device state counts as BOND_NONE.
            synchronized (bondLock) {
                int deviceBondState = BluetoothDevice.BOND_NONE;
                if (bluetoothDevice != null) {
                    if (BluetoothStateChecker.isEnabled(context)) {
                        deviceBondState = bluetoothDevice.getBondState();
                    }
                    Logger2.logInfo("GattDevice", "onDisconnected: mBondState "
                            + bondState + ", getBondState " + deviceBondState);
                    if (deviceBondState != BluetoothDevice.BOND_BONDED
                            && bondState == BluetoothDevice.BOND_BONDING) {
                        bondState = BluetoothDevice.BOND_NONE;
                    }
                }
            }
            synchronized (stateLock) {
                Logger2.logWarning("GattDevice", "GattDevice onDeviceDisconnect reason = " + reason);
                retryCount = 3;
            }
            if (moduleInfo != null) {
                Message msg = handler.obtainMessage(4);
                msg.arg1 = reason;
                handler.sendMessage(msg);
            } else {
                Logger2.logWarning("GattDevice", "GattDevice onDeviceDisconnect mModuleInfo is null ");
            }
        }

        @Override
        public void onRawData(byte[] data) {
            //接收数据
            for (GattDeviceListener listener : listeners) {
                listener.onRawData(data);
            }
        }

        @Override
        public void onCharacteristicChanged(UUID serviceUuid, byte[] data) {
            for (GattDeviceListener listener : listeners) {
                listener.onCharacteristicChanged(GattDevice.this, data);
            }
        }

        @Override
        public void onOtaCharacteristicWrite(int status) {
            // The write status is forwarded to each listener's onMtuChanged.
            for (GattDeviceListener listener : listeners) {
                listener.onMtuChanged(status);
            }
        }

        /**
         * Services are discovered and the MTU settled: writes may start, and the device counts as
         * connected once notifications of the data characteristic are on.
         */
        @Override
        public void notifyConnected() {
            // connected is set before the notification command is queued, so writeCharacteristic
            // accepts writes from here on. This callback relies on connection being non-null,
            // since it comes from that connection's listener.
            connected = true;
            NotificationCallback notificationCallback = new NotificationCallback(GattDevice.this);
            BluetoothGattCharacteristic notify = GattUtils.findCharacteristic(connection.mGatt,
                    GattUuids.SERVICE_UUID, GattUuids.NOTIFY_UUID);
            if (notify == null) {
                // A missing notify characteristic is reported through the same
                // NotificationCallback, with code 203.
                notificationCallback.onError(new RuntimeException("No notify characteristic"), 203);
            } else {
                connection.runCommand(new NotificationOperation(notify, true, false, notificationCallback));
            }
        }
    };


    public String getAddress() {
        // Returns an empty string when no device could be resolved.
        return bluetoothDevice == null ? "" : bluetoothDevice.getAddress();
    }


    public final void updateBondState() {
        synchronized (bondLock) {
            if (bluetoothDevice != null) {
                // With the adapter off, this records BOND_NONE instead of querying the device.
                // With no device, bondState is left unchanged.
                bondState = BluetoothStateChecker.isEnabled(context)
                        ? bluetoothDevice.getBondState() : BluetoothDevice.BOND_NONE;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        GattDevice device = (GattDevice) obj;
        // Two instances are equal when their devices share an address. This matches hashCode,
        // which also uses the address.
        return bluetoothDevice.getAddress().equals(device.getAddress());
    }

    @Override
    public int hashCode() {
        // Falls back to identity hashing when no device was resolved.
        return bluetoothDevice == null ? super.hashCode() : bluetoothDevice.getAddress().hashCode();
    }

    @Override
    public String toString() {
        if (bluetoothDevice == null) {
            return super.toString();
        }
        String name = "";
        // The name is read only while the adapter is enabled. When it is off, the result starts
        // with an empty name followed by a colon and the masked address.
        if (BluetoothStateChecker.isEnabled(context)) {
            name = bluetoothDevice.getName();
        }
        // getName can return null, in which case only the masked address is returned.
        if (name != null) {
            return new StringBuilder(name).append(":").append(AppUtilsKt.maskMacAddress(bluetoothDevice.getAddress())).toString();
        } else {
            return AppUtilsKt.maskMacAddress(bluetoothDevice.getAddress());
        }
    }

    public void writeCharacteristic(UUID service, UUID characteristic, byte[] value, OperationCallback<Void> callback) {
        // Each call ends in exactly one outcome. The write is queued on the connection, or the
        // callback gets error 203 (characteristic not found) or 202 (not connected or no
        // connection).
        if (connected) {
            GattConnection gattConnection = connection;
            if (gattConnection != null) {
                Logger2.logDebug("GattConnection", "GattConnection write serviceUuid = " + service
                        + ", characteristicUuid = " + characteristic);
                BluetoothGattCharacteristic gattCharacteristic =
                        GattUtils.findCharacteristic(gattConnection.mGatt, service, characteristic);
                if (gattCharacteristic != null) {
                    gattConnection.runCommand(new WriteCommand(gattCharacteristic, value, callback));
                    return;
                }
                Logger2.logDebug("GattConnection", "GattConnection write failed!");
                callback.onError(new RuntimeException("Write failed. Didn't find characteristic!"), 203);
                return;
            }
        }
        callback.onError(new RuntimeException("Not connected"), 202);
    }
}
