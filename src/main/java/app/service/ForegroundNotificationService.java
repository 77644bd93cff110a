/*
 * Keeps an IntentService in the foreground for as long as it exists. On creation it builds a
 * notification from the channel id, channel name and text that the subclass supplies, then passes
 * it to startForeground under the subclass's notification id. The static builder needs no service
 * instance: it uses the shared application context held in HealthUtils2 and registers the channel
 * itself on Android O and later. The subclass's getTag prefixes the lifecycle log lines.
 */
package app.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.util.HealthUtils2;

import com.alnenix.health.R;

/**
 * An IntentService that runs in the foreground with a notification.
 */
public abstract class ForegroundNotificationService extends IntentService{
    public ForegroundNotificationService(String name) {
        super(name);
    }

    /**
     * The name used to show the channel in the app notification settings.
     *
     * @return the channel name
     */
    public abstract String getChannelName();

    /**
     * The id of the notification channel.
     *
     * @return the channel id
     */
    public abstract String getChannelId();

    /**
     * The id of the foreground notification.
     *
     * @return the notification id
     */
    public abstract int getNotificationId();

    /**
     * Body text of the foreground notification; it is read once in onCreate, so changing it later
     * does not update the notification already shown.
     */
    public abstract String getContentText();

    public abstract String getTag();

    /**
     * On O and later a notification is only shown if its channel exists and is set on the builder,
     * which is why both steps sit behind the same version check. Registering a channel id that
     * already exists does not create a second channel. The title is always the app name; only the
     * text varies.
     */
    public static Notification buildNotification(String channelId, String channelName, String text) {
        NotificationManager notificationManager = (NotificationManager) HealthUtils2.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Notification.Builder builder = new Notification.Builder(HealthUtils2.appContext.getApplicationContext());
        builder.setSmallIcon(R.drawable.icon_app)
                .setContentTitle(HealthUtils2.appContext.getString(R.string.app_name))
                .setContentText(text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("test_bluetooth", getTag() + " onCreate");
        // Runs once per service creation rather than per intent, so every intent the service
        // handles runs while the notification is up.
        startForeground(getNotificationId(), buildNotification(getChannelId(), getChannelName(), getContentText()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", getTag() + " onDestroy");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(2);
    }
}
