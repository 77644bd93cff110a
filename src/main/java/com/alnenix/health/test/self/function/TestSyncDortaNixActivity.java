/*
 * Runs a test screen that pulls sport records from the connected device one package at a time. The
 * start button sends a packet request with command 24. The device's command 24 reply gives the
 * package total and a session id, and handlePackageResponse uses them to reset state and start
 * requestData. Each command 25 reply is parsed by handleDortaNixData, appended to dataBuilder, and
 * the next index is requested. When the index reaches the total, the collected text is shown. The
 * listener is added in onCreate and removed in onDestroy, so replies are only handled while the
 * screen exists.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.SendMessageThreadManager;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.DortaNixProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

import app.command.MeasureCommands;
import app.link.DeviceConnectionManager;
import link.MessageBus;
import link.MessageEventListener;
import app.temperature.listeners.ActivityClickListener;

/**
 * Test screen that syncs sport records one package at a time, as the heart-rate screen does. Each
 * data package parses as a single DortaNixItem, not a list.
 */
public class TestSyncDortaNixActivity extends FragmentActivity implements MessageEventListener {

    /**
     * Package count from the latest package response. requestData stops once currentIndex reaches
     * it, and it stays 0 until a response arrives.
     */
    public int packageTotal = 0;
    public int currentIndex = 0;
    /**
     * Session id from the latest package response. It is sent with every data request of the same
     * sync.
     */
    public String sessionId;
    /**
     * Holds the formatted items of the current sync. handlePackageResponse replaces it, so each
     * sync starts with an empty transcript.
     */
    public StringBuilder dataBuilder;
    public TextView packageCountView;
    public TextView currentPackageIndexView;
    public TextView dataView;

