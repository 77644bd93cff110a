/*
 * Wraps a broadcast receiver for Bluetooth adapter state changes. registerStateReceiver attaches
 * the receiver to a context. Each settled state then reaches the listener as true for on and false
 * for off.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when Bluetooth is switched on or off. The owner unregisters receiver.
 */
public class BluetoothStateManager {

    public interface BluetoothStateListener {
        void onStateChanged(boolean enabled);
    }

    public final BluetoothStateListener listener;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as ERROR, which matches neither settled state and is dropped.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // Only the settled states are reported, not turning on or off.
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                // Turning on and turning off are skipped, so the listener is called at most once
                // per switch.
                listener.onStateChanged(state == BluetoothAdapter.STATE_ON);
            }
        }
    };

    public BluetoothStateManager(BluetoothStateListener listener) {
        this.listener = listener;
    }

    public void registerStateReceiver(Context context) {
        // With no handler given, onReceive and so the listener run on the main thread.
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}
