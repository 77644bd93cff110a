/*
 * Displays the activity type reported by a connected device. The screen registers with the
 * MessageBus on creation and unregisters on destroy. Events with service id 4 and command id 4 are
 * decoded as ARAlertInfo on the calling thread, and the label for their type is then posted to the
 * UI thread for resultView.
 */
package com.alnenix.health.test.cw;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.bluetooth.ui.ConnectStateActivity;
import app.link.MessageBus;
import app.link.MessageEventListener;
import app.temperature.listeners.ActivityClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestCWActivityModeDataProto;

public class TestArActivity extends ConnectStateActivity implements MessageEventListener {
    public static final int DEFAULT_STATE = 0;
    public TextView resultView;

    /**
     * Parsing failures are logged and the event is ignored, leaving the previous text shown.
     */
    public final void handleAR(MessageEvent messageEvent) {
        try {
            TestCWActivityModeDataProto.ARAlertInfo result = TestCWActivityModeDataProto.ARAlertInfo.parseFrom(messageEvent.getData());
            Log.i("test_health", "TestArActivity handleAR type = " + result.getType());
            // This method may run off the main thread, and views may only be changed on the main
            // thread, so the text update is posted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String typeName = "";
                    // Types 0 to 5 map to fixed labels; any other value is shown raw, for example
                    // 9 becomes "type: 9".
                    switch (result.getType()) {
                        case 0:
                            typeName = "未知(unknown)";
                            break;
                        case 1:
                            typeName = "走路(walk)";
                            break;
                        case 2:
                            typeName = "跑步(run)";
                            break;
                        case 3:
                            typeName = "騎車(ride)";
                            break;
                        case 4:
                            typeName = "划船機(rowing)";
                            break;
                        case 5:
                            typeName = "橢圓機(elliptical)";
                            break;
                        default:
                            typeName = "type: " + result.getType();
                            break;
                    }
                    resultView.setText("" + typeName);
                }
            });
        } catch (Exception e) {
            Log.e("test_health", "TestSleepActivity handlePackageResponse Exception", e);
        }
    }

    @Override
    public void onMessageEvent(String tag, MessageEvent messageEvent) {
        Log.i("test_health", "TestArActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestArActivity onMessageReceived serviceId = " + serviceId +
                    ", commandId = " + commandId);

            // Only this id pair is handled; every other event is logged and ignored.
            if (serviceId == 4
                    && commandId == 4) {
                handleAR(messageEvent);
            }
        } catch (Exception e) {
            Log.e("test_health", "TestArActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ar);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        titleView.titleView.setText("AR");
        initView();
        // resultView is assigned before the listener is added, so no bus event can reach handleAR
        // while it is still null.
        resultView = findViewById(R.id.result_tv);
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the bus from calling back into a destroyed activity.
        MessageBus.getInstance().removeListener(this);
    }
}
