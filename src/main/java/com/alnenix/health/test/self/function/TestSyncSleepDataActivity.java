/*
 * Runs a test screen that pulls sleep history from the device. The start button sends a packet
 * request with command 10. The command 10 reply gives the package total and session id.
 * handlePackageResponse then queues one task that requests every package, 0 to total minus 1, with
 * command 11, back to back. Each command 11 reply is parsed by handleSleepData, which appends each
 * item's start time to dataBuilder and redisplays the whole text. The screen sets itself into
 * MessageBus.instance.listener in onCreate.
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
import com.alnenix.health.proto.SleepDataProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

import java.util.List;

import app.command.MeasureCommands;
import app.link.DeviceConnectionManager;
import linkmessage.MessageEventListener;
import linkmessage.MessageBus;
import app.temperature.listeners.ActivityClickListener;

public class TestSyncSleepDataActivity extends FragmentActivity implements MessageEventListener {

    /**
     * Created once in onCreate and never replaced, so the results of repeated syncs accumulate.
     */
    public StringBuilder dataBuilder;
    public TextView packageCountView;
    public TextView dataView;

    @Override
    public void onMessageEvent(MessageEvent message) {
        Log.i("test_health", "TestSyncSleepDataActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();
            Log.i("test_health", "TestSyncSleepDataActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 is handled. Command 10 starts a sync and command 11 carries one
            // package. Exceptions are logged and dropped.
            if (serviceId == 2) {
                if (commandId == 10) {
                    handlePackageResponse(message);
                } else if (commandId == 11) {
                    handleSleepData(message);
                }
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSyncSleepDataActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_sleep);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.sync_sleep);
        titleView.titleView.setText(title);

        dataBuilder = new StringBuilder();
        packageCountView = findViewById(R.id.package_count_tv);
        dataView = findViewById(R.id.data_tv);

        findViewById(R.id.start_sync_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test_health", "TestSyncSleepDataActivity sendMsg");
                long curTime = System.currentTimeMillis();
                long second = curTime / 1000L;
                DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                // The first argument, 10, matches the package-response branch. The third argument
                // is the current time in whole seconds, cast to int.
                SendMessageThreadManager.sendMessage(MeasureCommands.packetRequest(10, 0, (int)second));
            }
        });

        // The bus holds a single listener field, so this replaces any listener set before.
        MessageBus.instance.listener = this;
    }

    public final void handlePackageResponse(MessageEvent message) {
        SyncHistoryDataProto.PackageResponse pr = null;
        try {
            pr = SyncHistoryDataProto.PackageResponse.parseFrom(message.getData());
            Log.i("test_health", "TestSyncSleepDataActivity handlePackageResponse packageTotal = " + pr.getPackageTotal() + ", startTime = " + pr.getStartTime() + ", sessionId = " + pr.getSessionId());
        } catch (Exception e) {
            Log.e("test_health", "TestSyncSleepDataActivity handlePackageResponse Exception", e);
        }
        // If parsing failed, no data is requested.
        if (pr == null) {
            return;
        }
        SyncHistoryDataProto.PackageResponse packageResponse = pr;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String value = "value: ";
                packageCountView.setText(value + packageResponse.getPackageTotal());
            }
        });
        SendMessageThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                long curTime = System.currentTimeMillis();
                long second = curTime / 1000L;
                // All requests are queued in one task without waiting for replies. A total of 2
                // sends index 0, then index 1, and a total of 0 sends nothing.
                for (int i = 0; i < packageResponse.getPackageTotal(); i ++) {
                    SendMessageThreadManager.sendMessage(MeasureCommands.packageDataRequest(i, packageResponse.getSessionId(), 11));
                }
            }
        });
    }

    public final void handleSleepData(MessageEvent message) {
        try {
            SleepDataProto.SleepData pr = SleepDataProto.SleepData.parseFrom(message.getData());
            List<SleepDataProto.SleepDataItem> prList = pr.getDataList();
            // A null list counts as empty, and an empty package leaves the transcript and display
            // unchanged.
            int size = prList == null ? 0 : prList.size();
            Log.i("test_health", "TestSyncSleepDataActivity handleSleepData size = "+ size);
            if (size <= 0) {
                return;
            }
            String value = "";
            // Only each item's start time is collected. Two items give "s1,s2,", and packages are
            // appended with no separator between them.
            for (int i = 0; i < size; i ++) {
                SleepDataProto.SleepDataItem item = prList.get(i);
                value += item.getStartTime() + ",";
            }
            Log.i("test_health", "TestSyncSleepDataActivity handleSleepData value = "+ value);
            dataBuilder.append(value);

            // The full accumulated text is redisplayed on the main thread after every non-empty
            // package.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dataView.setText(dataBuilder.toString());
                }
            });
        } catch (Exception e) {
            Log.e("test_health", "TestSyncSleepDataActivity handleSleepData Exception", e);
        }
    }

}
