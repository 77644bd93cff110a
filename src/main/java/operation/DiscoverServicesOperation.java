/*
 * Starts service discovery in execute and waits for the onServicesDiscovered hook, which reports
 * success with a null result.
 */
package operation;

import android.bluetooth.BluetoothGatt;

import app.link.OperationCallback;

public class DiscoverServicesOperation extends GattOperation {
    public DiscoverServicesOperation(OperationCallback<Void> callback) {
        super(callback);
    }

    @Override
    public void execute(BluetoothGatt gatt) {
        // A refused request is failed by the connection's command timeout.
        gatt.discoverServices();
    }

    @Override
    public void onServicesDiscovered() {
        callback.onSuccess(null);
    }
}
