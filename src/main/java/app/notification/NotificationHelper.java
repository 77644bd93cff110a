/*
 * Static helpers for notifications. One builds a PendingIntent that opens the app's launch
 * activity. The other assembles a Notification with the given title, text and optional tap intent,
 * registering its channel first on Android 8.0 and later. buildNotification returns the built
 * Notification and does not post it.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.util.AppContext;

import com.alnenix.health.R;

/**
 * 发送通知帮助类
 */
public class NotificationHelper {

    public static PendingIntent createLaunchPendingIntent() {
        Intent launchIntent = AppContext.appContext.getPackageManager().getLaunchIntentForPackage("com.alnenix.health");
        // With request code 0 and FLAG_IMMUTABLE, whoever fires the intent cannot alter it, and
        // repeated calls for the same launch intent refer to the same PendingIntent.
        return PendingIntent.getActivity(AppContext.appContext, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 生成notification
     */
    public static Notification buildNotification(NotificationManager notificationManager, String notificationChannelId,
                                                 String notificationChannelName, String notificationTitle,
                                                 String notificationContent, PendingIntent pendingIntent) {
        Notification.Builder builder = new Notification.Builder(AppContext.appContext.getApplicationContext());
        builder.setSmallIcon(R.drawable.icon_app);//设置图标
        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationContent);
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        // Notification channels exist only from API 26; below that, the channel id and name are
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this on every build keeps the first importance.
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(notificationChannelId);
        }
        return builder.build();
    }
}
