/*
 * Shows device log output that streams in over the message bus, and lets the user start, stop and
 * clear it. Incoming events are parsed on a single-thread executor. Each log chunk is then posted
 * to the activity's handler as message 3, so updateLog touches views on the handler's thread and
 * appends text in arrival order. The handler also owns two timers: message 1 switches the state
 * label to stopped after 3 seconds without content, and message 2 schedules StopLogServiceTask
 * after a close. onDestroy drops pending handler messages and removes the bus listener.
 */
package com.alnenix.health.test.cw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.bluetooth.SendMessageThreadManager;
import app.bluetooth.SharedPrefsUtils;
import app.bluetooth.ui.ConnectStateActivity;
import app.bluetooth.ui.LogTools;
import app.command.DeviceCommands;
import app.link.MessageBus;
import app.link.MessageEventListener;
import app.temperature.listeners.ActivityClickListener;
import app.testui.StopLogServiceTask;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.LogProto;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志
 */
public class TestLogActivity extends ConnectStateActivity implements MessageEventListener {
    public TextView logStateView;
    /**
     * A value of 0 means the label shows stopped and 1 means it shows running. updateLog sets 1,
     * and handler message 1 resets it to 0.
     */
    public int logState = 0;
    /**
     * Counts updateLog calls since the last rollover; once the count reaches maxLogCount, the text
     * is cleared. With a limit of 500, the 501st chunk clears the view and logCount restarts at 1.
     */
    public int logCount = 0;
    public int maxLogCount = 500;

