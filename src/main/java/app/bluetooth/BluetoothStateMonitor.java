/*
 * Watches Bluetooth adapter state broadcasts for an activity and, once the adapter turns on,
 * connects the device the main presenter had left pending.
 */
package app.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.test.main.MainPresenter;
import health.entity.DeviceInfoEntity;

public class BluetoothStateMonitor extends com.alnenix.health.linkmodule.BluetoothStateMonitor {

    public BroadcastReceiver receiver;
    public Activity activity;
    public PresenterCallback stateListener;

    /**
     * The receiver is registered here in the constructor, so broadcasts start arriving as soon as
     * the object exists.
     */
    public BluetoothStateMonitor(Activity activity, PresenterCallback listener) {
        this.activity = activity;
        stateListener = listener;

        receiver = new BluetoothStateReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        activity.registerReceiver(receiver, intentFilter);
    }

    public class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no state extra the value is -1, which matches no state and so does nothing.
            int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            Log.i("test_bluetooth", "PermissionManager onReceive state = " + btState);
            if (btState == BluetoothAdapter.STATE_ON) {
                // The cast requires the listener to be a MainPresenter; any other
                // PresenterCallback throws ClassCastException here.
                MainPresenter mainPresenter = (MainPresenter) stateListener;
                DeviceInfoEntity device = mainPresenter.pendingDevice;
                if (device != null) {
                    mainPresenter.connectDevice(device);
                    // Cleared after connecting so a later STATE_ON broadcast does not connect the
                    // same device again.
                    mainPresenter.pendingDevice = null;
                }
            }
        }
    }
}
