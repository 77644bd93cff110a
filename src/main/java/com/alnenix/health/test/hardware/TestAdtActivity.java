/*
 * Shows the ADT reading the device reports during a hardware test. In onCreate the activity takes
 * the single listener slot of MessageBus. Each incoming message on service 3, command 2 is parsed
 * as TestHardWareInfo, and its adt value is posted to the UI thread. The open and close buttons
 * and the title give AdtTestClickListener the indices 1, 2 and DEFAULT_STATE. On destroy the
 * activity empties the slot and sends a switch value of 0 on command 6.
 */
package com.alnenix.health.test.hardware;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.bluetooth.SendMessageThreadManager;
import app.bluetooth.ui.ConnectStateActivity;
import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;
import ui.hardwaretest.AdtTestClickListener;
import linkmessage.MessageBus;
import linkmessage.MessageEventListener;

public class TestAdtActivity extends ConnectStateActivity implements MessageEventListener {
    public static final int DEFAULT_STATE = 0;
    public TextView adtText;

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.i("test_health", "TestAdtActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestAdtActivity onMessageReceived serviceId = " + serviceId
                    + ", commandId = " + commandId);
            // Only this service/command pair is handled; every other message is logged and
            // dropped.
            if (serviceId == 3 && commandId == 2) {
                TestHardWareProto.TestHardWareInfo testHardWareInfo =
                        TestHardWareProto.TestHardWareInfo.parseFrom(messageEvent.getData());
                // Parsing runs on the calling thread; only the TextView update moves to the UI
                // thread, because Android views may only be touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adtText.setText(String.valueOf(testHardWareInfo.getAdt()));
                    }
                });
            }
        } catch (Exception e) {
            Log.e("test_health", "TestAdtActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_adt);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new AdtTestClickListener(this, DEFAULT_STATE));
        String title = getString(R.string.test_adt);
        titleView.titleView.setText(title);
        initView();
        findViewById(R.id.open_btn).setOnClickListener(new AdtTestClickListener(this, 1));
        findViewById(R.id.close_btn).setOnClickListener(new AdtTestClickListener(this, 2));
        // Assigned before the activity takes the listener slot, so an update posted from a message
        // finds the view set.
        adtText = findViewById(R.id.adt_tv);
        MessageBus messageBus = MessageBus.INSTANCE;
        // The bus keeps one listener in a plain field, so this assignment replaces whichever
        // listener held it.
        messageBus.listener = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus messageBus = MessageBus.INSTANCE;
        // Sets the shared slot to null, whatever listener holds it at this point.
        messageBus.listener = null;
        sendState(0);
    }

    /**
     * Serializes a TestHardWareManageRequest whose sw field is state and sends it as service 3,
     * command 6; onDestroy calls it with 0.
     */
    public final void sendState(int state) {
        Log.i("test_health", "TestAdtActivity sendMsg state = " + state);
        TestHardWareProto.TestHardWareManageRequest testHardWareManageRequest =
                TestHardWareProto.TestHardWareManageRequest.newBuilder().setSw(state).build();
        byte[] byteArray = testHardWareManageRequest.toByteArray();
        MessageEvent messageEvent =
                new MessageEvent(3, 6, byteArray);
        SendMessageThreadManager.sendMessage(messageEvent);
    }
}
