/*
 * Voltage and charge test screen. In onCreate it finds the two result views and takes MessageBus's
 * single listener slot. Each message on service 3, command 2 is parsed as TestHardWareInfo and
 * passed, with this activity, to a VoltageInfoUpdater run on the UI thread. The start and stop
 * buttons and the title use VoltageTestClickListener with indices 1, 2 and DEFAULT_STATE.
 * onDestroy empties the slot and sends switch value DEFAULT_STATE, 0, on command 5.
 */
package com.alnenix.health.test.hardware;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.SendMessageThreadManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;
import ui.hardwaretest.VoltageInfoUpdater;
import ui.hardwaretest.VoltageTestClickListener;
import linkmessage.MessageBus;
import linkmessage.MessageEventListener;

public class TestVoltageActivity extends FragmentActivity implements MessageEventListener {
    public static final int DEFAULT_STATE = 0;
    public TextView voltageText;
    public TextView chargeText;

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.i("test_health", "TestVoltageActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestVoltageActivity onMessageReceived serviceId = " + serviceId
                    + ", commandId = " + commandId);
            if (serviceId == 3 && commandId == 2) {
                // The inner try catches only protobuf decode errors and prints their stack trace
                // without the log tag. Anything else thrown reaches the outer catch and is logged
                // under test_health.
                try {
                    TestHardWareProto.TestHardWareInfo testHardWareInfo =
                            TestHardWareProto.TestHardWareInfo.parseFrom(messageEvent.getData());
                    // Parsing stays on the calling thread; only the updater runs on the UI thread.
                    runOnUiThread(new VoltageInfoUpdater(this, testHardWareInfo));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("test_health", "TestVoltageActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_voltage);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new VoltageTestClickListener(this, DEFAULT_STATE));
        String title = getString(R.string.test_voltage);
        titleView.titleView.setText(title);
        findViewById(R.id.open_voltage_test_btn).setOnClickListener(new VoltageTestClickListener(this, 1));
        findViewById(R.id.close_voltage_test_btn).setOnClickListener(new VoltageTestClickListener(this, 2));
        voltageText = findViewById(R.id.voltage_tv1);
        chargeText = findViewById(R.id.charge_tv1);
        MessageBus messageBus = MessageBus.INSTANCE;
        // Registered after both views are assigned, so a posted update finds them set.
        messageBus.listener = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus messageBus = MessageBus.INSTANCE;
        messageBus.listener = null;
        sendTestState(DEFAULT_STATE);
    }

    /**
     * Serializes a TestHardWareManageRequest with sw set to state and sends it as service 3,
     * command 5.
     */
    public final void sendTestState(int state) {
        Log.i("test_health", "TestVoltageActivity sendTestVoltageMsg state = " + state);
        TestHardWareProto.TestHardWareManageRequest testHardWareManageRequest =
                TestHardWareProto.TestHardWareManageRequest.newBuilder().setSw(state).build();
        byte[] byteArray = testHardWareManageRequest.toByteArray();
        MessageEvent messageEvent = new MessageEvent(3, 5,
                byteArray);
        SendMessageThreadManager.sendMessage(messageEvent);
    }
}
