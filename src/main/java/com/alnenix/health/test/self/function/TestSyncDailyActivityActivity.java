/*
 * Downloads daily activity history from the connected device in packets and lists each item's
 * calories, steps and stand value. The start button sends a packet request with id 18 for the
 * range from 0 to now in seconds. The device's reply with service 2 and command 18 sets the packet
 * total and session id, then packets are requested one by one with command 19. Each command-19
 * reply is appended to dataBuilder, the index advances and the next request follows. When the
 * index reaches the total the text is shown.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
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

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.DailyActivityProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

import java.util.List;

public class TestSyncDailyActivityActivity extends FragmentActivity implements MessageEventListener {
    private static final String TAG = "test_health";
    public static final int ZERO = 0;
    /**
     * Packets expected in the current sync; reaching it with currentIndex ends the sync, and a
     * total of 0 ends it before any request.
     */
    public int packageTotal = 0;
    /**
     * Next packet number to request, reset to 0 by each package response.
     */
    public int currentIndex = 0;
    /**
     * Session id returned by the device, sent with each packet request of the sync.
     */
    public String sessionId;
    public TextView packageCountTv;
    public TextView dataTv;
    /**
     * Holds the text of one sync and is replaced by a new builder at each package response.
     */
    public StringBuilder dataBuilder;
    public TextView currentPackageIndexTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_daily_activity);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.sync_daily_activity);
        titleView.titleView.setText(title);

        dataBuilder = new StringBuilder();
        packageCountTv = findViewById(R.id.package_count_tv);
        dataTv = findViewById(R.id.data_tv);
        currentPackageIndexTv = findViewById(R.id.current_package_index_tv);

        View startSyncBtn = findViewById(R.id.start_sync_btn);
        startSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "TestSyncDailyActivityActivity sendMsg");
                // Whole seconds since the epoch, cast to int below; e.g. 1,700,000,000,000 ms
                // gives 1,700,000,000. A start of 0 asks for all history up to now.
                long endTime = System.currentTimeMillis() / 1000;
                long startTime = 0L;
                DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                MessageEvent sendData = MeasureCommands.packetRequest(
                        18,
                        (int) startTime,
                        (int) endTime);
                SendMessageThreadManager.sendMessage(sendData);
            }
        });

        // Joins the message bus; onDestroy leaves it again so replies stop reaching the closed
        // activity.
        MessageBus.getInstance().addListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    @Override
    public void onMessageEvent(String deviceId, MessageEvent messageEvent) {
        Log.i(TAG, "TestSyncDailyActivityActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i(TAG, "TestSyncDailyActivityActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 is handled; command 18 starts a sync and command 19 brings one
            // packet.
            if (serviceId == 2) {
                switch (commandId) {
                    case 18:
                        handlePackageResponse(messageEvent);
                        break;
                    case 19:
                        handleDailyActivityData(messageEvent);
                        // The loop moves on even when a packet fails to parse, because
                        // handleDailyActivityData catches its own exceptions; that packet is
                        // skipped, not asked for again.
                        currentIndex++;
                        requestData();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "TestSyncDailyActivityActivity onMessageReceived Exception", e);
        }
    }

    /**
     * Appends one line per item, each starting with a comma, e.g. calories 12, steps 340 and stand
     * 2 give ", calories: 12, steps: 340, standDuration: 2,". No start time is written, and an
     * empty packet appends nothing.
     */
    public final void handleDailyActivityData(MessageEvent messageEvent) {
        try {
            byte[] data = messageEvent.getData();
            DailyActivityProto.DailyActivityData dailyActivityData = DailyActivityProto.DailyActivityData.parseFrom(data);
            List<DailyActivityProto.DailyActivityItem> dataList = dailyActivityData.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            Log.i(TAG, "TestSyncDailyActivityActivity handleDailyActivityData size = " + size);
            if (size <= 0) {
                return;
            }
            String value = "";
            for (int i = 0; i < size; i++) {
                DailyActivityProto.DailyActivityItem dailyActivityItem = dataList.get(i);
                value += ", calories: " + dailyActivityItem.getCalories()
                        + ", steps: " + dailyActivityItem.getSteps()
                        + ", standDuration: " + dailyActivityItem.getStandTimes() + ",\n";
            }
            dataBuilder.append(value);
            Log.i(TAG, "TestSyncDailyActivityActivity handleDailyActivityData value = " + value);
        } catch (Exception e) {
            Log.e(TAG, "TestSyncDailyActivityActivity handleDailyActivityData Exception", e);
        }
    }

    public final void handlePackageResponse(MessageEvent messageEvent) {
        // Null after a parse failure, in which case the check below returns and no sync starts.
        SyncHistoryDataProto.PackageResponse packageResponse = null;
        try {
            byte[] data = messageEvent.getData();
            packageResponse = SyncHistoryDataProto.PackageResponse.parseFrom(data);
            Log.i(TAG, "TestSyncDailyActivityActivity " +
                    "handlePackageResponse packageTotal = " + packageResponse.getPackageTotal() +
                    ", startTime = " + packageResponse.getStartTime() +
                    ", sessionId = " + packageResponse.getSessionId());
        } catch (Exception e) {
            Log.e(TAG, "TestSyncDailyActivityActivity handlePackageResponse Exception", e);
        }
        if (packageResponse == null) {
            return;
        }
        SyncHistoryDataProto.PackageResponse finalPackageResponse = packageResponse;
        // Runs on the UI thread so the count view changes there, whatever thread delivered the
        // message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                packageCountTv.setText("" + finalPackageResponse.getPackageTotal());
            }
        });
        // Resetting before the first request lets a second button press start over from packet 0
        // with empty text.
        this.packageTotal = packageResponse.getPackageTotal();
        this.sessionId = packageResponse.getSessionId();
        this.currentIndex = 0;
        this.dataBuilder = new StringBuilder();
        requestData();
    }

    /**
     * Shows the text when currentIndex has reached packageTotal, otherwise asks for packet
     * currentIndex. With a total of 1, packet 0 is requested, its reply raises the index to 1, and
     * the next call shows the result.
     */
    public final void requestData() {
        Log.i(TAG, "TestSyncDailyActivityActivity requestData mTotal = " + packageTotal + ", mCurrentIndex = " + currentIndex);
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
        // Sending happens on the SendMessageThreadManager executor; the runnable reads
        // currentIndex and sessionId when it runs, not when it is queued.
        SendMessageThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                MessageEvent sessionBytes = MeasureCommands.packageDataRequest(
                        currentIndex,
                        sessionId,
                        19);
                SendMessageThreadManager.sendMessage(sessionBytes);
            }
        });
    }
}
