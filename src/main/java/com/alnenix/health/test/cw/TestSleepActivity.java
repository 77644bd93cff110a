/*
 * Switches the device's sleep mode and pulls sleep history from it in numbered packages, listing
 * each package as a header text and a detail text. The request button asks for the package count.
 * A service 2 / command 10 reply stores the total and the session id and starts fetching from
 * index 0. Each command 11 reply is parsed into a SleepItem, advances currentIndex and requests
 * the next package. When the index reaches the total, the collected list is handed to the adapter
 * on the UI thread. Replies arrive through the bus listener registered in onCreate and removed in
 * onDestroy.
 */
package com.alnenix.health.test.cw;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DateUtils;
import app.bluetooth.SendMessageThreadManager;
import app.bluetooth.ui.ConnectStateActivity;
import app.command.MeasureCommands;
import app.command.TestCommands;
import app.link.DeviceConnectionManager;
import app.link.MessageBus;
import app.link.MessageEventListener;
import app.temperature.listeners.ActivityClickListener;
import app.testui.SleepAdapter;
import app.testui.SleepItem;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.SleepDataProto;
import com.alnenix.health.proto.SyncHistoryDataProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠
 */
public class TestSleepActivity extends ConnectStateActivity implements MessageEventListener {
    public TextView packageCountView;
    public TextView currentIndexView;

