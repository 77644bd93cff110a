/*
 * Runs a foreground service whose start intents carry a MessageEvent parcel. Each intent is
 * handled on one worker thread, which decodes a LogProto.LogContent from the event data and
 * appends its text to a log file. getCurrentFile resolves and creates the file once, writeLog
 * opens a shared buffered writer on first use, and onDestroy closes the writers and cancels the
 * notification. The file, the writers and the executor are fields shared by these calls; onCreate
 * must run before onStartCommand because it builds the executor.
 */
package com.alnenix.health.test.cw;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.SharedPrefsUtils;

import app.bluetooth.ui.LogTools;


import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.LogProto;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Foreground service that takes log messages from start intents and appends their content to a
 * file under LogTools.LOG_DIR. Writes happen one at a time on a single background thread.
 */
public class LogNotificationService extends Service {
    /**
     * Used both to create the notification channel and to tag the notification on Android O and
     * later.
     */
    public String channelId = "LogNotificationService";
    public static final int DEFAULT_FLAG = 0;
    /**
     * Wrapped by bufferedWriter; both stay null until the first successful writeLog.
     */
    public FileWriter fileWriter;
    public BufferedWriter bufferedWriter;
    public ExecutorService executor;
    /**
     * Cached after the first successful lookup; later calls to getCurrentFile return it whatever
     * name they pass.
     */
    public File currentFile;

    /**
     * Returns null when the directory cannot be made or the file cannot be created; a false result
     * from createNewFile is only logged.
     */
    public final File getCurrentFile(String fileName) {
        if (currentFile == null) {
            String basePath = LogTools.LOG_DIR;
            Log.i("test_bluetooth", "LogNotificationService getCurrentFile basePath = " + basePath);
            File saveFile = new File(basePath);
            if (!saveFile.exists()) {
                // mkdir creates only the last path element, so this fails when a parent of LOG_DIR
                // is missing.
                boolean isMkDirSuccess = saveFile.mkdir();
                Log.i("test_bluetooth", "LogNotificationService getCurrentFile isMkDirSuccess = " + isMkDirSuccess);
                if(!isMkDirSuccess) {
                    return null;
                }
            }
            // For example a name of "a" becomes a.log inside LOG_DIR.
            fileName = fileName + ".log";
            currentFile = new File(basePath, fileName);
            if (!currentFile.exists()) {
                try {
                    boolean isNewFileSuccess = currentFile.createNewFile();
                    Log.i("test_bluetooth", "LogNotificationService getCurrentFile isNewFileSuccess = " + isNewFileSuccess);
                } catch (IOException e) {
                    Log.e("test_bluetooth", "LogNotificationService getCurrentFile IOException", e);
                    return null;
                }
            }
        }
        return currentFile;
    }

    /**
     * Opens the writer lazily on the first call. A saved log_file_name wins, and an empty or
     * missing one falls back to LogTools.newLogFileName(). Any failure is logged and that content
     * is dropped.
     */
    public final void writeLog(String content) {
        try {
            if (bufferedWriter == null) {
                String basePath = LogTools.LOG_DIR;
                String fileName = SharedPrefsUtils.getString2("log_file_name", "");
                if (TextUtils.isEmpty(fileName)) {
                    fileName = LogTools.newLogFileName();
                }
                Log.i("test_bluetooth", "LogNotificationService getFileName fileName = " + fileName);
                try {
                    File file = getCurrentFile(fileName);
                    if (file == null) {
                        Log.w("test_bluetooth", "LogNotificationService writeLog file is null!");
                        return;
                    }
                    // Opening with append set keeps earlier content, so a restarted service
                    // continues the same file instead of truncating it.
                    fileWriter = new FileWriter(file, true);
                    bufferedWriter = new BufferedWriter(fileWriter);
                } catch (Exception e) {
                    Log.e("test_bluetooth", "LogNotificationService writeLog IOException", e);
                    return;
                }
            }
            if (bufferedWriter != null) {
                // Text goes into the buffer with no separator added; it reaches the file when the
                // buffer fills or when onDestroy closes the writer.
                bufferedWriter.write(content);
            }
            Log.i("test_bluetooth", "LogNotificationService writeLog end");
        } catch (Exception e) {
            Log.e("test_bluetooth", "LogNotificationService writeLog Exception 1", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("test_bluetooth", "LogNotificationService onCreate");
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId, "channel_name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.icon_app);
        builder.setContentTitle("RHealth");
        builder.setContentText("Log");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        // The same id 100 is cancelled in onDestroy; the notification keeps the service in the
        // foreground while it logs.
        startForeground(100, notification);
        // A single thread runs queued tasks in arrival order, so writes submitted from
        // onStartCommand never run at the same time.
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", "LogNotificationService onDestroy");
        if (bufferedWriter != null) {
            try {
                // Closing the buffered writer flushes any pending text first; fileWriter is then
                // closed on its own as well.
                bufferedWriter.close();
            } catch (IOException e) {
                Log.e("test_bluetooth", "LogNotificationService closeStream IOException", e);
            }
        }
        if (fileWriter != null) {
            try {
                fileWriter.close();
            } catch (IOException e) {
                Log.e("test_bluetooth", "LogNotificationService closeStream IOException", e);
            }
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(100);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Intent startIntent = intent;
        Log.i("test_bluetooth", "LogNotificationService onStartCommand");
        // Parsing and file I/O run on the executor, keeping onStartCommand, which is called on the
        // main thread, short.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With START_STICKY the system may restart the service and call onStartCommand
                // with a null intent, which is why null is checked here.
                if (startIntent == null) {
                    Log.w("test_bluetooth", "LogNotificationService handleIntent intent is null!");
                } else {
                    Log.i("test_bluetooth", "LogNotificationService handleIntent");
                    // A missing extra yields null; the resulting exception at getData is caught
                    // below and the message is dropped.
                    MessageEvent messageEvent  = startIntent.getParcelableExtra("extra_message_event");
                    try {
                        LogProto.LogContent logContent = LogProto.LogContent.parseFrom(messageEvent.getData());
                        writeLog(logContent.getContent());
                    } catch (Exception e) {
                        Log.e("test_bluetooth", "LogNotificationService onHandleIntent intent is null!",e);
                    }
                }
            }
        });
        return START_STICKY;
    }
}
