/*
 * Screen for a device time command. The title and the send button both use
 * DeviceTimeClickListener, told apart by its second argument. Messages delivered to onMessageEvent
 * have no effect.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import linkmessage.MessageBus;
import linkmessage.MessageEventListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;

import selftest.DeviceTimeClickListener;

public class TestSyncDeviceTimeActivity extends FragmentActivity implements MessageEventListener {
    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_device_time);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new DeviceTimeClickListener(this, 0));
        String title = getString(R.string.device_time);
        titleView.titleView.setText(title);
        TextView dataTv = findViewById(R.id.data_tv);

        Button sendMsgBtn = findViewById(R.id.send_msg_btn);
        sendMsgBtn.setOnClickListener(new DeviceTimeClickListener(this, 1));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the single listener slot of MessageBus.INSTANCE when the screen closes, dropping
        // whichever listener it held.
        MessageBus.INSTANCE.listener = null;
    }

    /**
     * The empty body means any message reaching this listener leaves the screen unchanged.
     */
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
    }
}
