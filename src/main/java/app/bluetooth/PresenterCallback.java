package app.bluetooth;

/**
 * The presenter a BluetoothStateMonitor reconnects through when Bluetooth comes back on.
 */
public interface PresenterCallback {
}
