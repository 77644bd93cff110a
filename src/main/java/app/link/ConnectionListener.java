/*
 * A base listener whose methods are either empty hooks or forward to another hook. This routing
 * means a subclass that overrides one name also gets the events sent on to it.
 */
package app.link;

import com.alnenix.health.linkmodule.GattDevice;

/**
 * Connection events of the current device, from DeviceConnectionManager. Screens override only
 * the events they need; each event also reaches its second name (onConnecting as
 * onDisconnected(device), a disconnect with its reason as onDisconnected(device, reason) and
 * onConnectFailed, a parameter update as onDeviceConnectionStateChange).
 */
public class ConnectionListener {
    public void onConnected(GattDevice device) {
    }

    public void onConnecting(GattDevice device) {
        // A connecting device is reported through onDisconnected(device), so one override handles
        // both states.
        onDisconnected(device);
    }

    public void onDisconnected(GattDevice device) {
    }

    public void onStateChanged(GattDevice device, int reason) {
        onDisconnected(device, reason);
    }

    public void onDisconnected(GattDevice device, int reason) {
        // The chain is onStateChanged → onDisconnected(device, reason) → onConnectFailed. A
        // subclass that overrides a middle step without calling super stops the events from going
        // further.
        onConnectFailed(device, reason);
    }

    public void onConnectFailed(GattDevice device, int reason) {
    }

    public void onParamsUpdated(GattDevice device, int interval, int latency) {
        onDeviceConnectionStateChange(device, interval, latency);
    }

    public void onDeviceConnectionStateChange(GattDevice device, int interval, int latency) {
    }
}
