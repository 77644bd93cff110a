/*
 * Wraps one BluetoothGatt link to a device and runs GATT operations one at a time. The
 * binder-thread callbacks in mCallback hand work to the main-looper handler or to a shared gatt
 * executor. When a connection comes up, service discovery goes through runCommand as the first
 * operation. Each successful discovery, write, descriptor write or non-OTA read then calls
 * onCommandSuccess, which starts the next queued operation and re-arms the 30-second timeout
 * message. A disconnect, whether reported by the stack or requested, ends in close: it fails
 * queued work, tears down the handle and reports onDisconnected only when mState changes to 3.
 */
package com.alnenix.health.linkmodule;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

import app.link.AppUtilsKt;
import app.link.BluetoothStateChecker;
import app.link.DiscoverServicesCallback;
import app.link.GattConnectionHandler;
import link.GattListener;
import app.link.GattUuids;
import app.link.HexUtils;
import link.Logger;
import app.link.ThreadPools;
import app.link.TransferConfig;
import app.link.TransferConfigManager;
import operation.DiscoverServicesOperation;
import operation.GattOperation;

public class GattConnection {
    private static final String TAG = "GattConnection";

    /**
     * Handler message codes; code 1 is only removed here, while code 3 is posted 30 seconds after
     * each operation starts and is removed when it completes or the link closes.
     */
    private static final int WHAT_CONNECTING_TIMEOUT = 1;
    private static final int WHAT_COMMAND_TIMEOUT = 3;

    /**
     * Guarded by its own monitor, because runCommand, onCommandSuccess and failPendingCommands run
     * on the main thread, the executor and caller threads; ArrayDeque rejects nulls, so a null
     * from poll means the queue is empty.
     */
    public final Queue<GattOperation> mCommandQueue = new ArrayDeque();
    public final Context mContext;
    public final BluetoothDevice mDevice;
    /**
     * Millisecond timestamp of a connect attempt; a positive value means the next state callback
     * logs the elapsed time, and then it is reset to -1 so the time is measured once.
     */
    public volatile long connectStartTime;

    public BluetoothStateMonitor.BluetoothStateListener mBondStateListener;
    public BluetoothGatt mGatt;
    /**
     * Set on the first STATE_CONNECTED so that a repeated connected event does not start service
     * discovery twice; cleared by resetState.
     */
    public boolean mIsDoConnected;

    public final GattListener mListener;
    /**
     * Set by disconnect; while true, runCommand rejects new operations and onCommandSuccess closes
     * the link instead of starting the next queued one.
     */
    public boolean mIsForceDisconnect = false;
    /**
     * 3 is the value close writes; close calls onDisconnected only when the previous value
     * differs, so a second close stays silent.
     */
    public volatile int mState = 3;
    public volatile boolean mIsReady = false;
    public final Handler mHandler;

    /**
     * The single operation in flight; null means idle, and runCommand then starts a new operation
     * directly instead of queuing it.
     */
    public GattOperation mExecutingCommand = null;
    /**
     * Becomes true once handleRequestMtuTimeout has run, so later MTU changes no longer call
     * notifyConnected until resetState clears it.
     */
    public boolean mIsRequestingMtu = false;
    public boolean mIsCanceled = false;
    public BluetoothGattCharacteristic mNotifyCharacteristic;
    public BluetoothGattCharacteristic mWriteCharacteristic;
    public BluetoothGattCharacteristic mAmotaTxGattCharacteristic;
    public BluetoothGattCharacteristic mAmotaRxGattCharacteristic;
    /**
     * Wall-clock time of the last handle teardown done by close.
     */
    public long mLastCloseTime = 0;


    /**
     * The handler is bound to the main looper, so every runnable posted from the callbacks runs
     * serialized on the main thread.
     */
    public GattConnection(Context context, BluetoothDevice device,
                   GattListener listener) {
        mContext = context;
        mDevice = device;
        mListener = listener;
        mHandler = new GattConnectionHandler(this, Looper.getMainLooper());
        if (mBondStateListener == null) {
            // Registers with the monitor singleton at construction, so bond and adapter events
            // reach this connection from the start.
            mBondStateListener = new GattBluetoothStateListener(this);
            BluetoothStateMonitor.getInstance().
                    bluetoothStateListeners.add(mBondStateListener);
        }
    }

