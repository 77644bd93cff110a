/*
 * Fetches whole-day calorie history from the connected device packet by packet and shows it as
 * text. The start button sends a packet request with id 26 for the range from 0 to the current
 * time in seconds. A reply with service 2 and command 26 supplies the packet total and session id,
 * and requestData then asks for each packet with command 27. Every command-27 reply is appended to
 * dataBuilder before currentIndex advances and the next packet is requested. When the index
 * reaches the total the text is shown.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.bluetooth.SendMessageThreadManager;
import app.command.MeasureCommands;
import app.link.DeviceConnectionManager;
import link.MessageEventListener;
import link.MessageBus;
import app.temperature.listeners.ActivityClickListener;
import app.bluetooth.ui.ConnectStateActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.SyncHistoryDataProto;
import com.alnenix.health.proto.WholeDayCaloriesProto;

import java.util.List;

public class TestSyncCaloriesActivity extends ConnectStateActivity  implements MessageEventListener {
    private static final String TAG = "test_health";
    public static final int ZERO = 0;

    /**
     * Number of packets in the current sync; once currentIndex reaches it the result is shown
     * instead of sending another request.
     */
    public int packageTotal = 0;
    /**
     * Next packet to request; set to 0 by each package response and incremented after every data
     * reply.
     */
    public int currentIndex = 0;
    /**
     * Session id of the current sync, passed with every packet request.
     */
    public String sessionId;
    public TextView packageCountTv;
    public TextView dataTv;
    /**
     * Text of the current sync; replaced with an empty builder by each package response, so
     * earlier syncs are dropped.
     */
    public StringBuilder dataBuilder = new StringBuilder();
    public TextView currentPackageIndexTv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_calories);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.test_sync_calories);
        titleView.titleView.setText(title);

        initView();

        packageCountTv = findViewById(R.id.package_count_tv);
        currentPackageIndexTv = findViewById(R.id.current_package_index_tv);
        dataTv = findViewById(R.id.data_tv);

        View startSyncBtn = findViewById(R.id.start_sync_btn);
        startSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current time in whole seconds cast to int, e.g. 1,700,000,000,000 ms gives
                // 1,700,000,000; with startTime 0 the request spans everything up to now.
                int endTime = (int) (System.currentTimeMillis() / 1000);
                int startTime = 0;
                Log.i(TAG, "TestSyncCaloriesActivity sendMsg startTime = " + startTime + ", endTime = " + endTime);
                DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                MessageEvent sendData = MeasureCommands.packetRequest(
                        26,
                        startTime,
                        endTime);
                SendMessageThreadManager.sendMessage(sendData);
            }
        });

        // Subscribes to bus messages; onDestroy unsubscribes so replies stop reaching the closed
        // screen.
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    @Override
    public void onMessageEvent(String deviceId, MessageEvent messageEvent) {
        Log.i(TAG, "TestSyncCaloriesActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i(TAG, "TestSyncCaloriesActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 matters here: command 26 is the package response and command 27 one
            // data packet.
            if (serviceId == 2) {
                switch (commandId) {
                    case 26:
                        handlePackageResponse(messageEvent);
                        break;
                    case 27:
                        handleCaloriesData(messageEvent);
                        // Advancing and requesting the next packet happens even when parsing
                        // failed, since handleCaloriesData catches and logs its own exceptions;
                        // the failed packet is skipped.
                        currentIndex++;
                        requestData();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "TestSyncCaloriesActivity onMessageReceived Exception", e);
        }
    }

    /**
     * Parses one packet and appends a startTime line with the raw number, then one line per item
     * with its time offset and calories, then a blank line. For example, start 100 with one item
     * of offset 5 and 30 calories gives three lines: startTime: 100, timeOffset: 5, calories: 30,
     * and an empty line.
     */
    public final void handleCaloriesData(MessageEvent messageEvent) {
        try {
            byte[] data = messageEvent.getData();
            WholeDayCaloriesProto.WholeDayCaloriesData caloriesData = WholeDayCaloriesProto.WholeDayCaloriesData.parseFrom(data);
            Log.i(TAG, "TestSyncCaloriesActivity handleCaloriesData caloriesData = " + caloriesData);
            List<WholeDayCaloriesProto.WholeDayCaloriesItem> dataList = caloriesData.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            Log.i(TAG, "TestSyncCaloriesActivity handleCaloriesData size = " + size);
            if (size < ZERO) {
                return;
            }
            dataBuilder.append("startTime: " + caloriesData.getStartTime() + "\n");
            for (WholeDayCaloriesProto.WholeDayCaloriesItem item : dataList) {
                dataBuilder.append("timeOffset: " + item.getTimeOffset() + ", calories: " + item.getCalories() + "\n");
            }
            dataBuilder.append("\n");
        } catch (Exception e) {
            Log.e(TAG, "TestSyncCaloriesActivity handleCaloriesData Exception", e);
        }
    }
    public final void handlePackageResponse(MessageEvent messageEvent) {
        // Remains null when parsing throws, and the check below then returns, leaving the current
        // sync state unchanged.
        SyncHistoryDataProto.PackageResponse packageResponse = null;
        try {
            byte[] data = messageEvent.getData();
            packageResponse = SyncHistoryDataProto.PackageResponse.parseFrom(data);
            Log.i(TAG, "TestSyncCaloriesActivity " +
                    "handlePackageResponse packageTotal = " + packageResponse.getPackageTotal() +
                    ", startTime = " + packageResponse.getStartTime() +
                    ", sessionId = " + packageResponse.getSessionId());
        } catch (Exception e) {
            Log.e(TAG, "TestSyncCaloriesActivity handlePackageResponse Exception", e);
        }
        if (packageResponse == null) {
            return;
        }
        SyncHistoryDataProto.PackageResponse finalPackageResponse = packageResponse;
        // Posted to the UI thread so the count view is changed there, whatever thread delivered
        // the message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                packageCountTv.setText("" + finalPackageResponse.getPackageTotal());
            }
        });
        // Sync state is reset before the first request, so a repeated button press starts again
        // from packet 0 with empty text.
        this.packageTotal = packageResponse.getPackageTotal();
        this.sessionId = packageResponse.getSessionId();
        this.currentIndex = 0;
        this.dataBuilder = new StringBuilder();
        requestData();
    }

    /**
     * Shows the collected text once currentIndex reaches packageTotal, otherwise requests packet
     * currentIndex. With a total of 2, packets 0 and 1 are requested and the second reply moves
     * the index to 2, which ends the sync.
     */
    public final void requestData() {
        Log.i(TAG, "TestSyncCaloriesActivity requestData mTotal = " + packageTotal + ", mCurrentIndex = " + currentIndex);
        if (currentIndex >= packageTotal) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dataTv.setText(dataBuilder.toString());
                }
            });
            return;
        }
        currentPackageIndexTv.setText(String.valueOf(currentIndex));
        // Building and sending happen on the SendMessageThreadManager executor; the runnable reads
        // currentIndex and sessionId at run time, not when it is queued.
        SendMessageThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "TestSyncCaloriesActivity requestData mCurrentIndex = " + currentIndex);
                MessageEvent sessionBytes = MeasureCommands.packageDataRequest(
                        currentIndex,
                        sessionId,
                        27);
                SendMessageThreadManager.sendMessage(sessionBytes);
            }
        });
    }
}
