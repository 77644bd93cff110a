/*
 * Test screen with one button that sends an unbind request for the connected device. Clicks on the
 * title view go to ActivityClickListener. The button builds the request from the connected device
 * id and hands it to SendMessageThreadManager, and no reply is listened for here.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.link.DeviceConnectionManager;
import app.temperature.listeners.ActivityClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class TestUnboundActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_unbound);
        TitleView mTitleView = findViewById(R.id.title_view);
        mTitleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.unbound);
        mTitleView.titleView.setText(title);
        findViewById(R.id.unbound_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg();
            }
        });
    }

    /**
     * The connected device id is read at click time and passed into the request as it is.
     */
    private void sendMsg() {
        Log.i("test_health", "TestUnboundActivity sendMsg");
        String mac = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        SendMessageThreadManager.sendMessage(DeviceCommands.unboundRequest(mac));
    }
    
}
