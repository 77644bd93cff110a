/*
 * Callbacks for one GATT device's connection state, raw and changed data, completed writes, PHY
 * updates and MTU changes.
 */
package app.link;

import com.alnenix.health.linkmodule.GattDevice;

public interface GattDeviceListener {
    void onDisconnected(GattDevice device, int reason);

    void onConnected(GattDevice device);

    void onConnecting(GattDevice device);

    void onRawData(byte[] data);

    void onDataWritten(GattDevice device, byte[] data);

    void onCharacteristicChanged(GattDevice device, byte[] data);

    void onParamsUpdated(GattDevice device, int txPhy, int rxPhy);

    void onMtuChanged(int mtu);
}