    public ExecutorService executor;
    public TextView logFileNameView;
    public TextView logContentView;
    public StringBuilder logBuilder;
    public ScrollView logScrollView;
    /**
     * The handler is created when the activity is constructed on the main thread, so messages run
     * on the main looper. Message 1 is the log timeout, message 2 is the service-stop delay, and
     * message 3 appends the text chunk carried in obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    logState = 0;
                    logStateView.setText(R.string.log_state_stop);
                    break;
                case 2:
                    Log.i("test_health", "TestLogActivity stopLogNotificationService 1");
                    StopLogServiceTask stopLogServiceTask = new StopLogServiceTask(TestLogActivity.this);
                    // Posted as a runnable one second later, so after a close the service stop
                    // comes about 1.5 seconds after the button press: 500 ms for message 2 plus
                    // these 1000 ms.
                    handler.postDelayed(stopLogServiceTask, 1000);
                    break;
                case 3:
                    String content = (String) msg.obj;
                    updateLog(content);
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_log);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ActivityClickListener(this));
        String openLogPage = getString(R.string.open_log_page);
        titleView.titleView.setText(openLogPage);

        initView();
        logFileNameView = findViewById(R.id.log_file_name_tv);
        logStateView = findViewById(R.id.log_state_tv);
        logContentView = findViewById(R.id.log_tv);
        logScrollView = findViewById(R.id.scrollview);
        logBuilder = new StringBuilder();

        String logFileName = SharedPrefsUtils.getString2("log_file_name", "");
        logFileNameView.setText(logFileName);
        findViewById(R.id.open_log_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.i("test_health", "TestLogActivity open_log_btn");
                Context context = TestLogActivity.this;
                Log.i("test_health", "TestLogActivity stopService");
                // Stops any running LogNotificationService and shows a new log file name before
                // the open request goes out, so each open begins without that service running.
                Intent intent = new Intent(context, LogNotificationService.class);
                intent.setPackage("com.alnenix.health");
                context.stopService(intent);
                String logName = LogTools.newLogFileName();
                logFileNameView.setText(logName);
                sendOpenLogMsg();
            }
        });
        findViewById(R.id.close_log_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sendCloseLogMsg();
            }
        });

        findViewById(R.id.clear_log_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearLog();
            }
        });

        // A single worker thread keeps event parsing off the bus's calling thread and preserves
        // the order in which chunks arrive.
        executor = Executors.newSingleThreadExecutor();

        MessageBus.getInstance().addListener(this);
        // Arms the 3-second timeout at start, so the label switches to stopped unless content
        // arrives first.
        sendLogTimeoutMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_health", "TestLogActivity onDestroy");
        handler.removeCallbacksAndMessages(null);
        MessageBus.getInstance().removeListener(this);
    }

    private void sendOpenLogMsg() {
        Log.i("test_health", "TestLogActivity sendOpenLogMsg");
        int opcode = 1;
        MessageEvent openLogRequest = DeviceCommands.logRequest(opcode);
        SendMessageThreadManager.sendMessage(openLogRequest);
    }

    private void sendCloseLogMsg() {
        Log.i("test_health", "TestLogActivity sendCloseLogMsg");
        // The close request goes out only when CommonTools reports a valid login. The timeout,
        // service stop and toast below happen either way.
        if (CommonTools.isLoginValid()) {
            int opcode = 0;
            MessageEvent closeLogRequest = DeviceCommands.logRequest(opcode);
            SendMessageThreadManager.sendMessage(closeLogRequest);
        }

        sendLogTimeoutMsg();


        // Removing any pending message 2 first means repeated clicks within 500 ms schedule only
        // one service stop.
        handler.removeMessages(2);
        Message msg = handler.obtainMessage(2);
        handler.sendMessageDelayed(msg, 500);

        Toast.makeText(this, R.string.send_stop_log, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onMessageEvent(String key, MessageEvent event) {
        Log.i("test_health", "TestLogActivity onMessageReceived");
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    int serviceId = event.getServiceId();
                    int commandId = event.getCommandId();
                    Log.i("test_health", "TestLogActivity onMessageReceived serviceId = " + serviceId + ", commandId = " + commandId);
                    switch (serviceId) {
                        case 1:
                            // Only service 1 with command 8 carries log content; every other event
                            // is logged and ignored.
                            if (commandId == 8) {
                                handleLogContent(TestLogActivity.this, event);
                            }
                            break;
                    }
                } catch (Exception e) {
                    Log.e("test_health", "TestLogActivity onMessageReceived Exception", e);
                }
            }
        };
        executor.execute(task);
    }

    public static void handleLogContent(TestLogActivity activity, MessageEvent event) {
        LogProto.LogContent logContent = null;
        try {
            logContent = LogProto.LogContent.parseFrom(event.getData());
            Log.i("test_health", "TestLogActivity handleLogContent content = " + logContent.getContent());
        } catch (Exception e) {
            Log.e("test_health", "TestSyncDailyActivityActivity handlePackageResponse Exception", e);
        }
        // A parse failure leaves logContent null, so an empty string is still posted and counted
        // by updateLog.
        String content = "";
        if (logContent != null) {
            content = logContent.getContent();
        }
        Log.i("test_health", "TestLogActivity handleLogContent length = " + activity.logBuilder.length());
        Handler handler = activity.handler;
        // Passes the text to the handler, because this code runs on the executor thread while
        // updateLog touches views.
        Message msg = handler.obtainMessage(3);
        msg.obj = content;
        handler.sendMessage(msg);
    }

    public final void sendLogTimeoutMsg() {
        Log.i("test_health", "TestLogActivity sendLogTimeOutMsg");
        //如果三秒内没有收到日志内容，认为日志已停止

        handler.removeMessages(1);
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 3000);
    }

    private void updateLog(String content) {
        if (logCount >= maxLogCount) {
            clearLog();
            logCount = 0;
        }
        logCount++;
        logBuilder.append(content);


        // Cancels the pending stop-state timer. Nothing here re-arms it, so the label stays on
        // running until sendLogTimeoutMsg runs again from a close.
        handler.removeMessages(1);

        if (logState != 1) {
            logState = 1;
            logStateView.setText(R.string.log_state_ing);
        }
        Log.i("test_health", "TestLogActivity updateLog mLogCount = " + logCount);
        logContentView.setText(logBuilder.toString());
        // Scrolls to the text view's measured height so that the newest lines come into view.
        int contentHeight = logContentView.getMeasuredHeight();
        logScrollView.scrollTo(0, contentHeight);
    }

    public final void clearLog() {
        Log.i("test_health", "TestLogActivity clearLog mLogCount = " + logCount);
        // Clears only the text and leaves logCount as it is, so a caller that needs a fresh count
        // resets it itself, as updateLog does.
        logBuilder.delete(0, logBuilder.length());
        logContentView.setText("");
    }
}
