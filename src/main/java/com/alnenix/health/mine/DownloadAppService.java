/*
 * Downloads an app file from a started service. onStartCommand reads the URL, file name and size
 * from the starting Intent, posts a progress notification under id 3, and queues the download
 * through Retrofit with a DownloadAppCallback that receives this service. The notification, its
 * manager and the byte counters live in public fields so that the callback and the static
 * showDownloadFailed can reach them. A failure rewrites that same notification and onDestroy
 * cancels it, so onStartCommand must have built the notification before showDownloadFailed runs.
 */
package com.alnenix.health.mine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alnenix.health.R;

import app.util.AppContext;

import mine.presenter.DownloadAppCallback;

import app.net.ApiService;
import app.net.RetrofitHolder;

public class DownloadAppService extends Service {

    public String fileUrl;

    public NotificationManager notificationManager;
    public Notification progressNotification;

    /**
     * Reset to 0 on each start. fileSize comes from the Intent's file_size extra and stays 0 when
     * that extra is absent.
     */
    public long downloadedBytes = 0;
    public long fileSize = 0;

    public DownloadAppService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reuses the progress notification instead of building a new one. It sets the progress-maximum
     * extra to 0, replaces the title with the failure text, blanks the body and posts again under
     * id 3, which replaces the progress entry. It needs notificationManager and
     * progressNotification to have been set by onStartCommand; otherwise it dereferences null.
     */
    public static void showDownloadFailed(DownloadAppService downloadAppService) {
        downloadAppService.progressNotification.extras.putInt(Notification.EXTRA_PROGRESS_MAX,
                DEFAULT_VALUE);
        downloadAppService.progressNotification.extras.putCharSequence(Notification.EXTRA_TITLE,
                AppContext.appContext.getResources().getString(R.string.app_download_failed));
        downloadAppService.progressNotification.extras.putCharSequence(Notification.EXTRA_TEXT,
                "");
        downloadAppService.notificationManager.notify(3,
                downloadAppService.progressNotification);
    }

    @Override
    public void onDestroy() {
        Log.i("test_bluetooth", "DownloadAppService onDestroy");
        if (notificationManager != null) {
            // Id 3 is used for both the progress and the failure notification, so cancelling it
            // removes whichever one is showing.
            notificationManager.cancel(3);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent or an empty file_url only logs, so neither a notification nor a download
        // starts for that command.
        if (intent == null) {
            Log.w("test_bluetooth", "DownloadAppService handleDownload intent is null!");
        } else {
            String url = intent.getStringExtra("file_url");
            if (TextUtils.isEmpty(url)) {
                Log.w("test_bluetooth", "DownloadAppService handleDownload filePath is null");
            } else {
                String fileName = intent.getStringExtra("file_name");
                fileSize = intent.getIntExtra("file_size", DEFAULT_VALUE);
                Log.i("test_bluetooth",
                        "DownloadAppService onHandleIntent fileName = " + fileName
                                + ", mFileSize = " + fileSize + ", filePath = " + url);
                notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                downloadedBytes = 0;
                String id = "download_app_notification";
                // From Android 8.0 a notification needs a channel. Creating a channel with an id
                // that already exists does not add a second one, so this can run on every start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String description = "download_app_notification";
                    NotificationChannel mChannel =
                            new NotificationChannel(id, description,
                                    NotificationManager.IMPORTANCE_LOW);
                    notificationManager.createNotificationChannel(mChannel);
                }
                Notification.Builder notificationBuilder =
                        new Notification.Builder(
                                AppContext.appContext.getApplicationContext());
                // The bar starts determinate at 0 out of 100.
                notificationBuilder.setSmallIcon(R.drawable.icon_app)
                        .setContentTitle(
                                AppContext.appContext.getString(R.string.app_name))
                        .setProgress(100, 0, false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder.setChannelId(id);
                }
                progressNotification = notificationBuilder.build();
                ((NotificationManager) AppContext.appContext.getSystemService(
                        Context.NOTIFICATION_SERVICE)).notify(3, progressNotification);
                // The call is enqueued, so the request runs off the main thread and this method
                // returns at once. The callback receives this service and fileName.
                RetrofitHolder.instance.retrofit.create(
                                ApiService.class).downloadFileCall(url)
                        .enqueue(new DownloadAppCallback(this, fileName));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static final int DEFAULT_VALUE = 0;

}
