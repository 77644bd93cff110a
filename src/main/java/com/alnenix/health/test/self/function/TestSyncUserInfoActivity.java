/*
 * Test screen that sends a fixed user profile to the device and shows the device's result code.
 * The profile values are fields printed on the page. Clicks on the title and on the send button go
 * to UserInfoClickListener with modes 0 and 1. Replies reach this activity because it installs
 * itself as the single listener on MessageBus.INSTANCE, and only a service 1, command 4 reply is
 * parsed and displayed.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import selftest.UserInfoClickListener;
import linkmessage.MessageEventListener;
import linkmessage.MessageBus;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ResultCodeResponseProto;

public class TestSyncUserInfoActivity extends FragmentActivity implements MessageEventListener {

    /**
     * Default profile values shown on the page; gender and handle type are printed as a literal 0
     * and have no fields.
     */
    public int age = 30;
    public int weight = 80;
    public int height = 178;
    public TextView resultTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_user_info);
        TitleView mTitleView = findViewById(R.id.title_view);
        mTitleView.setOnClickListener(new UserInfoClickListener(this, 0));
        String title = getString(R.string.user_info);
        mTitleView.titleView.setText(title);

        findViewById(R.id.send_msg_btn).setOnClickListener(new UserInfoClickListener(this, 1));
        ((TextView) findViewById(R.id.user_info_tv)).setText("mAge: " + age + ", mGender: " + 0 + ", mWeight: " + weight + ", mHeight: " + height
                + ", mHandleType: " + 0);
        resultTv = findViewById(R.id.result_tv);
        // Receive the device's responses through the shared callback holder
        MessageBus.INSTANCE.listener = this;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.i("test_health", "SyncUserInfoActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "SyncUserInfoActivity onMessageReceived serviceId = " + serviceId
                    + ", commandId = " + commandId);
            // Both checks must pass, because service 1, command 4 is the only reply this screen
            // parses.
            if (serviceId != 1) {
                return;
            }
            if (commandId != 4) {
                return;
            }
            ResultCodeResponseProto.CommonResultCodeResponse response = ResultCodeResponseProto.CommonResultCodeResponse.parseFrom(messageEvent.getData());
            // runOnUiThread runs the view update at once when called on the UI thread and posts it
            // to that thread otherwise. The effectively final response can be captured by the
            // Runnable.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resultTv.setText("结果：" + response.getErrorCode());
                }
            });
        } catch (Exception e) {
            Log.e("test_health", "SyncUserInfoActivity onMessageReceived Exception", e);
        }
    }

}
