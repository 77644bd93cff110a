/*
 * Shows the device's current activity mode and in-activity mode, and wires buttons to
 * NavigationClickListener actions told apart by the codes 0 to 9. Each resume sends an empty
 * TestRequestCWMode with service id 4 and command id 5. When an event with the same ids comes in
 * through the MessageBus, it is decoded as TestRequestCWModeResponse, and its two mode numbers are
 * shown as labels on the UI thread. The listener is added in onCreate, which runs before the first
 * onResume, so the first reply can be received.
 */
package com.alnenix.health.test.cw;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.bluetooth.SendMessageThreadManager;

import app.bluetooth.ui.ConnectStateActivity;
import app.link.MessageBus;
import app.link.MessageEventListener;
import app.testui.NavigationClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestCWProto;

public class TestCWActivity extends ConnectStateActivity implements MessageEventListener {
    public static final int DEFAULT_STATE3 = 0;
    public TextView inActivityModeView;
    public TextView activityModeView;

    /**
     * Maps a mode number to a fixed label for modes 2, 3, 1001, 1002, 1003 and 1006; any other
     * value is returned as its decimal text, so 1004 gives "1004". Used for both the activity mode
     * and the in-activity mode.
     */
    public static String getActivityModeName(int mode) {
        String name = "";
        switch (mode) {
            case 2:
                name = "睡眠";
                break;
            case 1001:
                name = "一般模式";
                break;
            case 1002:
                name = "跑步机";
                break;
            case 1003:
                name = "户外健走/跑步";
                break;
            case 1006:
                name = "室内跑步";
                break;
            case 3:
                name = "久坐和小睡";
                break;
            default:
                name = String.valueOf(mode);
                break;
        }
        return name;
    }

    @Override
    public void onMessageEvent(String tag, MessageEvent messageEvent) {
        Log.i("test_health", "TestCWActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestCWActivity onMessageReceived serviceId = " + serviceId +
                    ", commandId = " + commandId);

            // Only the reply to the request sent in onResume is handled; other events are logged
            // and dropped.
            if (serviceId == 4
                    && commandId == 5) {
                // A malformed payload throws here and is logged by the catch below, leaving both
                // views unchanged.
                TestCWProto.TestRequestCWModeResponse result = TestCWProto.TestRequestCWModeResponse.parseFrom(messageEvent.getData());
                int inActivityMode = result.getInActivityMode();
                int activityMode = result.getActivityMode();
                // Both values are read on the calling thread and only the view updates are posted,
                // since views must be changed on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        inActivityModeView.setText(getActivityModeName(inActivityMode));
                        activityModeView.setText(getActivityModeName(activityMode));
                    }
                });
            }
        } catch (Exception e) {
            Log.e("test_health", "TestCWActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_cw);

        TitleView titleView = findViewById(R.id.title_view);
        NavigationClickListener listener =
                new NavigationClickListener(this, 0);
        titleView.setOnClickListener(listener);
        titleView.titleView.setText(getString(R.string.algorithm));
        initView();
        NavigationClickListener userInfoListener =
                new NavigationClickListener(this, 1);
        findViewById(R.id.user_info_btn).setOnClickListener(userInfoListener);
        NavigationClickListener logListener = new NavigationClickListener(this, 2);
        findViewById(R.id.open_log_page_btn).setOnClickListener(logListener);

        findViewById(R.id.activity_mode_normal_btn).setOnClickListener(new NavigationClickListener(this, 3));
        findViewById(R.id.ar_btn).setOnClickListener(new NavigationClickListener(this, 4));
        findViewById(R.id.activity_mode_treadmill_btn).setOnClickListener(new NavigationClickListener(this,
                5));
        findViewById(R.id.activity_mode_outdoor_running_btn).setOnClickListener(new NavigationClickListener(this,
                6));
        findViewById(R.id.activity_mode_indoor_running_btn).setOnClickListener(new NavigationClickListener(this,
                7));
        findViewById(R.id.in_activity_mode_sleep_btn).setOnClickListener(new NavigationClickListener(this,
                8));
        findViewById(R.id.in_activity_mode_sedentary_and_nap_btn).setOnClickListener(new NavigationClickListener(this,
                9));

        // These views must be found before the bus listener is registered, because a reply posts
        // updates that use them.
        inActivityModeView = findViewById(R.id.in_activity_mode_tv);
        activityModeView = findViewById(R.id.activity_mode_tv);
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops replies to a pending request from reaching a destroyed screen.
        MessageBus.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("test_bluetooth", "TestCWActivity onResume");
        // The request carries no fields; building it with defaults gives the payload sent below.
        TestCWProto.TestRequestCWMode requestCWMode = TestCWProto.TestRequestCWMode.newBuilder().build();
        byte[] response = requestCWMode.toByteArray();
        MessageEvent requestCWModeMessageEvent = new MessageEvent(
                4,
                5, response);
        // Because this runs on every resume, returning to the screen refreshes both mode views.
        SendMessageThreadManager.sendMessage(requestCWModeMessageEvent);
    }
}
