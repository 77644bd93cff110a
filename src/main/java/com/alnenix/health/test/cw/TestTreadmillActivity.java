/*
 * Treadmill-mode test screen: it titles the page, lets BaseCWActivity bind its views and register,
 * and wires the open button to send one request to the connected device. The button reads the
 * connected device id from DeviceConnectionManager. With no id it shows a toast and stops;
 * otherwise it builds the message through TestCommands and queues it on SendMessageThreadManager.
 */
package com.alnenix.health.test.cw;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.command.TestCommands;
import app.link.DeviceConnectionManager;
import app.temperature.listeners.ActivityClickListener;
import app.testui.BaseCWActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;

public class TestTreadmillActivity extends BaseCWActivity {
    public static final int DEFAULT_STATE4 = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_treadmil);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.activity_mode_treadmill);
        titleView.titleView.setText(title);

        bindViews();
        register();
        findViewById(R.id.open_btn).setOnClickListener(v -> {
            DeviceConnectionManager instance = DeviceConnectionManager.INSTANCE;
            Log.i("test_health", "TestTreadmillActivity sendOpenMsg Tools.sMac = " + instance.getConnectedDeviceId());
            // isEmpty treats both null and "" as no device, and then nothing is sent.
            if (TextUtils.isEmpty(instance.getConnectedDeviceId())) {
                Toast.makeText(TestTreadmillActivity.this, R.string.not_connected, Toast.LENGTH_SHORT).show();
                return;
            }
            // All three arguments are fixed, so every press sends the same request.
            MessageEvent messageEvent = TestCommands.testOpenCwRequest(true, 1002, 1);
            SendMessageThreadManager.sendMessage(messageEvent);
        });
    }
}
