/*
 * Displays the device's battery report on a test screen. onCreate wires the title and send button
 * to BatteryClickListener, with integers 0 and 1, and makes this activity the listener held in
 * MessageBus.INSTANCE. onMessageEvent parses service/command 1/1 as a BatteryInfoResponse and
 * shows the percent and charge state. onDestroy clears the listener field.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import selftest.BatteryClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.BatteryInfoProto;

import linkmessage.MessageBus;
import linkmessage.MessageEventListener;

public class TestSyncBatteryActivity extends FragmentActivity implements MessageEventListener {
    public static final int DEFAULT_VALUE = 0;
    public TextView dataView;

    @Override
    public void onMessageEvent(MessageEvent message) {
        Log.i("test_health", "TestSyncBatteryActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();

            Log.i("test_health", "TestSyncBatteryActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);

            // Only the pair 1/1 carries battery data; a parse error falls through to the catch and
            // is logged.
            if (serviceId == 1 && commandId == 1) {
                final BatteryInfoProto.BatteryInfoResponse batteryInfo = BatteryInfoProto.BatteryInfoResponse.parseFrom(message.getData());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shown as percent, a space and comma, then charge state; for example,
                        // percent 85 with state 1 reads "85 ,1".
                        dataView.setText(batteryInfo.getBatteryPercent() + " ," + batteryInfo.getChargeState());
                    }
                });
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSyncBatteryActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test_sync_battery );
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new BatteryClickListener(this,0));
        String title = getString( R.string.function_battery );
        titleView.titleView.setText(title);

        dataView = findViewById( R.id.data_tv );

        Button sendMsgButton = findViewById(R.id.send_msg_btn);
        sendMsgButton.setOnClickListener(new BatteryClickListener(TestSyncBatteryActivity.this, 1));

        // Replaces any previously assigned listener; this is set after dataView is found, so a
        // delivered message never sees a null view.
        MessageBus.INSTANCE.listener = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the shared field so the bus stops delivering to this destroyed activity.
        MessageBus.INSTANCE.listener = null;
    }
}