    /**
     * Returns a clone, so bytes handed to another thread do not change when the stack later reuses
     * the characteristic; returns an empty array for a null characteristic or value.
     */
    public static byte[] getCharacteristicValue(
            GattConnection connection, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic == null || characteristic.getValue() == null
            ? new byte[0] : characteristic.getValue().clone();
        return value;
    }


    /**
     * Runs on binder threads; each override either posts to mHandler or to
     * ThreadPools.gatt.executor, or delivers OTA data directly, before touching the command state.
     */
    public final BluetoothGattCallback mCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            long elapsed = 0L;
            long currentTime = System.currentTimeMillis();
            if (connectStartTime > 0L) {
                elapsed = currentTime - connectStartTime;
                connectStartTime = -1L;
            }

            Logger.logDebug(TAG, "GattConnection mCallback.onConnectionStateChange status = " + status + ", newState = " + newState + ", dTime" + elapsed);
            // The connecting timeout is cancelled at once on the callback thread, before the
            // posted state update runs, so it cannot fire after the state is known.
            stopConnectTimeout();
            mHandler.post(
                new Runnable() {
                    public void run() {
                        GattConnection.this.onConnectionUpdated(gatt, status, newState);
                    }
                });
        }

        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            Logger.logDebug(TAG, "GattConnection mCallback.onServicesDiscovered status = " + status);
            mHandler.post(new Runnable() {
                public void run() {
                    Logger.logDebug(TAG, "GattConnection onServicesDiscovered mExecutingCommand = " + GattConnection.this.mExecutingCommand);
                    // A nonzero discovery status neither completes nor fails the operation here,
                    // so it stays in mExecutingCommand until the timeout message or close.
                    if (GattConnection.this.mExecutingCommand != null && status == 0) {
                        GattConnection.this.mExecutingCommand.onServicesDiscovered();
                        GattConnection.this.onCommandSuccess();
                    }

                }
            });
        }

        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            if (characteristic == null) {
                Logger.logDebug(TAG, "GattConnection mCallback.onCharacteristicRead characteristic is null!");
            } else {
                Logger.logDebug(TAG, "GattConnection mCallback.onCharacteristicRead mProperties = " + characteristic.getProperties() + ", value = " + HexUtils.toHexString(characteristic.getValue()) + ", status = " + status);
                BluetoothGattService service = characteristic.getService();
                UUID serviceUuid = service.getUuid();
                // OTA-service reads skip the queue: the raw value goes to the listener on the
                // binder thread and onCommandSuccess is not called.
                if (GattUuids.isOtaUuid(serviceUuid.toString())) {
                    mListener.onRawData(characteristic.getValue());
                } else {
                    // Non-OTA read completions advance the queue from the executor thread, which
                    // is why onCommandSuccess is synchronized.
                    ThreadPools.gatt.executor.execute(new Runnable() {
                        public void run() {
                            byte[] value = getCharacteristicValue(GattConnection.this, characteristic);
                            if (GattConnection.this.mExecutingCommand != null && status == 0) {
                                GattConnection.this.onCommandSuccess();
                            }

                        }
                    });
                }

            }
        }

        public void onMtuChanged(BluetoothGatt gatt, final int mtu, final int status) {
            Logger.logDebug(TAG, "GattConnection mCallback.onMtuChanged mtu = " + mtu + ", status = " + status);
            mHandler.post(new Runnable() {
                public void run() {
                    // Usable payload is the MTU minus the 3-byte ATT header, for example mtu 247
                    // gives 244, while the 23-byte default is stored unchanged.
                    int size = mtu;
                    if (size > 23) {
                        size -= 3;
                    }

                    TransferConfigManager manager = TransferConfigManager.getInstance();
                    String address = gatt.getDevice().getAddress();
                    // Locks the manager while its per-address config map is read and updated.
                    synchronized (manager) {
                        if (TextUtils.isEmpty(address)) {
                            Logger.logWarning("TransferConfigManager", "addConfig: mac == null");
                        } else {
                            Logger.logInfo("TransferConfigManager", "updateConfig: " + AppUtilsKt.maskMacAddress(address) + ", mtu= " + size);
                            TransferConfig config = manager.configs.get(address);
                            // A new config starts with packetLimit 10; an existing one keeps its
                            // packetLimit and only has its sizes replaced.
                            if (config == null) {
                                config = new TransferConfig();
                                config.packetLimit = 10;
                                config.sendSize = size;
                                config.receiveSize = size;
                            } else {
                                config.receiveSize = size;
                                config.sendSize = size;
                            }
                            manager.configs.put(address, config);
                        }
                    }
                    // The first MTU change after the link is ready triggers the connected
                    // notification through handleRequestMtuTimeout, which also sets the flag that
                    // blocks repeats.
                    if (mIsReady && !mIsRequestingMtu) {
                        handleRequestMtuTimeout();
                    }

                    if (mListener != null) {
                        mListener.onMtuChanged(mtu, status);
                    }

                }
            });
            super.onMtuChanged(gatt, mtu, status);
        }


        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            if (characteristic == null) {
                Logger.logDebug(TAG, "GattConnection mCallback.onCharacteristicWrite characteristic is null!");
            } else {
                Logger.logDebug(TAG, "GattConnection mCallback.onCharacteristicWrite mProperties = " + characteristic.getProperties() + ", value = " + HexUtils.toHexString(characteristic.getValue()) + ", status = " + status + ", serviceUuid = " + characteristic.getService().getUuid());
                mHandler.post(new Runnable() {
                    public void run() {
                        BluetoothGattService service = characteristic.getService();
                        UUID serviceUuid = service.getUuid();
                        // OTA writes are reported to the listener too; every write completes
                        // its queued command so the next one can start.
                        if (GattUuids.isOtaUuid(serviceUuid.toString())) {
                            mListener.onOtaCharacteristicWrite(status);
                        }
                        // The OTA listener is told of every write, but only a zero status
                        // completes the operation; a failure leaves it running until its timeout.
                        if (mExecutingCommand != null && status == 0) {
                            mExecutingCommand.onCharacteristicWritten();
                            onCommandSuccess();
                        }
                    }
                });
            }
        }

        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            if (characteristic == null) {
                Logger.logDebug(TAG, "GattConnection mCallback.onCharacteristicChanged characteristic is null!");
            } else {
                Logger.logDebug(TAG, "GattConnection mCallback.onCharacteristicChanged value = " + HexUtils.toHexString(characteristic.getValue()));
                // The value and UUIDs are captured on the binder thread, before the executor runs,
                // so the data matches this notification.
                final byte[] data = getCharacteristicValue(GattConnection.this, characteristic);
                final UUID serviceUuid = characteristic.getService().getUuid();
                final UUID characteristicUuid = characteristic.getUuid();
                // OTA notifications are delivered synchronously on the binder thread; other
                // notifications go through the executor.
                if (GattUuids.isOtaUuid(serviceUuid.toString())) {
                    mListener.onRawData(data);
                } else {
                    Runnable run = new Runnable() {
                        public void run() {
                            // The handle may have been cleared by close between the notification
                            // and the executor running it; such late data is dropped with a
                            // warning.
                            if (mGatt == null) {
                                Logger.logWarning(TAG, "GattConnection onCharacteristicChanged mGatt is null!");
                            } else {
                                Logger.logInfo(TAG, "GattConnection onCharacteristicChanged mListener = " + mListener);
                                if (mListener != null) {
                                    mListener.onCharacteristicChanged(serviceUuid, data);
                                }

                            }
                        }
                    };
                    ThreadPools.gatt.executor.execute(run);
                }
            }
        }

        public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            if (descriptor != null) {
                Logger.logDebug(TAG, "GattConnection mCallback.onDescriptorWrite status = " + status);
            }
            mHandler.post(new Runnable() {
                public void run() {
                    // A descriptor write with no operation in flight is only logged; a nonzero
                    // status leaves the operation running.
                    if (mExecutingCommand == null) {
                        Logger.logWarning(TAG, "GattConnection onDescriptorWrite mExecutingCommand is null!");
                    } else if (status == 0) {
                        mExecutingCommand.onDescriptorWritten();
                        onCommandSuccess();
                    }

                }
            });
        }

    };


    /**
     * Runs on the main thread via mHandler; for a disconnect, close has already sent
     * onDisconnected when the listener receives onConnectionUpdated.
     */
    private void onConnectionUpdated(BluetoothGatt gatt, int status, int newState) {
        Logger.logDebug(TAG, "GattConnection onConnectionStateChange status = " + status + ", newState = " + newState);
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                Logger.logDebug(TAG, "GattConnection onConnectionStateChange mIsDoConnected = " + mIsDoConnected);
                // A repeated connected event returns early, so the listener is not told again.
                if (mIsDoConnected) {
                    return;
                }
                mIsDoConnected = true;
                mIsReady = false;
                mIsForceDisconnect = false;
                // Discovery is the first operation; runCommand fails it at once if mGatt is null.
                runCommand(new DiscoverServicesOperation(new DiscoverServicesCallback(this)));

                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                Logger.logDebug(TAG, "STATE_DISCONNECTED, and gatt status = " + status);

                // An error status is only logged; the teardown below is the same for any status.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Logger.logDebug(TAG, "Disconnected with an error code. (Don't) Remove bond here.");
                }

                stopCommandTimeout();
                // Stops the command timer first, so no timeout message is left after close fails
                // the operation in flight.
                close(210);
                break;
            default:
                Logger.logError(TAG, "Unknown connection state!");
        }
        if (mListener != null) {
            mListener.onConnectionUpdated(newState, status);
        }

    }

    /**
     * Synchronized on this, and the inner block locks the same monitor again, which Java allows;
     * message code 2 is cancelled on every close.
     */
    public final void close(int reason) {
        synchronized (this) {
            Logger.logDebug(TAG, "GattConnection close reason = " + reason + ", mGatt = " + mGatt);
            mHandler.removeMessages(2);

            // Pending operations are failed only when a handle exists; with no handle,
            // mExecutingCommand and the queue are left as they are.
            if (mGatt != null) {
                stopConnectTimeout();
                stopCommandTimeout();
                failPendingCommands();
            }

            synchronized (this) {
                if (mGatt != null) {
                    mLastCloseTime = System.currentTimeMillis();
                    // With Bluetooth off, disconnect and close are skipped, but mGatt is still set
                    // to null, so the next close skips this block.
                    if (BluetoothStateChecker.isEnabled(mContext)) {
                        try {
                            mGatt.disconnect();
                            refreshDeviceCache();
                            mGatt.close();
                        } catch (Throwable throwable) {
                            Logger.logErrorWithThrowable(TAG, "GattConnection close Throwable", throwable);

                            mGatt.disconnect();
                            refreshDeviceCache();
                            mGatt.close();
                        }
                    }

                    mGatt = null;
                }
            }

            Logger.logDebug(TAG, "GattConnection close notify disconnect.");
            // The state is read before it is overwritten, so onDisconnected fires only on a real
            // change to 3.
            int oldState = mState;
            setState(3);
            if (oldState != 3 && mListener != null) {
                mListener.onDisconnected(reason);
            }

        }
    }

    /**
     * Without directDisconnect and with an operation in flight, the close is deferred:
     * onCommandSuccess sees mIsForceDisconnect and closes with reason 201.
     */
    public void disconnect(int reason, boolean directDisconnect) {
        Logger.logDebug(TAG, "GattConnection disconnect mExecutingCommand = " + this.mExecutingCommand + ", reason = " + reason + ",directDisconnect " + directDisconnect);
        mIsForceDisconnect = true;
        cancelStateMessages();
        if (mExecutingCommand != null && !directDisconnect) {
            Logger.logWarning(TAG, "Waiting for current command to finish");
        } else {
            close(reason);
        }

    }


    /**
     * The queue is drained under its lock, failing each waiting operation in FIFO order, and then
     * the operation in flight is failed and cleared.
     */
    public final void failPendingCommands() {
        synchronized (this.mCommandQueue) {
            while (!this.mCommandQueue.isEmpty()) {
                GattOperation command = this.mCommandQueue.poll();
                if (command != null) {
                    command.onFailure(new RuntimeException("Got disconnected"));
                }
            }
        }

        if (mExecutingCommand != null) {
            mExecutingCommand.onFailure(new RuntimeException("Got disconnected"));
            mExecutingCommand = null;
        }

    }

    /**
     * Cancels message 2, marks the MTU step as done and tells the listener the link is connected.
     */
    public final void handleRequestMtuTimeout() {
        Logger.logDebug(TAG, "GattConnection handleRequestMtuTimeOut");
        mHandler.removeMessages(2);
        mIsRequestingMtu = true;
        if (mListener != null) {
            mListener.notifyConnected();
        }

    }

    /**
     * Called from the main thread and from the executor; the synchronized method makes the
     * poll-and-start step atomic with runCommand.
     */
    public final synchronized void onCommandSuccess() {
        Logger.logDebug(TAG, "GattConnection onSuccessfulCommand mIsForceDisconnect = " + mIsForceDisconnect);
        stopCommandTimeout();
        if (mIsForceDisconnect) {
            mIsForceDisconnect = false;
            mExecutingCommand = null;
            close(201);
        } else {
            synchronized (this.mCommandQueue) {
                // Taking the next operation under the queue lock keeps it from racing with
                // runCommand adding one.
                mExecutingCommand = mCommandQueue.poll();
            }

            if (mExecutingCommand != null) {
                Logger.logDebug(TAG, "GattConnection onSuccessfulCommand mExecutingCommand = " + mExecutingCommand.getClass().getSimpleName());
                startCommandTimeout();
                mExecutingCommand.execute(mGatt);
            } else {
                Logger.logDebug(TAG, "GattConnection onSuccessfulCommand No command in queue");
            }

        }
    }

    // BluetoothGatt.refresh() is hidden, so it is called via reflection
    public final synchronized void refreshDeviceCache() {
        try {
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (refresh != null && mGatt != null) {
                // invoke returns a boxed Boolean; any reflection failure, such as
                // NoSuchMethodException, is caught and logged, so close carries on.
                boolean success = ((Boolean) refresh.invoke(mGatt)).booleanValue();
                Logger.logDebug(TAG, "refreshDeviceCache success = " + success);
            }
        } catch (Exception e) {
            Logger.logErrorWithThrowable(TAG, "refreshDeviceCache Exception", e);
        }
    }

    public final void cancelStateMessages() {
        // Drops pending messages with code 0 from the handler.
        this.mHandler.removeMessages(0);
    }

    /**
     * The checks run in order: no handle fails at once, then a disconnect in progress rejects,
     * then an idle connection runs the operation, and otherwise it waits in the queue.
     */
    public final synchronized void runCommand(GattOperation operation) {
        Logger.logDebug(TAG, "GattConnection runCommand mIsForceDisconnect = " + this.mIsForceDisconnect);
        if (mGatt == null) {
            operation.onFailure(new RuntimeException("Disconnect Gatt == null"));
        } else if (mIsForceDisconnect) {
            Logger.logDebug(TAG, "GattConnection runCommand Rejecting new command since we're disconnecting");
            operation.onFailure(new RuntimeException("Disconnecting"));
        } else if (mExecutingCommand == null) {
            Logger.logDebug(TAG, "GattConnection runCommand Starting command directory: " + operation.getClass().getSimpleName());
            mExecutingCommand = operation;
            startCommandTimeout();
            operation.execute(mGatt);
        } else {
            Logger.logDebug(TAG, "GattConnection runCommand Queuing command");
            synchronized (mCommandQueue) {
                mCommandQueue.add(operation);
            }
        }
    }


    public final synchronized void setState(int state) {
        this.mState = state;
    }

    public final void startCommandTimeout() {
        Logger.logDebug(TAG, "GattConnection startCommandTimeout");
        // Each start posts a new code-3 message; stopCommandTimeout removes every pending one, so
        // only the timer of the current operation should remain.
        this.mHandler.sendEmptyMessageDelayed(WHAT_COMMAND_TIMEOUT, 30000L);
    }

    public final void stopCommandTimeout() {
        Logger.logWarning(TAG, "GattConnection stopCommandTimeOutTimeout");
        this.mHandler.removeMessages(WHAT_COMMAND_TIMEOUT);
    }

    public final void stopConnectTimeout() {
        this.mHandler.removeMessages(WHAT_CONNECTING_TIMEOUT);
    }

    /**
     * Clears the flags of the previous link before a new connect attempt.
     */
    public final synchronized void resetState() {
        // Clears the connect and MTU flags only; the queue, mExecutingCommand and mState are left
        // as they are.
        mIsDoConnected = false;
        mIsReady = false;
        mIsForceDisconnect = false;
        mIsRequestingMtu = false;
    }

    /**
     * Drops the previous gatt handle without notifying the listener.
     */
    public final synchronized void closeGatt() {
        if (mGatt != null) {
            // Skips disconnect and the cache refresh, and leaves mState, the queue and the
            // listener untouched.
            mGatt.close();
            mGatt = null;
        }
    }
}
