/*
 * Shows the indoor-running test screen and sends one open request to the connected device when the
 * open button is pressed. onCreate sets the title, runs the base class's bindViews and register,
 * and then wires the button. The request is built only after a connected device id is found; with
 * no id, a not-connected toast is shown and nothing is sent.
 */
package com.alnenix.health.test.cw;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.command.TestCommands;
import app.link.DeviceConnectionManager;
import app.temperature.listeners.ActivityClickListener;
import app.testui.BaseCWActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

/**
 * 室内跑
 */
public class TestInDoorRunningActivity extends BaseCWActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_in_door_running);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String indoorRunning = getString(R.string.activity_mode_indoor_running);
        titleView.titleView.setText(indoorRunning);

        bindViews();
        register();
        findViewById(R.id.open_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendOpenMsg();
            }
        });
    }

    /**
     * Sends testOpenCwRequest with open set to true, model 1006 and value 1. A null or empty
     * device id stops at the toast, because TextUtils.isEmpty treats both as empty.
     */
    private void sendOpenMsg() {
        Log.i("test_health", "TestInDoorRunningActivity sendOpenMsg");
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        String sMac = connectionManager.getConnectedDeviceId();
        if (TextUtils.isEmpty(sMac)) {
            Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean open = true;
        int cwModel = 1006;
        int value = 1;
        com.alnenix.health.linkmodule.MessageEvent requestStr = TestCommands.testOpenCwRequest(open, cwModel, value);
        SendMessageThreadManager.sendMessage(requestStr);
    }

}
