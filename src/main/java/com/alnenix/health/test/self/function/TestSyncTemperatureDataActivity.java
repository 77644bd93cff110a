/*
 * Test screen that pulls paged temperature history from the connected device and shows it as text.
 * A button press sends a command 14 request. Its reply arrives through MessageBus on service 2 and
 * gives the package total and a session id, after which requestData asks for one package at a time
 * with command 15. Each command 15 reply is appended to resultBuilder, then the index advances and
 * the next package is requested, so incoming replies drive the loop. Once the index reaches the
 * total, the collected text is shown.
 */
package com.alnenix.health.test.self.function;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import com.alnenix.health.proto.SyncHistoryDataProto;
import com.alnenix.health.proto.TemperatureDataProto;

import java.util.List;

public class TestSyncTemperatureDataActivity extends FragmentActivity implements MessageEventListener {

    public TextView packageCountTv;

    public TextView currentPackageIndexTv;

    /**
     * Set from the device's package response and 0 until then, so requestData stops at once if it
     * runs before any response.
     */
    public int packageTotal = 0;

    /**
     * Index of the next package to request; it is reset to 0 on each package response and
     * incremented after each data reply.
     */
    public int currentIndex = 0;

    /**
     * Taken from the latest package response and sent with every page request.
     */
    public String sessionId;

    public TextView resultTv;

    /**
     * Collects the text of all packages; it is created once in onCreate and is not cleared in this
     * class, so a second sync appends after the first.
     */
    public StringBuilder resultBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sync_temperature);
        TitleView mTitleView = findViewById(R.id.title_view);
        mTitleView.setOnClickListener(new ActivityClickListener(this));
        String title = getString(R.string.sync_temperature);
        mTitleView.titleView.setText(title);
        resultBuilder = new StringBuilder();

        packageCountTv = findViewById(R.id.package_count_tv);
        currentPackageIndexTv = findViewById(R.id.current_package_index_tv);
        resultTv = findViewById(R.id.result_tv);
        findViewById(R.id.start_sync_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg();
            }
        });
        // Registered here and removed in onDestroy, so the shared bus stops delivering events
        // after the screen is destroyed.
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    private void sendMsg() {
        Log.i("test_health", "TestSyncTemperatureDataActivity sendMsg mac = " + DeviceConnectionManager.INSTANCE.getConnectedDeviceId());
        String mac = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        // With no connected device id, nothing is sent and only a toast is shown.
        if (TextUtils.isEmpty(mac)) {
            Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i("test_health", "TestSyncTemperatureDataActivity sendMsg");
        // Current time in whole seconds (milliseconds divided by 1000), cast to int for the
        // request.
        int timestamp = (int) (System.currentTimeMillis() / 1000L);
        String macAddress = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        // Requests the history summary; its reply comes back into onMessageEvent as service 2,
        // command 14.
        SendMessageThreadManager.sendMessage(MeasureCommands.packetRequest(14, 0, timestamp));
    }

    @Override
    public void onMessageEvent(String mac, MessageEvent messageEvent) {
        Log.i("test_health", "TestSyncTemperatureDataActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestSyncTemperatureDataActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 events belong to this screen; other events on the shared bus are
            // ignored.
            if (serviceId != 2) {
                return;
            }
            switch (commandId) {
                case 14: {
                    handlePackageResponse(messageEvent);
                }
                break;

                // Each data reply is stored first, and then the index advances, so the next page
                // is requested only after the previous one has answered.
                case 15: {
                    handleTemperatureData(messageEvent);
                    currentIndex++;
                    requestData();
                }
                break;
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSyncTemperatureDataActivity onMessageReceived Exception", e);
        }
    }

    /**
     * Parses the sync summary, shows the package total, stores the total and session id, and
     * starts paging from index 0. If parsing fails, the error is logged and the earlier state is
     * kept.
     */
    public final void handlePackageResponse(MessageEvent messageEvent) {
        SyncHistoryDataProto.PackageResponse packageResponse = null;
        try {
            packageResponse = SyncHistoryDataProto.PackageResponse.parseFrom(messageEvent.getData());
            Log.i("test_health", "TestSyncTemperatureDataActivity handlePackageResponse packageTotal = " + packageResponse.getPackageTotal()
                    + ", startTime = " + packageResponse.getStartTime() + ", sessionId = " + packageResponse.getSessionId());
        } catch (Exception e) {
            Log.e("test_health", "TestSyncTemperatureDataActivity handlePackageResponse Exception", e);
        }
        if (packageResponse == null) {
            return;
        }
        // A separate local is needed because the anonymous Runnable can capture only an
        // effectively final variable, and packageResponse is reassigned above.
        SyncHistoryDataProto.PackageResponse finalMessage = packageResponse;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                packageCountTv.setText("value: " + finalMessage.getPackageTotal());
            }
        });
        packageTotal = packageResponse.getPackageTotal();
        sessionId = packageResponse.getSessionId();
        // Resetting here means a new summary restarts paging from the first page even if an
        // earlier sync was partway through.
        currentIndex = 0;
        requestData();
    }

    /**
     * Appends two lines: the package's formatted start time, then every item value followed by a
     * comma. For example, two items a and b give the line "a,b," with a trailing comma.
     */
    public final void handleTemperatureData(MessageEvent messageEvent) {
        try {
            TemperatureDataProto.TemperatureData temperatureData = TemperatureDataProto.TemperatureData.parseFrom(messageEvent.getData());
            List<TemperatureDataProto.TemperatureDataItem> dataList = temperatureData.getDataList();
            int size = dataList == null ? 0 : dataList.size();
            Log.i("test_health", "TestSyncTemperatureDataActivity handleTemperatureData size = " + size
                    + ", temperatureData.getStartTime() = " + temperatureData.getStartTime());
            // An empty package adds nothing, not even its time line, yet the caller still advances
            // the index and requests the next page.
            if (size <= 0) {
                return;
            }
            resultBuilder.append(DateUtils.formatMonthDayTime(temperatureData.getStartTime()));
            resultBuilder.append("\n");
            String value = "";
            for (int i = 0; i < size; i++) {
                TemperatureDataProto.TemperatureDataItem item = dataList.get(i);
                value += item.getValue() + ",";
            }
            Log.i("test_health", "TestSyncTemperatureDataActivity handleTemperatureData value = " + value);
            resultBuilder.append(value);
            resultBuilder.append("\n");
        } catch (Exception e) {
            Log.e("test_health", "TestSyncTemperatureDataActivity handleTemperatureData Exception", e);
        }
    }

    /**
     * When currentIndex has reached packageTotal, shows the collected text and stops. Otherwise it
     * shows the index and queues a request for that page on the send thread. With a total of 3,
     * pages 0, 1 and 2 are requested and the text appears after the third reply.
     */
    public final void requestData() {
        Log.i("test_health", "TestSyncTemperatureDataActivity requestData mTotal = " + packageTotal + ", mCurrentIndex = " + currentIndex);
        if (currentIndex >= packageTotal) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resultTv.setText(resultBuilder.toString());
                }
            });
            return;
        }
        String indexStr = String.valueOf(currentIndex);
        currentPackageIndexTv.setText(indexStr);
        SendMessageThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                Log.i("test_health", "TestSyncTemperatureDataActivity requestData mCurrentIndex = " + currentIndex);
                SendMessageThreadManager.sendMessage(MeasureCommands.packageDataRequest(currentIndex, sessionId, 15));
            }
        });
    }

}
