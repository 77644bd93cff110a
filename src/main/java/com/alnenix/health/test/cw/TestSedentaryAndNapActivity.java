/*
 * Toggles a device mode from the sedentary-and-nap test screen: the open button sends value 1 and
 * the close button sends value 0, both through the static sendModeMsg. This screen handles no
 * incoming messages. It only sends requests, and only after confirming that a connected device id
 * exists.
 */
package com.alnenix.health.test.cw;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.bluetooth.ui.ConnectStateActivity;
import app.command.TestCommands;
import app.link.DeviceConnectionManager;
import app.temperature.listeners.ActivityClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

/**
 * 静坐、小睡
 */
public class TestSedentaryAndNapActivity extends ConnectStateActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sedentary_and_nap);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String inActivityModeSedentaryAndNap = getString(R.string.in_activity_mode_sedentary_and_nap);
        titleView.titleView.setText(inActivityModeSedentaryAndNap);

        initView();
        findViewById(R.id.open_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendModeMsg(TestSedentaryAndNapActivity.this, 1);
            }
        });
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendModeMsg(TestSedentaryAndNapActivity.this, 0);
            }
        });
    }

    /**
     * Unlike the running screens, this passes open as false and carries the on/off choice in the
     * value argument, with the model fixed at 3. TestSleepActivity uses the same shape with model
     * 2. The activity parameter serves only as the toast context, so the method is static but
     * still needs a live screen.
     */
    public static void sendModeMsg(TestSedentaryAndNapActivity activity, int isOpen) {
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        Log.i("test_health", "TestSedentaryAndNapActivity sendOpenMsg Tools.sMac = " + connectionManager.getConnectedDeviceId());
        if (TextUtils.isEmpty(connectionManager.getConnectedDeviceId())) {
            Toast.makeText(activity, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        boolean open = false;
        int cwModel = 3;
        com.alnenix.health.linkmodule.MessageEvent requestStr = TestCommands.testOpenCwRequest(open, cwModel, isOpen);
        SendMessageThreadManager.sendMessage(requestStr);
    }
}
