/*
 * Shows the default-mode test screen and sends one open request to the connected device when its
 * open button is pressed. onCreate sets the title, lets the base class bind its views and
 * register, and then wires the button. sendOpenMsg checks the connected device id first and shows
 * only a not-connected toast when the id is null or empty.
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
 * 默认模式
 */
public class TestModeNormalActivity extends BaseCWActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_mode_normal);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String normalMode = getString(R.string.activity_mode_normal);
        titleView.titleView.setText(normalMode);

        bindViews();
        register();
        findViewById(R.id.open_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendOpenMsg();
            }
        });
    }


    /**
     * Follows the same flow as the other mode screens but uses model 1001 with open set to true
     * and value 1. TestOutDoorRunningActivity's close button sends this exact request before it
     * stops GpsService.
     */
    private void sendOpenMsg() {
        Log.i("test_health", "TestModeNormalActivity sendOpenMsg");

        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        String sMac = connectionManager.getConnectedDeviceId();
        if (TextUtils.isEmpty(sMac)) {
            Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        boolean open = true;
        int cwModel = 1001;
        int value = 1;
        com.alnenix.health.linkmodule.MessageEvent requestStr = TestCommands.testOpenCwRequest(open, cwModel, value);
        SendMessageThreadManager.sendMessage(requestStr);
    }
}
