/*
 * Binds the factory test home layout, then wires its buttons and the device data stream, all in
 * onCreate. The text views are public fields and are filled before the presenter is created, so
 * any collaborator holding this activity can reach them. Each button's position in the id array
 * becomes its MainClickListener action number, so that array's order is the contract with the
 * listener. The last-device value of the activity-scoped DeviceInfoViewModel reaches MainPresenter
 * through PresenterDataObserver.
 */
package com.alnenix.health.test.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.test.main.MainClickListener;
import app.test.main.MainPresenter;
import app.test.main.MainView;
import app.test.main.PresenterDataObserver;
import app.ui.DeviceInfoViewModel;

import com.alnenix.health.R;

/**
 * Factory test home: shows the last connected device (name, mac, version, battery, link state and
 * a disconnect log) and opens the scan, algorithm, hardware and self-test screens. MainPresenter
 * and MainClickListener do the work; each button gets its MainClickListener action.
 */
public class TestMainActivity extends FragmentActivity implements MainView {
    public MainPresenter presenter;
    public View deviceInfoLayout;
    public View noDeviceLayout;
    public TextView deviceNameText;
    public TextView deviceMacText;
    public TextView deviceVersionText;
    public TextView batteryText;
    public TextView connectStateText;
    public TextView disconnectLogText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_main);
        deviceInfoLayout = findViewById(R.id.device_info_layout);
        noDeviceLayout = findViewById(R.id.no_device_layout);
        deviceNameText = findViewById(R.id.device_name_tv);
        deviceMacText = findViewById(R.id.device_mac_tv);
        deviceVersionText = findViewById(R.id.device_version_tv);
        batteryText = findViewById(R.id.battery_tv);
        connectStateText = findViewById(R.id.connect_state_tv);
        disconnectLogText = findViewById(R.id.disconnect_log_tv);

        presenter = new MainPresenter(this, this);
        // The action is the array index: scan 0, reconnect 1, disconnect 2, open cw 3, hardware 4,
        // self test 5, delete log 6, clear data 7. Inserting or reordering an id shifts every
        // later action.
        int[] buttons = {R.id.scan_btn, R.id.reconnect_btn, R.id.disconnect_btn, R.id.open_cw_btn,
                R.id.open_hardware_btn, R.id.open_self_test_btn, R.id.delete_log_btn, R.id.clear_data_btn};
        for (int action = 0; action < buttons.length; action++) {
            findViewById(buttons[action]).setOnClickListener(new MainClickListener(this, action));
        }
        // Observed with this activity as lifecycle owner, so the presenter gets updates only while
        // the activity is active and never after it is destroyed.
        new ViewModelProvider(this).get(DeviceInfoViewModel.class).lastDevice
                .observe(this, new PresenterDataObserver(presenter));
    }

    /**
     * Shows the link state; state is 1 connecting, 2 connected, 3 disconnected.
     */
    public void updateConnectState(int textId, int state) {
        // The text is set for every state, but only state 2 (connected) leaves the view enabled;
        // states 1 and 3 show it disabled.
        connectStateText.setText(textId);
        connectStateText.setEnabled(state == 2);
    }
}
