/*
 * Shows the Bluetooth link state in a text view and shows or hides a reconnect button to match.
 * initView must run after the layout holding both views is set: it picks the first text from
 * DeviceConnectionManager and login validity, then registers a connection listener on that manager
 * and one broadcast receiver for adapter and ACL actions. Later changes arrive through the
 * listener, which funnels into updateConnectStateText, or through the receiver. onDestroy undoes
 * both registrations, so it relies on initView having run, since unregisterReceiver throws for a
 * receiver that was never registered.
 */
package app.bluetooth.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.temperature.listeners.ActivityClickListener;
import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;
import app.util.LogInfoInt;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.GattDevice;

public class ConnectStateActivity extends FragmentActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Both views stay null until initView looks them up, and the receiver and listener use them
     * without checks.
     */
    public TextView connectStateText;
    public Button reconnectButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same window flag is cleared again in onDestroy.
        getWindow().addFlags(128);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", "BaseActivity onDestroy");
        // Without this the singleton manager would keep the listener, and with it this activity,
        // and would call into it after destruction.
        DeviceConnectionManager.INSTANCE.connectionListeners.remove(this.connectionListener);
        unregisterReceiver(this.bluetoothReceiver);
        getWindow().clearFlags(128);
    }

    public final void initView() {
        this.connectStateText = (TextView) findViewById(R.id.connect_state_tv);
        this.reconnectButton = (Button) findViewById(R.id.reconnect_view);
        this.reconnectButton.setOnClickListener(new ActivityClickListener(this));
        // No connected device id gives the not-connected text; a device id with an invalid login
        // gives the disconnected text rather than connected.
        if (TextUtils.isEmpty(DeviceConnectionManager.INSTANCE.getConnectedDeviceId())) {
            this.connectStateText.setText(R.string.connect_state_not_connect);
        } else if (CommonTools.isLoginValid()) {
            this.connectStateText.setText(R.string.connect_state_connected);
        } else {
            this.connectStateText.setText(R.string.connect_state_disconnect);
        }
        DeviceConnectionManager.INSTANCE.connectionListeners.add(this.connectionListener);
        // All three filters register the same receiver, so the single unregisterReceiver in
        // onDestroy removes every registration.
        IntentFilter bluetoothStateFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        IntentFilter aclFilter0 = new IntentFilter("android.bluetooth.device.action.ACL_CONNECTED");
        IntentFilter aclFilter1 = new IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED");
        registerReceiver(this.bluetoothReceiver, bluetoothStateFilter);
        registerReceiver(this.bluetoothReceiver, aclFilter0);
        registerReceiver(this.bluetoothReceiver, aclFilter1);
    }

    public void updateConnectStateText(final int textRes, final int connectState) {
        Log.i("test_bluetooth", "BaseActivity updateConnectStateText connectState = " + connectState);
        // Posted to the UI thread so it can be called from any thread. Only states 3 and 5 show
        // the reconnect button; from this class's listener that means only onDisconnected, which
        // passes 3, while connected (2) and connecting (1) hide it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ConnectStateActivity.this.connectStateText.setText(textRes);
                if (connectState == 3 || connectState == 5) {
                    ConnectStateActivity.this.reconnectButton.setVisibility(View.VISIBLE);
                } else {
                    ConnectStateActivity.this.reconnectButton.setVisibility(View.GONE);
                }
            }
        });
    }

    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i("test_bluetooth", "BaseActivity onReceive action = " + action);
            if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                // State 10 both sets the disconnected text and is the fallback when the extra is
                // missing, so an intent without it also shows disconnected. Unlike
                // updateConnectStateText, this path leaves the reconnect button as it was.
                int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10);
                LogInfoInt.logInfo("BaseActivity onReceive state = ", state, "test_bluetooth");
                if (state == 10) {
                    ConnectStateActivity.this.connectStateText.setText(R.string.connect_state_disconnect);
                }
            } else if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
            } else {
                action.equals("android.bluetooth.device.action.ACL_DISCONNECTED");
            }
        }
    };
    public ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected(GattDevice device) {
            super.onConnected(device);
            ConnectStateActivity.this.updateConnectStateText(R.string.pair_state_connected, 2);
        }

        @Override
        public void onConnecting(GattDevice device) {
            super.onConnecting(device);
            ConnectStateActivity.this.updateConnectStateText(R.string.pair_state_connecting, 1);
        }

        @Override
        public void onDisconnected(GattDevice device, int closeCode) {
            super.onDisconnected(device, closeCode);
            ConnectStateActivity.this.updateConnectStateText(R.string.connect_state_disconnect, 3);
        }
    };
}
