/*
 * Answers a handshake request from the device with a fixed account identifier and shows progress
 * on screen. onCreate makes this activity the listener held in MessageBus.INSTANCE. onMessageEvent
 * passes service/command 1/9 to handleMessage. handleMessage parses the request, shows a received
 * notice, sends DeviceCommands.ssoidResponse("test1") and then shows what was sent.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.temperature.listeners.ActivityClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.SsoidHandShakeProto;

import linkmessage.MessageBus;
import linkmessage.MessageEventListener;

public class TestSsoidHandShakeActivity extends FragmentActivity implements MessageEventListener {
    public static final int DEFAULT_VALUE = 0;
    public TextView dataView;

    @Override
    public void onMessageEvent(MessageEvent message) {
        Log.i("test_health", "TestSsoidHandShakeActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();

            Log.i("test_health", "TestSsoidHandShakeActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);

            // Only the pair 1/9 is handled; everything else is logged and dropped.
            if (serviceId == 1 && commandId == 9) {
                handleMessage(message);
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSsoidHandShakeActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test_ssoid_handshake );
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString( R.string.ssoid_handshake );
        titleView.titleView.setText(title);

        dataView = findViewById( R.id.data_tv );
        // Assigning the field replaces any previously assigned listener, so events come here until
        // something else is assigned.
        MessageBus.INSTANCE.listener = this;
    }

    public final void handleMessage(MessageEvent message) {
        try {
            // The parsed request is not kept; parsing only exercises the payload, and a failure is
            // logged without stopping the reply below.
            SsoidHandShakeProto.SsoidRequest.parseFrom(message.getData());
            Log.i("test_health", "TestSsoidHandShakeActivity handleMessage");
        } catch (Exception e) {
            Log.e("test_health", "TestSsoidHandShakeActivity handleMessage Exception", e);
        }
        // Both UI updates are posted to the main thread and run in order, so the second text
        // replaces the first once the response has been passed to sendMessage.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataView.setText("收到请求");
            }
        });
        Log.i("test_health", "TestSsoidHandShakeActivity sendMsg");
        SendMessageThreadManager.sendMessage(DeviceCommands.ssoidResponse("test1"));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataView.setText("发送账号唯一标识：test1");
            }
        });
    }
}
