/*
 * Runs a test screen that pulls HRV history from the device. The start button sends a packet
 * request with command 12. The command 12 reply gives the package total and session id.
 * handlePackageResponse then queues one task that requests every package, 0 to total minus 1, with
 * command 13, without waiting for replies. Each command 13 reply is parsed by handleHrvData, its
 * values are appended to dataBuilder, and the whole text is redisplayed. The screen sets itself
 * into MessageBus.instance.listener in onCreate.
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
import com.alnenix.health.proto.HrvDataProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

import java.util.List;

import app.command.MeasureCommands;
import app.link.DeviceConnectionManager;
import linkmessage.MessageEventListener;
import linkmessage.MessageBus;
import app.temperature.listeners.ActivityClickListener;

public class TestSyncHrvDataActivity extends FragmentActivity implements MessageEventListener {

    /**
     * Created once in onCreate and never replaced, so the values of repeated syncs accumulate.
     */
    public StringBuilder dataBuilder;
    public TextView packageCountView;
    public TextView dataView;

    @Override
    public void onMessageEvent(MessageEvent message) {
        Log.i("test_health", "TestSyncHrvDataActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();
            Log.i("test_health", "TestSyncHrvDataActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 is handled. Command 12 starts a sync and command 13 carries one
            // package. No index is kept because all requests are sent up front. Exceptions are
            // logged and dropped.
            if (serviceId == 2) {
                if (commandId == 12) {
                    handlePackageResponse(message);
                } else if (commandId == 13) {
                    handleHrvData(message);
                }
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSyncHrvDataActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_hrv);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.sync_hrv);
        titleView.titleView.setText(title);

        dataBuilder = new StringBuilder();
        packageCountView = findViewById(R.id.package_count_tv);
        dataView = findViewById(R.id.data_tv);

        findViewById(R.id.start_sync_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test_health", "TestSyncHrvDataActivity sendMsg");
                long curTime = System.currentTimeMillis();
                long second = curTime / 1000L;
                DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                // The first argument, 12, matches the package-response branch. The third argument
                // is the current time in whole seconds, cast to int.
                SendMessageThreadManager.sendMessage(MeasureCommands.packetRequest(12, 0, (int)second));
            }
        });

        // The bus holds a single listener field, so this replaces whatever listener was set
        // before.
        MessageBus.instance.listener = this;
    }

    public final void handleHrvData(MessageEvent message) {
        try {
            HrvDataProto.HrvData pr = HrvDataProto.HrvData.parseFrom(message.getData());
            List<HrvDataProto.HrvDataItem> prList = pr.getDataList();
            // A null list counts as empty, and an empty package adds nothing and leaves the
            // display unchanged.
            int size = prList == null ? 0 : prList.size();
            Log.i("test_health", "TestSyncHrvDataActivity handleHrvData size = "+ size);
            if (size <= 0) {
                return;
            }
            // For values 40 and 52 this builds "40,52,". Packages are appended with no separator,
            // so the next package continues the same line, as in "40,52,61,".
            String value = "";
            for (int i = 0; i < size; i ++) {
                HrvDataProto.HrvDataItem item = prList.get(i);
                value += item.getHrv() + ",";
            }
            Log.i("test_health", "TestSyncHrvDataActivity handleHrvData value = "+ value);
            dataBuilder.append(value);

            // The whole accumulated text is redisplayed on the main thread after each package.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dataView.setText(dataBuilder);
                }
            });
        } catch (Exception e) {
            Log.e("test_health", "TestSyncHrvDataActivity handleHrvData Exception", e);
        }
    }

    public final void handlePackageResponse(MessageEvent message) {
        SyncHistoryDataProto.PackageResponse pr = null;
        try {
            pr = SyncHistoryDataProto.PackageResponse.parseFrom(message.getData());
            Log.i("test_health", "TestSyncHrvDataActivity handlePackageResponse packageTotal = " + pr.getPackageTotal() + ", startTime = " + pr.getStartTime() + ", sessionId = " + pr.getSessionId());
        } catch (Exception e) {
            Log.e("test_health", "TestSyncHrvDataActivity handlePackageResponse Exception", e);
        }
        // If parsing failed, nothing is requested.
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
                // With a total of 3, requests for indexes 0, 1 and 2 go out back to back, and
                // replies are appended in the order they arrive. A total of 0 sends nothing.
                for (int i = 0; i < packageResponse.getPackageTotal(); i ++) {
                    SendMessageThreadManager.sendMessage(MeasureCommands.packageDataRequest(i, packageResponse.getSessionId(), 13));
                }
            }
        });
    }

}
