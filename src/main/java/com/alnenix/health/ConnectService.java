/*
 * Keeps the process in the foreground while this service is bound or started. On Android 8.0 and
 * later, both creation and each start command post a minimal-importance notification with id 10
 * and call startForeground, and destruction removes it. Binding returns a LocalBinder that carries
 * no methods.
 */
package com.alnenix.health;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

public class ConnectService extends Service {

    public final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on every start command as well as on create. Creating the channel again with the same
     * id leaves an existing channel as it is. On versions below 8.0 nothing is posted, so the
     * service is not made foreground there.
     */
    public final void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationChannel nc = new NotificationChannel("ConnectServiceChannel", "ConnectServiceChannel", NotificationManager.IMPORTANCE_MIN);
            nm.createNotificationChannel(nc);

            Notification notification = new Notification.Builder(getApplicationContext(), "ConnectServiceChannel").build();

            startForeground(10, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth", "ConnectService onDestroy");
        stopForeground(true);
    }
}