    /**
     * packageTotal and sessionId come from the package response. currentIndex is the next package
     * to request; it is reset to 0 on each package response.
     */
    public int packageTotal = 0;
    public String sessionId;
    public int currentIndex = 0;
    /**
     * Receives the finished list in one step at the end of a fetch round, so it shows nothing
     * while packages are still arriving.
     */
    public SleepAdapter adapter;
    /**
     * Replaced with a new list on every package response, so a repeated request starts the display
     * over instead of adding to it.
     */
    public List<SleepItem> sleepItems;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_sleep);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String sleep = getString(R.string.in_activity_mode_sleep);
        titleView.titleView.setText(sleep);

        initView();
        packageCountView = findViewById(R.id.package_count_tv);
        currentIndexView = findViewById(R.id.current_package_index_tv);
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SleepAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.open_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendSleepSwitchMsg(TestSleepActivity.this, 1);
            }
        });
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendSleepSwitchMsg(TestSleepActivity.this, 0);
            }
        });
        findViewById(R.id.request_sleep_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                realSendMsg();
            }
        });

        MessageBus.getInstance().addListener(this);
    }

    private void realSendMsg() {
        int dataType = 0;
        int startTime = 0;
        // The current time in Unix seconds, cast to int, is passed as the third argument to the
        // package request; startTime appears only in the log line.
        int endTime = (int) (System.currentTimeMillis() / 1000);
        Log.i("test_health", "TestSleepActivity sendMsg startTime = "
                + startTime + ", endTime = " + endTime);
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        String sMac = connectionManager.getConnectedDeviceId();
        // No connected-device check is made here, unlike the switch buttons. onMessageEvent treats
        // a service 2 / command 10 reply as the package count.
        MessageEvent requestStr = MeasureCommands.packetRequest(10, dataType, endTime);
        SendMessageThreadManager.sendMessage(requestStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    public static void sendSleepSwitchMsg(TestSleepActivity activity, int isOpen) {
        DeviceConnectionManager connectionManager = DeviceConnectionManager.INSTANCE;
        Log.i("test_health", "TestSleepActivity sendOpenMsg Tools.sMac = " + connectionManager.getConnectedDeviceId());
        if (TextUtils.isEmpty(connectionManager.getConnectedDeviceId())) {
            Toast.makeText(activity, R.string.not_connected, Toast.LENGTH_SHORT).show();
            return;
        }

        // open is false and the on/off choice travels in the value argument, with model 2.
        // TestSedentaryAndNapActivity sends the same shape with model 3.
        boolean open = false;
        int cwModel = 2;
        MessageEvent requestStr = TestCommands.testOpenCwRequest(open, cwModel, isOpen);
        SendMessageThreadManager.sendMessage(requestStr);
    }

    @Override
    public void onMessageEvent(String key, MessageEvent event) {
        Log.i("test_health", "TestSleepActivity onMessageReceived");
        try {
            int serviceId = event.getServiceId();
            int commandId = event.getCommandId();
            Log.i("test_health", "TestSleepActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 2 is handled, and within it only commands 10 and 11; everything else
            // falls through silently.
            switch (serviceId) {
                case 2:
                    switch (commandId) {
                        case 10:
                            handlePackageResponse(event);
                            break;
                        case 11:
                            handleSleepData(event);
                            // The index advances even when handleSleepData skips a package or
                            // catches a failure, so one bad package does not stall the loop.
                            currentIndex++;
                            requestData();
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("test_health", "TestSleepActivity onMessageReceived Exception", e);
        }
    }

    public final void handlePackageResponse(MessageEvent event) {
        SyncHistoryDataProto.PackageResponse response = null;
        try {
            response = SyncHistoryDataProto.PackageResponse.parseFrom(event.getData());
            Log.i("test_health", "TestSleepActivity handlePackageResponse packageTotal = " + response.getPackageTotal()
                    + ", startTime = " + response.getStartTime() + ", sessionId = " + response.getSessionId());
        } catch (Exception e) {
            Log.e("test_health", "TestSleepActivity handlePackageResponse Exception", e);
        }
        // A parse failure ends here, leaving the previous total, session and index untouched and
        // sending no data request.
        if (response == null) {
            return;
        }

        // The anonymous runnable needs an effectively final local, and response is reassigned
        // above, so a final copy is captured instead.
        SyncHistoryDataProto.PackageResponse packageResponse = response;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                packageCountView.setText("" + packageResponse.getPackageTotal());
            }
        };
        runOnUiThread(task);

        packageTotal = response.getPackageTotal();
        sessionId = response.getSessionId();
        // Resetting the index and the list before requestData makes fetching begin at package 0.
        // With a total of 3, packages 0, 1 and 2 are requested; after the third reply currentIndex
        // is 3 and the list is published. A total of 0 publishes an empty list at once.
        currentIndex = 0;
        sleepItems = new ArrayList<>();
        requestData();
    }

    public final void requestData() {
        Log.i("test_health", "TestSleepActivity requestData mTotal = " + packageTotal + ", mCurrentIndex = " + currentIndex);
        // This is the end of the fetch loop: the adapter receives the list reference and a full
        // refresh.
        if (currentIndex >= packageTotal) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.items = sleepItems;
                    adapter.notifyDataSetChanged();
                }
            });
            return;
        }
        currentIndexView.setText(String.valueOf(currentIndex));


        // The request is built inside the runnable, so it reads currentIndex and sessionId when
        // the sender runs it, not when it was queued.
        SendMessageThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                Log.i("test_health", "TestSleepActivity requestData mCurrentIndex = " + currentIndex);
                MessageEvent requestStr = MeasureCommands.packageDataRequest(currentIndex, sessionId, 11);
                SendMessageThreadManager.sendMessage(requestStr);
            }
        });
    }

    public final void handleSleepData(MessageEvent event) {
        try {
            SleepDataProto.SleepData sleepData = SleepDataProto.SleepData.parseFrom(event.getData());
            Log.i("test_health", "TestSleepActivity handleSleepData index = " + sleepData.getIndex() + ", sleepData.getTotalDuration() = " + sleepData.getTotalDuration());
            List<SleepDataProto.SleepDataItem> items = sleepData.getDataList();
            int size = 0;
            if (items != null) {
                size = items.size();
            }
            Log.i("test_health", "TestSleepActivity handleSleepData size = " + size);
            // Packages with no data items are not added, so the list can end up shorter than
            // packageTotal.
            if (size <= 0) {
                return;
            }
            String value = "";
            // value exists only for the log line; it joins every item's start time, each followed
            // by a comma.
            for (int i = 0; i < size; i++) {
                SleepDataProto.SleepDataItem dataItem = items.get(i);
                value += dataItem.getStartTime() + ",";
            }
            Log.i("test_health", "TestSleepActivity handleSleepData value = " + value);

            SleepItem sleepItem = buildSleepItem(sleepData);
            sleepItems.add(sleepItem);
        } catch (Exception e) {
            Log.e("test_health", "TestSleepActivity handleSleepData Exception", e);
        }
    }

    /**
     * Turns one package into display text. Each item becomes a line of label and formatted time,
     * with labels for states 0, 1, 2, 3, 4, 6, 12 and 14, and "state: n" for any other code. The
     * header lists start, end and the four durations as the proto returns them.
     */
    public final SleepItem buildSleepItem(SleepDataProto.SleepData sleepData) {
        String startTime = "";
        String endTime = "";
        String detailText = "";

        List<SleepDataProto.SleepDataItem> items = sleepData.getDataList();
        if (items != null && items.size() >= 0) {
            int size = items.size();
            StringBuilder detailBuilder = new StringBuilder();
            for (int i = 0; i < size; i++) {

                SleepDataProto.SleepDataItem item = items.get(i);
                StringBuilder sb = new StringBuilder();
                int state = item.getState();
                String stateText;
                switch (state) {
                    case 0:
                        stateText = "进入睡眠";
                        break;
                    case 1:
                        stateText = "浅睡";
                        break;
                    case 2:
                        stateText = "深睡";
                        break;
                    case 3:
                        stateText = "清醒";
                        break;
                    case 4:
                        stateText = "结束睡眠";
                        break;
                    case 6:
                        stateText = "入睡通知";
                        break;
                    case 12:
                        stateText = "REM";
                        break;
                    case 14:
                        stateText = "结束小睡";
                        break;
                    default:
                        stateText = "state: " + state;
                        break;
                }

                sb.append(stateText).append(": ")
                        .append(DateUtils.formatDateTimeSlash(item.getStartTime()));

                detailBuilder.append(sb.toString());

                // The newline goes only between items, so a package with 3 items gives 3 lines
                // joined by 2 breaks, with none at the end.
                if (i < size - 1) {
                    detailBuilder.append("\n");
                }

                // Later matches overwrite earlier ones, so the last state-0 item sets the start
                // and the last state-4 or state-14 item sets the end. Either value stays empty
                // when no such item exists.
                if (item.getState() == 0) {
                    startTime = DateUtils.formatDateTimeSlash(item.getStartTime());
                } else if (item.getState() == 4 || item.getState() == 14) {
                    endTime = DateUtils.formatDateTimeSlash(item.getStartTime());
                }
            }

            detailText = detailBuilder.toString();
        }

        StringBuilder builder = new StringBuilder();
        builder.append("开始：").append(startTime);
        builder.append("\n结束：").append(endTime);
        builder.append("\n总时长：").append(sleepData.getTotalDuration());
        builder.append("\n深睡：").append(sleepData.getDeepSleepDuration());
        builder.append(" 浅睡：").append(sleepData.getLightSleepDuration());
        builder.append(" REM：").append(sleepData.getRemSleepDuration());
        builder.append(" 清醒：").append(sleepData.getWakeSleepDuration());

        String headerText = builder.toString();

        return new SleepItem(headerText, detailText);
    }

}
