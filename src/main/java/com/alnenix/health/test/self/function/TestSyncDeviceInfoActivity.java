/*
 * Requests the device's name and version and shows them. The title and the send button both use
 * DeviceInfoClickListener, told apart by its second argument. While open, the activity occupies
 * the single listener slot of MessageBus.INSTANCE. A reply with service 1 and command 2 is parsed
 * as a DeviceInfoResponse and shown as the name, then the version.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import linkmessage.MessageBus;
import linkmessage.MessageEventListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.DeviceInfoProto;

import selftest.DeviceInfoClickListener;

public class TestSyncDeviceInfoActivity extends FragmentActivity implements MessageEventListener {
    private static final String TAG = "test_health";
    public static final int ZERO = 0;
    public TextView dataTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_device_info);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new DeviceInfoClickListener(this, 0));
        String title = getString(R.string.device_info);
        titleView.titleView.setText(title);

        dataTv = findViewById(R.id.data_tv);

        Button sendMsgBtn = findViewById(R.id.send_msg_btn);
        sendMsgBtn.setOnClickListener(new DeviceInfoClickListener(this, 1));

        // The bus holds one listener, so this replaces whatever was set before; onDestroy sets it
        // back to null.
        MessageBus.INSTANCE.listener = this;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.INSTANCE.listener = null;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.i(TAG, "TestSyncDeviceInfoActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i(TAG, "TestSyncDeviceInfoActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Every other message is ignored; a parse failure is caught below and only logged,
            // leaving the text unchanged.
            if (serviceId == 1 && commandId == 2) {
                byte[] data = messageEvent.getData();
                DeviceInfoProto.DeviceInfoResponse deviceInfoResponse = DeviceInfoProto.DeviceInfoResponse.parseFrom(data);
                // The parsed response is shown on the UI thread, whatever thread delivered the
                // message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dataTv.setText(deviceInfoResponse.getDeviceName() + " ," + deviceInfoResponse.getDeviceVersion());
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "TestSyncDeviceInfoActivity onMessageReceived Exception", e);
        }
    }
}
