/*
 * Fetches stored blood oxygen history from the connected device in numbered packets and shows it
 * as text. A button press sends a packet request with id 28 covering the epoch up to now. The
 * reply (service 2, command 28) gives a packet total and a session id, after which requestData
 * asks for packet 0 with command 29. Each command-29 reply is parsed into dataBuilder,
 * currentIndex advances and the next packet is requested, until the index reaches the total and
 * the collected text is shown. The public fields below are the sync state that these steps share.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.DateUtils;
import app.bluetooth.SendMessageThreadManager;
import app.command.MeasureCommands;
import app.link.DeviceConnectionManager;
import link.MessageBus;
import link.MessageEventListener;
import app.temperature.listeners.ActivityClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.BloodOxygenProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

import java.util.List;

public class TestSyncBloodOxygenActivity extends FragmentActivity implements MessageEventListener {
    private static final String TAG = "test_health";
    public static final int ZERO = 0;
    /**
     * Packet count from the last package response; requestData stops once currentIndex reaches it,
     * so a total of 0 ends a sync at once with an empty result.
     */
    public int packageTotal = 0;
    /**
     * Index of the next packet to request; reset to 0 by each package response and advanced after
     * each data reply.
     */
    public int currentIndex = 0;
    /**
     * Session id from the package response, sent with every packet request of that sync.
     */
    public String sessionId;
    public TextView packageCountTv;
    public TextView dataTv;
    /**
     * Collects the text of all packets of one sync; a new builder replaces it at each package
     * response, so only the latest sync is shown.
     */
    public StringBuilder dataBuilder;
    public TextView currentPackageIndexTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_heart_rate);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        titleView.titleView.setText("同步血氧");

        dataBuilder = new StringBuilder();
        packageCountTv = findViewById(R.id.package_count_tv);
        currentPackageIndexTv = findViewById(R.id.current_package_index_tv);
        dataTv = findViewById(R.id.data_tv);

        Button startSyncBtn = findViewById(R.id.start_sync_btn);
        startSyncBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "TestSyncBloodOxygenActivity sendMsg");
                // Seconds since the epoch, cast to int for the request; e.g. 1,700,000,000,000 ms
                // becomes 1,700,000,000 s, which still fits an int. With startTime 0 the range
                // covers all history up to now.
                long endTime = System.currentTimeMillis() / 1000;
                long startTime = 0L;
                DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
                MessageEvent sendData = MeasureCommands.packetRequest(
                        28,
                        (int) startTime,
                        (int) endTime);
                SendMessageThreadManager.sendMessage(sendData);
            }
        });
        startSyncBtn.setText("同步血氧");

        // Registers for bus messages; onDestroy removes the same listener so the closed activity
        // no longer receives replies.
        MessageBus.getInstance().addListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    @Override
    public void onMessageEvent(String deviceId, MessageEvent messageEvent) {
        Log.i(TAG, "TestSyncBloodOxygenActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i(TAG, "TestSyncBloodOxygenActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 is handled: command 28 starts a sync and command 29 carries one
            // packet.
            if (serviceId == 2) {
                switch (commandId) {
                    case 28:
                        handlePackageResponse(messageEvent);
                        break;
                    case 29:
                        handleBloodOxygenData(messageEvent);
                        // The index advances and the next request goes out even if the packet
                        // failed to parse, because handleBloodOxygenData catches its own
                        // exceptions; a bad packet is skipped, not retried.
                        currentIndex++;
                        requestData();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "TestSyncBloodOxygenActivity onMessageReceived Exception", e);
        }
    }

    /**
     * Parses one packet and appends a line with its formatted start time, then a line of
     * comma-terminated readings, e.g. readings 97 and 98 give 97,98, followed by a newline. A
     * packet with no items appends nothing, not even its start time.
     */
    public final void handleBloodOxygenData(MessageEvent messageEvent) {
        try {
            byte[] data = messageEvent.getData();
            BloodOxygenProto.BloodOxygenData bloodOxygenData = BloodOxygenProto.BloodOxygenData.parseFrom(data);
            Log.i(TAG, "TestSyncBloodOxygenActivity handleBloodOxygenData startTime = " + DateUtils.formatDateTimeSlash(bloodOxygenData.getStartTime()));
            List<BloodOxygenProto.BloodOxygenItem> dataList = bloodOxygenData.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            Log.i(TAG, "TestSyncBloodOxygenActivity handleBloodOxygenData size = " + size);
            if (size <= 0) {
                return;
            }
            dataBuilder.append(DateUtils.formatDateTimeSlash(bloodOxygenData.getStartTime()));
            dataBuilder.append("\n");
            String value = "";
            for (int i = 0; i < size; i++) {
                BloodOxygenProto.BloodOxygenItem bloodOxygenItem = dataList.get(i);
                value += bloodOxygenItem.getBloodOxygen() + ",";
            }
            Log.i(TAG, "TestSyncBloodOxygenActivity handleBloodOxygenData value = " + value);
            dataBuilder.append(value);
            dataBuilder.append("\n");
        } catch (Exception e) {
            Log.e(TAG, "TestSyncBloodOxygenActivity handleBloodOxygenData Exception", e);
        }
    }

    public final void handlePackageResponse(MessageEvent messageEvent) {
        // Stays null if parsing throws, and the check below then returns without touching the sync
        // state, so no sync starts.
        SyncHistoryDataProto.PackageResponse packageResponse = null;
        try {
            byte[] data = messageEvent.getData();
            packageResponse = SyncHistoryDataProto.PackageResponse.parseFrom(data);
            Log.i(TAG, "TestSyncBloodOxygenActivity " +
                    "handlePackageResponse packageTotal = " + packageResponse.getPackageTotal() +
                    ", startTime = " + packageResponse.getStartTime() +
                    ", sessionId = " + packageResponse.getSessionId());
        } catch (Exception e) {
            Log.e(TAG, "TestSyncBloodOxygenActivity handlePackageResponse Exception", e);
        }
        if (packageResponse == null) {
            return;
        }
        SyncHistoryDataProto.PackageResponse finalPackageResponse = packageResponse;
        // The total is posted with runOnUiThread so the view changes on the UI thread, whatever
        // thread delivered the message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                packageCountTv.setText("" + finalPackageResponse.getPackageTotal());
            }
        });
        // State is reset before the first request, so pressing the button again restarts from
        // packet 0 with an empty builder.
        this.packageTotal = packageResponse.getPackageTotal();
        this.sessionId = packageResponse.getSessionId();
        this.currentIndex = 0;
        this.dataBuilder = new StringBuilder();
        requestData();
    }

    /**
     * Either finishes the sync or requests packet currentIndex. Example with a total of 3: packets
     * 0, 1 and 2 are requested; after the third data reply currentIndex is 3, so the collected
     * text is shown and nothing more is sent.
     */
    public final void requestData() {
        Log.i(TAG, "TestSyncBloodOxygenActivity requestData mTotal = " + packageTotal + ", mCurrentIndex = " + currentIndex);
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
        // The request is built and sent on the SendMessageThreadManager executor; the runnable
        // reads currentIndex and sessionId when it runs, not when it is queued.
        SendMessageThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "TestSyncBloodOxygenActivity requestData mCurrentIndex = " + currentIndex);
                MessageEvent sessionBytes = MeasureCommands.packageDataRequest(
                        currentIndex,
                        sessionId,
                        29);
                SendMessageThreadManager.sendMessage(sessionBytes);
            }
        });
    }
}
