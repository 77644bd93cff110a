/*
 * Test screen that downloads the device's log in numbered packages and writes the text of each
 * package through a DeviceLogWriter. Clicks on the title and on the request button go to
 * DeviceLogClickListener with modes 0 and 1. Events on service 3 arrive via MessageBus: command 3
 * carries the package total and command 4 carries one package's content. Each content reply is
 * written and, unless the index has reached the total, the next package is requested, so the
 * download is a request-reply chain. The writer is closed at the end of the chain, and again in
 * onDestroy if it is set.
 */
package com.alnenix.health.test.self.log;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import devicelog.DeviceLogWriter;

import app.bluetooth.SendMessageThreadManager;
import devicelog.DeviceLogClickListener;
import devicelog.ShowTotalCountTask;
import link.MessageBus;
import link.MessageEventListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.TestHardWareProto;

public class TestRequestDeviceLogActivity extends FragmentActivity implements MessageEventListener {

    public String fileName;

    /**
     * requestDetail sends this index and then increments it, so between requests it holds the next
     * index to ask for.
     */
    public int currentIndex = 0;

    /**
     * Taken from the command 3 reply; the chain stops once currentIndex reaches it.
     */
    public int totalPackages = 0;

    public DeviceLogWriter logWriter;

    public TextView logFileNameTv;

    public TextView totalCountTv;

    public TextView currentIndexTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_request_device_log);
        TitleView mTitleView = findViewById(R.id.title_view);
        mTitleView.setOnClickListener(new DeviceLogClickListener(this, 0));
        String title = getString(R.string.request_device_log);
        mTitleView.titleView.setText(title);

        findViewById(R.id.request_device_log_btn).setOnClickListener(new DeviceLogClickListener(this, 1));
        logFileNameTv = findViewById(R.id.log_file_name_tv);
        totalCountTv = findViewById(R.id.total_count_tv);
        currentIndexTv = findViewById(R.id.current_index_tv);

        // Added here and removed in onDestroy, so events stop arriving once the screen is gone.
        MessageBus.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().removeListener(this);
        if (logWriter != null) {
            logWriter.close();
        }
    }

    @Override
    public void onMessageEvent(String mac, MessageEvent messageEvent) {
        Log.i("test_health", "TestRequestDeviceLogActivity onMessageReceived");
        try {
            int serviceId = messageEvent.getServiceId();
            int commandId = messageEvent.getCommandId();
            Log.i("test_health", "TestRequestDeviceLogActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
            if (serviceId != 3) {
                return;
            }
            switch (commandId) {
                case 3: {
                    handlePackageResponse(messageEvent);
                }
                break;

                case 4: {
                    handlePackageDetailResponse(messageEvent);
                }
                break;
            }
        } catch (Exception e) {
            Log.e("test_health", "TestRequestDeviceLogActivity onMessageReceived Exception", e);
        }
    }

    /**
     * Stores the total, shows it on the UI thread and requests package 0. A parse error is printed
     * and nothing is requested.
     */
    private void handlePackageResponse(MessageEvent messageEvent) {
        try {
            TestHardWareProto.LogSyncPackageResponse response = TestHardWareProto.LogSyncPackageResponse.parseFrom(messageEvent.getData());
            int total = response.getPackageTotal();
            totalPackages = total;
            runOnUiThread(new ShowTotalCountTask(this, total));
            currentIndex = 0;
            requestDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for each content reply, after requestDetail has already incremented currentIndex.
     * With a total of 2: package 0 is requested and the index becomes 1; its reply is written, and
     * since 1 < 2, package 1 is requested and the index becomes 2; that reply is written, and 2 >=
     * 2 ends the chain.
     */
    public final void handlePackageDetailResponse(MessageEvent messageEvent) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Runnable reads currentIndex when it runs, so it shows how many packages
                    // have been requested so far.
                    currentIndexTv.setText(String.valueOf(currentIndex));
                }
            });

            TestHardWareProto.LogSyncData response = TestHardWareProto.LogSyncData.parseFrom(messageEvent.getData());
            String content = response.getContent();
            logWriter.write(content, fileName);
            Log.i("test_health", "TestRequestDeviceLogActivity handlePackageDetailResponse mCurrentIndex = " + currentIndex + ", content = " + content);
            // The writer is closed after the last package; onDestroy closes it again if it is
            // still set.
            if (currentIndex >= totalPackages) {
                if (logWriter != null) {
                    logWriter.close();
                }
                return;
            }
            requestDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestDetail() {
        Log.i("test_health", "TestRequestDeviceLogActivity requestDetail mCurrentIndex = " + currentIndex);
        int index = currentIndex;
        Log.i("test_health", "TestHardWareMessageEventManager createPackageDetailRequestMessage index = " + index);
        // The request body carries only the index and goes out as service 3, command 4, the same
        // pair that the content replies use.
        byte[] dataBytes = TestHardWareProto.LogSyncPackageDataRequest.newBuilder().setIndex(index).build().toByteArray();
        MessageEvent msgInfo = new MessageEvent(3, 4, dataBytes);
        SendMessageThreadManager.sendMessage(msgInfo);
        // Incremented after sending, which is why handlePackageDetailResponse compares the already
        // advanced value with the total.
        currentIndex++;
    }

}
