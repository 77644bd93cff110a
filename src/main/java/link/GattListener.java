/*
 * Gives every GATT event an empty default body, so a listener overrides only the events it needs
 * and any event it does not override is silently dropped.
 */
package link;

import java.util.UUID;

/**
 * Events of one GattConnection for its GattDevice.
 */
public abstract class GattListener {
    public void onRawData(byte[] data) {
    }

    public void onMtuChanged(int mtu, int status) {
    }

    public void onOtaCharacteristicWrite(int status) {
    }

    public void onCharacteristicChanged(UUID serviceUuid, byte[] data) {
    }

    public void onConnectionUpdated(int newState, int status) {
    }

    public void notifyConnected() {
    }

    public void onDisconnected(int reason) {
    }
}