    @Override
    public void onMessageEvent(String from, MessageEvent message) {
        Log.i("test_health", "TestSyncDortaNixActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();
            Log.i("test_health", "TestSyncDortaNixActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 is handled and other messages are ignored. Command 24 starts a sync
            // and command 25 carries one package. The catch logs any exception so that one bad
            // message does not break the bus callback.
            if (serviceId == 2) {
                if (commandId == 24) {
                    handlePackageResponse(message);
                } else if (commandId == 25) {
                    handleDortaNixData(message);
                    // The index advances even when parsing failed, because handleDortaNixData
                    // swallows its own exceptions, so a bad package is skipped rather than
                    // requested again. With a total of 3, the replies for 0, 1 and 2 bring the
                    // index to 3, and requestData then shows the text.
                    currentIndex ++;
                    requestData();
                }
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSyncDortaNixActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_sport_record);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = "同步运动记录";
        titleView.titleView.setText(title);

        dataBuilder = new StringBuilder();
        packageCountView = findViewById(R.id.package_count_tv);
        currentPackageIndexView = findViewById(R.id.current_package_index_tv);
        dataView = findViewById(R.id.data_tv);

        findViewById(R.id.start_sync_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test_health", "TestSyncDortaNixActivity sendMsg");
                // The current time in whole seconds, cast to int, is the third argument of the
                // packet request. The first argument, 24, matches the command id of the reply
                // branch in onMessageEvent.
                long curTime = System.currentTimeMillis();
                long second = curTime / 1000L;
                // The returned device id is discarded.
                DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                SendMessageThreadManager.sendMessage(MeasureCommands.packetRequest(24, 0, (int)second));
            }
        });

        // Without this registration no device replies reach onMessageEvent. onDestroy undoes it.
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    public final void handlePackageResponse(MessageEvent message) {
        SyncHistoryDataProto.PackageResponse pr = null;
        try {
            pr = SyncHistoryDataProto.PackageResponse.parseFrom(message.getData());
            Log.i("test_health", "TestSyncDortaNixActivity handlePackageResponse packageTotal = " + pr.getPackageTotal() + ", startTime = " + pr.getStartTime() + ", sessionId = " + pr.getSessionId());
        } catch (Exception e) {
            Log.e("test_health", "TestSyncDortaNixActivity handlePackageResponse Exception", e);
        }
        // If parsing failed, the previous sync's state is kept and no data is requested.
        if (pr == null) {
            return;
        }
        SyncHistoryDataProto.PackageResponse packageResponse = pr;
        // The view update is posted to the main thread because this handler runs on whatever
        // thread the bus delivers on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String value = "value: ";
                packageCountView.setText(value + packageResponse.getPackageTotal());
            }
        });
        // State is reset before requestData so that pressing start again begins a new sync at
        // index 0. With a total of 0, requestData immediately shows an empty transcript.
        packageTotal = pr.getPackageTotal();
        sessionId = pr.getSessionId();
        currentIndex = 0;
        dataBuilder = new StringBuilder();
        requestData();
    }

    public final void handleDortaNixData(MessageEvent message) {
        try {
            DortaNixProto.DortaNixItem pr = DortaNixProto.DortaNixItem.parseFrom(message.getData());
            // Each package is one item, written with a trailing comma and a blank line. If parsing
            // fails, nothing is appended.
            String value = formatDortaNix(pr) + ",";
            Log.i("test_health", "TestSyncDortaNixActivity handleDortaNixData value = " + value);
            dataBuilder.append(value);
            dataBuilder.append("\n\n");
        } catch (Exception e) {
            Log.e("test_health", "TestSyncDortaNixActivity handleDortaNixData Exception", e);
        }
    }

    // Requests the packages one at a time; each data response triggers the next request.
    public final void requestData() {
        // This method is called once from handlePackageResponse and then after every data reply,
        // so the calls form the chain.
        Log.i("test_health", "TestSyncDortaNixActivity requestData mTotal = " + packageTotal + ", mCurrentIndex = " + currentIndex);
        // When the index reaches or passes the total, the sync is done and the builder's text is
        // shown on the main thread.
        if (currentIndex >= packageTotal) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dataView.setText(dataBuilder.toString());
                }
            });
        } else {
            currentPackageIndexView.setText(String.valueOf(currentIndex));
            // The request goes out on the send executor. The runnable reads currentIndex and
            // sessionId when it runs, not when it is queued. Command 25 matches the data branch in
            // onMessageEvent.
            SendMessageThreadManager.execute(new Runnable() {
                @Override
                public void run() {
                    Log.i("test_health", "TestSyncDortaNixActivity requestData mCurrentIndex = " + currentIndex);
                    SendMessageThreadManager.sendMessage(MeasureCommands.packageDataRequest(currentIndex, sessionId, 25));
                }
            });
        }
    }

    /**
     * Builds one "name = value" line per scalar field, then three labelled lists whose entries
     * each start with ", ". For example, two zone items give "heart_rate_zone_item = , type = 1,
     * duration = 30, type = 2, duration = 60". An empty list leaves only its label.
     */
    public final String formatDortaNix(DortaNixProto.DortaNixItem data) {
        String message = "";
        message += "type = " + data.getType() + "\n";
        message += "start_time = " + data.getStartTime() + "\n";
        message += "end_time = " + data.getEndTime() + "\n";
        message += "steps = " + data.getSteps() + "\n";
        message += "strength_level = " + data.getStrengthLevel() + "\n";
        message += "distance = " + data.getDistance() + "\n";
        message += "calories = " + data.getCalories() + "\n";
        message += "average_step_frequency = " + data.getAverageStepFrequency() + "\n";
        message += "average_stride = " + data.getAverageStride() + "\n";
        message += "average_pace = " + data.getAveragePace() + "\n";
        message += "maximum_step_frequency = " + data.getMaximumStepFrequency() + "\n";
        message += "maximum_pace = " + data.getMaximumPace();

        message += "heart_rate_zone_item = ";
        for (DortaNixProto.HeartRateZoneItem item : data.getHeartRateZoneItemList()) {
            message += ", type = " + item.getType() + ", duration = " + item.getDuration();
        }

        message += "calories_detail_item = ";
        for (DortaNixProto.CaloriesDetailItem item : data.getCaloriesDetailItemList()) {
            message += ", calories = " + item.getCalories() + ", dataTime = " + item.getDataTime();
        }

        message += "pace_detail_item = ";
        for (DortaNixProto.PaceDetailItem item : data.getPaceDetailItemList()) {
            message += ", duration = " + item.getDuration();
        }
        return message;
    }

}
