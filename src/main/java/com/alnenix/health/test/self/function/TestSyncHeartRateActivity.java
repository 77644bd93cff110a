/*
 * Runs a test screen that pulls heart-rate history from the connected device one package at a
 * time. The start button sends a packet request with command 1. The command 1 reply gives the
 * package total and session id, and handlePackageResponse uses them to reset state and call
 * requestData. Each command 2 reply is parsed by handleHeartRateData, the index advances, and the
 * next package is requested until the total is reached. Then the text collected in dataBuilder is
 * shown. The listener is added in onCreate and removed in onDestroy.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.DateUtils;
import app.bluetooth.SendMessageThreadManager;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.HeartRateProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

import java.util.List;

import app.command.MeasureCommands;
import app.link.DeviceConnectionManager;
import link.MessageBus;
import link.MessageEventListener;
import app.temperature.listeners.ActivityClickListener;

public class TestSyncHeartRateActivity extends FragmentActivity implements MessageEventListener {

    /**
     * Package count from the latest package response. requestData stops once currentIndex reaches
     * it.
     */
    public int packageTotal = 0;
    public int currentIndex = 0;
    /**
     * Session id of the current sync, sent with every data request.
     */
    public String sessionId;

    /**
     * Collects one start-time line and one value line per non-empty package. It is replaced at the
     * start of each sync.
     */
    public StringBuilder dataBuilder;
    public TextView packageCountView;
    public TextView currentPackageIndexView;
    public TextView dataView;

    @Override
    public void onMessageEvent(String from, MessageEvent message) {
        Log.i("test_health", "TestSyncHeartRateActivity onMessageReceived");
        try {
            int serviceId = message.getServiceId();
            int commandId = message.getCommandId();
            Log.i("test_health", "TestSyncHeartRateActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 is handled. Command 1 starts a sync and command 2 carries a package.
            // Exceptions are logged so the bus callback survives a bad message.
            if (serviceId == 2) {
                if (commandId == 1) {
                    handlePackageResponse(message);
                } else if (commandId == 2) {
                    handleHeartRateData(message);
                    // The index advances even if parsing failed or the package was empty, so such
                    // packages are skipped and the chain continues.
                    currentIndex ++;
                    requestData();
                }
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSyncHeartRateActivity onMessageReceived Exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_heart_rate);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.sync_heart_rate);
        titleView.titleView.setText(title);

        dataBuilder = new StringBuilder();
        packageCountView = findViewById(R.id.package_count_tv);
        currentPackageIndexView = findViewById(R.id.current_package_index_tv);
        dataView = findViewById(R.id.data_tv);

        findViewById(R.id.start_sync_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("test_health", "TestSyncHeartRateActivity sendMsg");
                long curTime = System.currentTimeMillis();
                long second = curTime / 1000L;
                DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                // The first argument, 1, matches the reply branch for the package response. The
                // third argument is the current time in whole seconds, cast to int.
                SendMessageThreadManager.sendMessage(MeasureCommands.packetRequest(1, 0, (int)second));
            }
        });

        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    public final void handleHeartRateData(MessageEvent message) {
        try {
            HeartRateProto.HeartRateData pr = HeartRateProto.HeartRateData.parseFrom(message.getData());
            Log.i("test_health", "TestSyncHeartRateActivity handleHeartRateData startTime = " + DateUtils.formatDateTimeSlash(pr.getStartTime()));
            List<HeartRateProto.HeartRateItem> prList = pr.getDataList();
            // A null list counts as empty. An empty package adds nothing to the transcript, not
            // even its start time.
            int size = prList == null ? 0 : prList.size();
            Log.i("test_health", "TestSyncHeartRateActivity handleHeartRateData size = "+ size);
            if (size <= 0) {
                return;
            }
            // For a package whose rates are 72 and 75, the formatted start time goes on one line,
            // then "72,75," on the next.
            dataBuilder.append(DateUtils.formatDateTimeSlash(pr.getStartTime()));
            dataBuilder.append("\n");
            String value = "";
            for (int i = 0; i < size; i ++) {
                HeartRateProto.HeartRateItem item = prList.get(i);
                value += item.getHeartRate() + ",";
            }
            Log.i("test_health", "TestSyncHeartRateActivity handleHeartRateData value = "+ value);
            dataBuilder.append(value);
            dataBuilder.append("\n");
        } catch (Exception e) {
            Log.e("test_health", "TestSyncHeartRateActivity handleHeartRateData Exception", e);
        }
    }

    public final void handlePackageResponse(MessageEvent message) {
        SyncHistoryDataProto.PackageResponse pr = null;
        try {
            pr = SyncHistoryDataProto.PackageResponse.parseFrom(message.getData());
            Log.i("test_health", "TestSyncHeartRateActivity handlePackageResponse packageTotal = " + pr.getPackageTotal() + ", startTime = " + pr.getStartTime() + ", sessionId = " + pr.getSessionId());
        } catch (Exception e) {
            Log.e("test_health", "TestSyncHeartRateActivity handlePackageResponse Exception", e);
        }
        // If parsing failed, the previous sync's state is kept and nothing is requested.
        if (pr == null) {
            return;
        }
        SyncHistoryDataProto.PackageResponse packageResponse = pr;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String value = "";
                // The empty prefix makes the count show as a bare number.
                packageCountView.setText(value + packageResponse.getPackageTotal());
            }
        });

        // State is reset before requestData so that a new sync starts at index 0 with an empty
        // transcript. A total of 0 shows empty text at once.
        packageTotal = pr.getPackageTotal();
        sessionId = pr.getSessionId();
        currentIndex = 0;
        dataBuilder = new StringBuilder();

        requestData();
    }

    // Requests the packages one at a time; each data response triggers the next request.
    public final void requestData() {
        Log.i("test_health", "TestSyncHeartRateActivity requestData mTotal = " + packageTotal + ", mCurrentIndex = " + currentIndex);
        // When the index reaches the total, the collected text is shown on the main thread.
        if (currentIndex >= packageTotal) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dataView.setText(dataBuilder.toString());
                }
            });
        } else {
            currentPackageIndexView.setText(String.valueOf(currentIndex));
            // The runnable reads currentIndex and sessionId when it runs on the send executor.
            // Command 2 matches the data branch in onMessageEvent.
            SendMessageThreadManager.execute(new Runnable() {
                @Override
                public void run() {
                    Log.i("test_health", "TestSyncHeartRateActivity requestData mCurrentIndex = " + currentIndex);
                    SendMessageThreadManager.sendMessage(MeasureCommands.packageDataRequest(currentIndex, sessionId, 2));
                }
            });
        }
    }

}
