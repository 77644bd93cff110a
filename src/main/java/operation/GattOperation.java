/*
 * Base for queued GATT requests: execute issues the request, and each subclass overrides only the
 * hook for its own completion event. The other hooks stay no-ops, so events that do not belong to
 * the operation change nothing.
 */
package operation;

import android.bluetooth.BluetoothGatt;

import app.link.OperationCallback;

/**
 * One GATT request that GattConnection runs at a time; the callback hook it waits for reports
 * success, onFailure reports an error.
 */
public abstract class GattOperation {
    public final OperationCallback<Void> callback;

    public GattOperation(OperationCallback<Void> callback) {
        this.callback = callback;
    }

    public abstract void execute(BluetoothGatt gatt);

    public void onServicesDiscovered() {
    }

    public void onCharacteristicWritten() {
    }

    public void onDescriptorWritten() {
    }

    /**
     * Errors go to onError with code 0. The null check lets an operation built without a callback
     * fail quietly.
     */
    public void onFailure(Throwable throwable) {
        if (callback != null) {
            callback.onError(throwable, 0);
        }
    }
}
