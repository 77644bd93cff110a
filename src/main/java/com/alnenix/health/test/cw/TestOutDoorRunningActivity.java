/*
 * Drives the outdoor-running test screen: the open button sends an open request with model 1003,
 * and the close button sends the model-1001 request and then stops GpsService. While the activity
 * exists, it is stored in GpsService's static activityCallback, so location callbacks from the
 * service reach this screen. onDestroy clears that static reference. Both send paths first check
 * for a connected device id and return after a toast when there is none.
 */
package com.alnenix.health.test.cw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.command.TestCommands;
import app.link.DeviceConnectionManager;
import app.temperature.listeners.ActivityClickListener;
import app.testui.BaseCWActivity;
import app.util.HealthUtils2;

import com.alnenix.health.GpsService;
import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

/**
 * 室外跑
 */
public class TestOutDoorRunningActivity extends BaseCWActivity implements GpsService.LocationCallback {

    public TextView gpsTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_out_door_running);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String outdoorRunning = getString(R.string.activity_mode_outdoor_running);
        titleView.titleView.setText(outdoorRunning);

        bindViews();
        register();
        findViewById(R.id.open_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendOpenMsg();
            }
        });
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendCloseMsg();
            }
        });

        gpsTextView = findViewById(R.id.gps_tv);

        // Because the field is static, it holds one screen at a time. Setting it here and nulling
        // it in onDestroy stops the service from keeping a reference to a destroyed activity.
        GpsService.activityCallback = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GpsService.activityCallback = null;
    }

    private void sendOpenMsg() {
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        Log.i("test_health", "TestOutDoorRunningActivity sendOpenMsg Tools.sMac = " + connectionManager.getConnectedDeviceId());
        if (TextUtils.isEmpty(connectionManager.getConnectedDeviceId())) {
            Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        boolean open = true;
        int cwModel = 1003;
        int value = 1;
        com.alnenix.health.linkmodule.MessageEvent requestStr = TestCommands.testOpenCwRequest(open, cwModel, value);
        SendMessageThreadManager.sendMessage(requestStr);
    }

    /**
     * Switches the device with testOpenCwRequest(true, 1001, 1), the same request
     * TestModeNormalActivity sends, and then stops GpsService through the application context. The
     * early return on a missing device id also skips the service stop, so GpsService is left
     * running when nothing is connected.
     */
    private void sendCloseMsg() {
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        Log.i("test_health", "TestOutDoorRunningActivity sendCloseMsg Tools.sMac = " + connectionManager.getConnectedDeviceId());
        if (TextUtils.isEmpty(connectionManager.getConnectedDeviceId())) {
            Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        boolean open = true;
        int cwModel = 1001;
        int value = 1;
        com.alnenix.health.linkmodule.MessageEvent requestStr = TestCommands.testOpenCwRequest(open, cwModel, value);
        SendMessageThreadManager.sendMessage(requestStr);

        Intent intent = new Intent(HealthUtils2.appContext, GpsService.class);
        intent.setPackage("com.alnenix.health");
        HealthUtils2.appContext.stopService(intent);
    }

}
