/*
 * Drives a one-minute manual measurement of fixed type 3 and shows each matching device response
 * as text, without aggregating readings. The start button cancels any earlier timer, starts a
 * ManualMeasureHrTimer, sends the start request and registers with MessageBus so that
 * onMessageEvent receives responses. The stop button sends only the stop request. onDestroy sends
 * a stop and unregisters if a start happened, then cancels the timer.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.SendMessageThreadManager;
import app.command.MeasureCommands;
import app.link.DeviceConnectionManager;
import link.MessageBus;
import link.MessageEventListener;
import app.temperature.listeners.ActivityClickListener;
import selftest.ManualMeasureHrTimer;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ManualMeasureProto;

public class TestManualMeasureHrActivity extends FragmentActivity implements MessageEventListener {
    public static final int DEFAULT_VALUE = 0;
    public TextView timeView;
    public TextView valueView;
    public CountDownTimer countDownTimer;
    /**
     * Set on start and checked in onDestroy; volatile so the write is visible across threads.
     */
    public volatile boolean measuring;

    @Override
    public void onMessageEvent(String device_id, MessageEvent message) {
        Log.i("test_health", "TestManualMeasureHrActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();

            Log.i("test_health", "TestManualMeasureHrActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);

            // Only the service/command pair 2/3 is parsed as a ManualMeasureResponse.
            if (serviceId == 2 && commandId == 3) {
                final ManualMeasureProto.ManualMeasureResponse response = ManualMeasureProto.ManualMeasureResponse.parseFrom(message.getData());
                Log.i("test_health", "TestManualMeasureHrActivity onMessageReceived value = " + response.getValue()
                        + ", type = " + response.getType()
                        + ", reliability = " + response.getReliability()
                        + ", state = " + response.getState());
                // The type is fixed at 3, the same value this screen sends in its requests;
                // responses for any other type are ignored.
                if (3 != response.getType()) {
                    return;
                }
                final int value = response.getValue();
                final int state = response.getState();
                // Every type 3 response is displayed regardless of state or reliability; posting
                // to the main thread keeps view access there.
                runOnUiThread(() -> valueView.setText(value + ", state = " + state + ", reliability = " + response.getReliability()));
            }
        } catch (Exception e) {
            Log.e("test_health", "TestManualMeasureHrActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test_manual_measure_hr );
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        titleView.titleView.setText("使用红外测量心率");

        timeView = findViewById( R.id.time_tv );
        valueView = findViewById( R.id.value_tv );
        findViewById( R.id.start_measure_btn ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                measuring = true;
                valueView.setText( "" );

                // Cancels a countdown left from an earlier press, so repeated presses leave only
                // one running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new ManualMeasureHrTimer(TestManualMeasureHrActivity.this, 60 * 1000, 1000);
                countDownTimer.start();
                // The request goes out before the listener is added; action 1 starts here, and the
                // stop button sends action 0.
                sendMeasureCommand(3, 1);

                MessageBus.getInstance().addListener(TestManualMeasureHrActivity.this);
            }
        } );
        findViewById( R.id.stop_measure_btn ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not clear measuring or unregister, so onDestroy still sends another stop
                // and removes the listener.
                sendMeasureCommand(3, 0);
            }
        } );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop and unregister only after a start; the timer is cancelled and dropped in any case.
        if (measuring) {
            sendMeasureCommand(3, 0);
            MessageBus.getInstance().removeListener(this);
            measuring = false;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The type argument is passed through unchanged, and every caller in this class passes 3.
     */
    public final void sendMeasureCommand(int measureType, int measureActionType) {
        Log.i("test_health", "TestManualMeasureHrActivity sendMsgByType type = " + measureType);
        DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        SendMessageThreadManager.sendMessage(MeasureCommands.manualMeasureRequest(measureType, measureActionType));
    }
}
