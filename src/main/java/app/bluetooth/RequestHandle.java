/*
 * Returned by BluetoothClient.sendMessage; it stores neither of its constructor arguments.
 */
package app.bluetooth;

public final class RequestHandle {
    public RequestHandle(BluetoothClient bluetoothClient, SendRequest sendRequest) {
    }
}
