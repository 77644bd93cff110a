/*
 * Runs a one-minute manual measurement from a test screen and condenses the device's readings into
 * several candidate results. onCreate reads the measure type from the intent and wires the start
 * and stop buttons. Start resets every aggregate, starts the timer, sends the start request and
 * registers with MessageBus, after which onMessageEvent receives each response. Accepted readings
 * feed calculateValue for the most frequent value and recordReliability for the most frequent
 * value at the highest reliability. The same handler tracks the peak value and the value seen at
 * maximum reliability, and appends each reading to resultLog. onDestroy sends the stop request and
 * unregisters only if a measurement was started.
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
import selftest.ManualMeasureTimer;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.ManualMeasureProto;

import java.util.HashMap;
import java.util.Map;

public class TestManualMeasureActivity extends FragmentActivity implements MessageEventListener {
    public static final int DEFAULT_VALUE = 0;
    public int measureType;
    public TextView valueView;
    public TextView dataView;
    public TextView timeView;
    public CountDownTimer countDownTimer;
    /**
     * Set by the start button and checked in onDestroy; volatile so a write made on one thread is
     * visible to another.
     */
    public volatile boolean measuring;

    /**
     * Highest accepted value and the reliability it arrived with; MIN_VALUE means no reading has
     * been accepted yet.
     */
    public int peakValue = Integer.MIN_VALUE;
    public int peakReliability = 0;

    /**
     * Number of occurrences of each accepted value, while modeValue and modeCount hold the current
     * leader.
     */
    public Map<Integer, Integer> valueCounts = new HashMap<>();
    public int modeCount = 0;
    public int modeValue = 0;

    /**
     * Highest reliability seen and the value of the first reading that reached it.
     */
    public int maxReliability = Integer.MIN_VALUE;
    public int maxReliabilityValue = Integer.MIN_VALUE;

    /**
     * Maps reliability to a map of value to count; bestValue is picked from the bucket at
     * topReliability.
     */
    public Map<Integer, Map<Integer, Integer>> reliabilityValueCounts = new HashMap<>();
    public int topReliability = 0;
    public int bestValue = 0;

    /**
     * Plain-text record of every accepted reading, one value/reliability line each, reset to empty
     * on start.
     */
    public String resultLog;

    @Override
    public void onMessageEvent(String device_id, MessageEvent message) {
        Log.i("test_health", "TestManualMeasureActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();

            Log.i("test_health", "TestManualMeasureActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);

            // Only the service/command pair 2/3 is parsed as a ManualMeasureResponse; any other
            // message is logged and ignored.
            if (serviceId == 2 && commandId == 3) {
                final ManualMeasureProto.ManualMeasureResponse response = ManualMeasureProto.ManualMeasureResponse.parseFrom(message.getData());
                Log.i("test_health", "TestManualMeasureActivity onMessageReceived value = " + response.getValue()
                        + ", type = " + response.getType()
                        + ", reliability = " + response.getReliability()
                        + ", state = " + response.getState());
                // Drops responses whose type differs from the one this screen was opened with.
                if (measureType != response.getType()) return;
                final int value = response.getValue();
                final int state = response.getState();
                // runOnUiThread keeps the view update on the main thread; every response of the
                // right type is shown, whatever its state.
                runOnUiThread(() -> valueView.setText(value + ", state = " + state + ", reliability = " + response.getReliability()));
                // Only state 0 readings with a value above 0 enter the statistics; others are
                // displayed but not counted.
                if (state == 0) {
                    if (value <= 0) return;
                    calculateValue(value);
                    recordReliability(value, response.getReliability());
                    // Strict comparison, so a repeated peak keeps the reliability of its first
                    // occurrence.
                    if (peakValue < response.getValue()) {
                        peakValue = response.getValue();
                        peakReliability = response.getReliability();
                    }
                    // Also strict, so the first value seen at the highest reliability is kept when
                    // later readings only tie it.
                    if (maxReliability < response.getReliability()) {
                        maxReliability = response.getReliability();
                        maxReliabilityValue = response.getValue();
                    }
                    resultLog += "value: " + response.getValue() + " , reliability: " + response.getReliability() + "\n";
                }
            }
        } catch (Exception e) {
            Log.e("test_health", "TestManualMeasureActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_test_manual_measure );
        // Defaults to -1 when the extra is missing; only 1 and 2 pick a title string, and any
        // other value leaves the title empty.
        measureType = getIntent().getIntExtra("type", -1);
        String title = "";
        switch (measureType) {
            case 1:
                title = getResources().getString( R.string.measure_heart );
                break;
            case 2:
                title = getResources().getString( R.string.measure_oxygen );
                break;
        }

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        titleView.titleView.setText(title);
        setTitle(title);

        dataView = findViewById( R.id.data_tv );
        timeView = findViewById( R.id.time_tv );
        valueView = findViewById( R.id.value_tv );
        findViewById( R.id.start_measure_btn ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every aggregate so results from a previous run cannot carry into this
                // one.
                peakValue = Integer.MIN_VALUE;
                peakReliability = 0;
                valueCounts.clear();
                modeCount = 0;
                modeValue = 0;
                maxReliability = Integer.MIN_VALUE;
                maxReliabilityValue = Integer.MIN_VALUE;
                resultLog = "";

                measuring = true;
                valueView.setText( "" );
                dataView.setText("");

                reliabilityValueCounts.clear();
                topReliability = 0;
                bestValue = 0;

                // Cancels a countdown still running from an earlier press before replacing it, so
                // only one timer is live.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new ManualMeasureTimer(TestManualMeasureActivity.this, 60 * 1000, 1000);
                countDownTimer.start();

                // The request is sent before the listener is registered; action 1 is sent here and
                // action 0 from the stop button.
                sendMeasureCommand(measureType, 1);

                MessageBus.getInstance().addListener(TestManualMeasureActivity.this);
            }
        } );
        findViewById( R.id.stop_measure_btn ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the stop action; measuring stays true and the listener stays
                // registered, so onDestroy still sends a stop and unregisters.
                sendMeasureCommand(measureType, 0);
            }
        } );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stop request and unregistration happen only after start was pressed; the timer is
        // cancelled and dropped either way.
        if (measuring) {
            sendMeasureCommand(measureType, 0);
            MessageBus.getInstance().removeListener(this);
            measuring = false;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Keeps a running mode by counting the value and letting it take the lead only when its count
     * strictly exceeds the leader's. For 70, 70, 72, 72, 72: after two 70s the mode is 70 with
     * count 2. The second 72 only ties at 2 and does not take over. The third 72 reaches 3 and
     * becomes the mode.
     */
    public final void calculateValue(int value) {
        Integer countInteger = valueCounts.get(value);
        Log.i("test_bluetooth", "TestManualMeasureActivity calculateValue value = " + value + ", countInteger = " + countInteger);
        int count;
        if (countInteger == null) {
            count = 1;
        } else {
            count = countInteger + 1;
        }
        valueCounts.put(value, count);
        if (modeValue == value) {
            modeCount = count;
        } else {
            if (modeCount < count) {
                modeCount = count;
                modeValue = value;
            }
        }
        Log.i("test_bluetooth", "TestManualMeasureActivity calculateValue mLastValue = " + modeValue);
    }

    /**
     * Counts the value in the bucket for its reliability, then rescans the bucket for
     * topReliability to set bestValue. topReliability only ever rises, so lower buckets are kept
     * but no longer affect the result.
     */
    public final void recordReliability(int value, int reliability) {
        if (topReliability < reliability) {
            topReliability = reliability;
        }
        Map<Integer, Integer> valueAndCountMap = reliabilityValueCounts.get(reliability);
        Log.i("test_bluetooth", "TestManualMeasureActivity calculateValue value = " + value + ", reliability = " + reliability + ", valueAndCountMap = " + valueAndCountMap);
        if (valueAndCountMap == null) {
            valueAndCountMap = new HashMap<>();
            valueAndCountMap.put(value, 1);
            reliabilityValueCounts.put(reliability, valueAndCountMap);
        } else {
            Integer countInteger = valueAndCountMap.get(value);
            if (countInteger == null) {
                valueAndCountMap.put(value, 1);
            } else {
                valueAndCountMap.put(value, countInteger + 1);
            }
        }
        // Most frequent value at the highest reliability; ties go to the larger value
        int maxVal = 0;
        // Example: a top bucket of {70:1, 72:2, 75:2} yields 75, since 72 and 75 tie at 2 and 75
        // is larger.
        int maxValCount = 0;
        for (Map.Entry<Integer, Integer> valCnt : reliabilityValueCounts.get(topReliability).entrySet()) {
            if (maxValCount < valCnt.getValue()) {
                maxValCount = valCnt.getValue();
                maxVal = valCnt.getKey();
            } else if (maxValCount == valCnt.getValue()) {
                if (maxVal < valCnt.getKey()) {
                    maxVal = valCnt.getKey();
                }
            }
        }
        bestValue = maxVal;
        Log.i("test_bluetooth", "TestManualMeasureActivity calculateValue mLastValue = " + modeValue);
    }

    /**
     * measureType selects what is measured, and measureActionType is 1 from the start button or 0
     * from the stop path. The request is built by MeasureCommands and handed to
     * SendMessageThreadManager.
     */
    public final void sendMeasureCommand(int measureType, int measureActionType) {
        Log.i("test_health", "TestManualMeasureActivity sendMsgByType type = " + measureType);
        DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        SendMessageThreadManager.sendMessage(MeasureCommands.manualMeasureRequest(measureType, measureActionType));
    }
}
