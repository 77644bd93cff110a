/*
 * Requests the device's sleep file name list and shows it. onCreate wires the title and request
 * button to SleepFileListButtonListener with codes 0 and 1, and registers this activity on the
 * MessageBus until onDestroy. Each incoming event goes to onMessageEvent, which passes only
 * service 3 and command 7 on to handleFileNameList. That method parses the payload as a
 * SleepFileNameListResponse and shows each integer as a formatted date-time on its own line,
 * setting the text on the UI thread.
 */
package com.alnenix.health.test.self;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.link.MessageBus;
import app.link.MessageEventListener;
import app.debug.test.SleepFileListButtonListener;
import app.bluetooth.DateUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;

import java.util.List;

public class TestRequestSleepFileNameListActivity extends FragmentActivity implements MessageEventListener {

    public static final int DEFAULT_STATE = 0;

    public TextView resultTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_request_sleep_file_name_list);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new SleepFileListButtonListener(TestRequestSleepFileNameListActivity.this, DEFAULT_STATE));
        String title = getString(R.string.request_flash_file_list);
        titleView.titleView.setText(title);

        View requestButton = findViewById(R.id.request_btn);
        requestButton.setOnClickListener(new SleepFileListButtonListener(TestRequestSleepFileNameListActivity.this, 1));

        resultTextView = findViewById(R.id.result_tv);

        // Registration is paired with the removal in onDestroy, so the bus keeps no reference to
        // this activity after it is destroyed.
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
    }

    /**
     * Runs on whichever thread delivers the event, so only the final text update is posted to the
     * UI thread.
     */
    public final void handleFileNameList(MessageEvent messageEvent){
        try{
            byte[] data = messageEvent.getData();
            // parseFrom throws on malformed bytes, and the catch below then only prints the stack
            // trace and leaves the shown text unchanged.
            TestHardWareProto.SleepFileNameListResponse response = TestHardWareProto.SleepFileNameListResponse.parseFrom(data);
            List<Integer> fileNameList = response.getNameArrayList();
            // The count is used only in the log line below.
            int fileNameCount = fileNameList == null ? 0 : fileNameList.size();
            Log.i("test_health", "TestRequestSleepFileNameListActivity handleFileNameList size = " + fileNameCount);
            StringBuilder sb = new StringBuilder();
            for (Integer integer : fileNameList) {
                // Null entries are skipped, so a list holding 5, null and 9 yields two lines, each
                // ending with a newline.
                if (integer != null) {
                    Log.i("test_health", "TestRequestSleepFileNameListActivity handleFileNameList integer = " + integer);
                    // Each integer is treated as a time value and formatted with
                    // formatDateTimeSlash.
                    sb.append("" + DateUtils.formatDateTimeSlash(integer));
                    sb.append("\n");
                }
            }
            // sb is effectively final, so the Runnable can capture it and show the finished text.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resultTextView.setText(sb.toString());
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageEvent(String key, MessageEvent messageEvent) {
        Log.i("test_health", "TestRequestSleepFileNameListActivity onMessageReceived");
        try{
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestRequestSleepFileNameListActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            // Only service 3 with command 7 is handled here, and any other pair is logged and
            // ignored.
            if(serviceId == 3 && commandId == 7){
                handleFileNameList(messageEvent);
            }
        }
        catch (Exception e){
            // Exceptions are logged and swallowed, so one bad event does not stop the listener.
            Log.e("test_health", "TestRequestSleepFileNameListActivity onMessageReceived Exception", e);
        }
    }
}
