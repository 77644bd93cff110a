/*
 * Fans out two system broadcasts, adapter on/off changes and bond changes, to two listener sets
 * held by one shared instance. The constructor puts both actions into filter. Once receiver is
 * registered with that filter, it reads the state extra and calls every listener of the matching
 * set in turn. Bond listeners get the device's address rather than the device itself.
 */
package com.alnenix.health.linkmodule;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Process-wide receiver of adapter and bond state broadcasts; CustomApp registers its receiver
 * once, and each device and connection adds its listeners.
 */
public class BluetoothStateMonitor {
    public static final BluetoothStateMonitor INSTANCE = new BluetoothStateMonitor();
    /**
     * Copy-on-write sets let a listener remove itself or another while receiver is iterating,
     * without a ConcurrentModificationException. Adding the same listener twice keeps one copy.
     */
    public final Set<BluetoothStateListener> bluetoothStateListeners = new CopyOnWriteArraySet<>();
    public final Set<BondStateListener> bondStateListeners = new CopyOnWriteArraySet<>();
    public final IntentFilter filter = new IntentFilter();
    public boolean registered;

    public interface BluetoothStateListener {
        void onBluetoothStateChanged(int state);
    }

    public interface BondStateListener {
        void onBondStateChanged(String mac, int state);
    }

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // When the intent lacks the extra, -1 is passed through unchanged, so listeners
                // must accept a value that matches no adapter state.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                for (BluetoothStateListener listener : bluetoothStateListeners) {
                    listener.onBluetoothStateChanged(state);
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                for (BondStateListener listener : bondStateListeners) {
                    // A missing device extra yields a null address, which every bond listener must
                    // handle.
                    listener.onBondStateChanged(device == null ? null : device.getAddress(), state);
                }
            }
        }
    };

    public BluetoothStateMonitor() {
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    }

    public static BluetoothStateMonitor getInstance() {
        return INSTANCE;
    }
}
