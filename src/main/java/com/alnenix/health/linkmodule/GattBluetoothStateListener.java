/*
 * Watches adapter state for one GattConnection and closes it with code 304 once the adapter
 * reports that it is fully off.
 */
package com.alnenix.health.linkmodule;

import android.bluetooth.BluetoothAdapter;

/**
 * Closes its connection when the adapter turns off, since the link cannot outlive it.
 */
public class GattBluetoothStateListener implements BluetoothStateMonitor.BluetoothStateListener {
    public final GattConnection connection;

    public GattBluetoothStateListener(GattConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onBluetoothStateChanged(int state) {
        // STATE_TURNING_OFF and every other state are ignored, so the close waits until the
        // adapter is completely off.
        if (state == BluetoothAdapter.STATE_OFF) {
            connection.close(304);
        }
    }
}
