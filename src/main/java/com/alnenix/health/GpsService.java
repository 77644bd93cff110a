/*
 * Foreground service that samples location and reports it over the device link. A start command
 * checks on a single-thread executor which providers are enabled. If neither is, it replies with
 * code 4; otherwise it chooses a provider, posts a GpsStartRunnable to the main-looper handler and
 * replies with code 0. Each location fix is appended to locationItems and sent at once with code
 * 2. Every reply packs the buffered items into a GspResponse, sends it as a MessageEvent and
 * clears the buffer, and a device disconnect or service destruction removes the location updates.
 */
package com.alnenix.health;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import app.bluetooth.GpsStartRunnable;
import app.bluetooth.SendMessageThreadManager;

import app.util.HealthUtils2;

import com.alnenix.health.linkmodule.GattDevice;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.GpsDataProto;
import com.alnenix.health.test.cw.TestOutDoorRunningActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;

public class GpsService extends Service implements LocationListener {

    public String tag = "GpsService";

    public interface LocationCallback {
    }

    public String provider;
    /**
     * Obtained in the constructor from HealthUtils2.appContext, so that static must already have
     * been set by CustomApp when the service is instantiated.
     */
    public final LocationManager locationManager;
    public ExecutorService executor;
    /**
     * Buffer of fixes not yet sent; sendGpsData empties it after every send, so it normally holds
     * only the fix added just before that send.
     */
    public List<GpsDataProto.GpsItem> locationItems = new ArrayList<>();
    /**
     * Guards against starting updates twice; the disconnect and destroy paths reset it to false
     * after removing updates.
     */
    public boolean locationStarted = false;
    /**
     * Static, so one callback is shared by whichever instance is running; onLocationChanged casts
     * it to TestOutDoorRunningActivity to show the coordinates.
     */
    public static LocationCallback activityCallback;

    public GpsService() {
        locationManager = (LocationManager) HealthUtils2.appContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public ConnectionListener messageListener = new ConnectionListener() {
        @Override
        public void onConnecting(GattDevice device) {
            super.onConnecting(device);
        }

        @Override
        public void onConnected(GattDevice device) {
            super.onConnected(device);
        }

        @Override
        public void onDisconnected(GattDevice device, int reason) {
            super.onDisconnected(device, reason);
            Log.i("test_bluetooth","GpsService onDisconnected");
            // Updates are removed only if they were started, so a disconnect while idle changes
            // nothing.
            if (locationStarted) {
                locationStarted = false;
                Log.i("test_bluetooth","GpsService stopLocation");
                locationManager.removeUpdates(GpsService.this);
                locationStarted = false;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("test_bluetooth","GpsService onCreate");
        NotificationManager mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // The id of the channel.  通知渠道的id
        String id = tag;
        // The user-visible name of the channel.  用户可以看到的通知渠道的名字
        CharSequence name = "channel_name";
        // Channels exist only on Android 8.0 and later; on older versions the builder below is
        // used without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Notification.Builder mBuilder = new Notification.Builder(this);

        mBuilder.setSmallIcon(R.drawable.icon_app);  //资源文件，
        mBuilder.setContentTitle("RHealth");       ///通知栏标题
        mBuilder.setContentText("Gps"); //通知栏内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(id); //指定通道
        }
        Notification notification = mBuilder.build();
        // The service becomes foreground in onCreate, before any start command is handled, and
        // shows notification id 101; onDestroy cancels the same id.
        startForeground(101, notification);

        // The executor is created here and used by onStartCommand, so start commands are handled
        // one at a time, in order, off the main thread.
        executor = Executors.newSingleThreadExecutor();
        // Registering the listener lets a device disconnect stop location updates; onDestroy
        // removes it again.
        DeviceConnectionManager.INSTANCE.connectionListeners.add(messageListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("test_bluetooth","GpsService onDestroy");
        NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(101);
        DeviceConnectionManager.INSTANCE.connectionListeners.remove(messageListener);
        Log.i("test_bluetooth","GpsService stopLocation");
        locationManager.removeUpdates(this);
        locationStarted = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        Log.i("test_bluetooth","GpsService onLocationChanged " + location.toString());
        // Location time is in milliseconds and is cut to whole seconds in an int, e.g. 12345678 ms
        // becomes 12345.
        GpsDataProto.GpsItem item = GpsDataProto.GpsItem.newBuilder()
                .setTimestamp((int) (location.getTime() / 1000L))
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude())
                .build();
        locationItems.add(item);
        // Each fix is sent immediately with code 2 rather than collected for a later batch.
        sendGpsData(2);
        if (activityCallback != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String displayText = "\nlatitude: " + latitude + "\nlongitude: " + longitude;
            ((TestOutDoorRunningActivity) activityCallback).gpsTextView.setText(displayText);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("test_bluetooth","GpsService onStartCommand");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With START_STICKY the system may restart the service with a null intent, which
                // is only logged here.
                if(intent == null) {
                    Log.w("test_bluetooth","GpsService handleIntent intent is null!");
                    return;
                }
                boolean netProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                Log.i("test_bluetooth","GpsService handleIntent netProvider = " + netProvider + ", gpsProvider = " + gpsProvider + ", mLocationStateOpen = " + locationStarted);
                if (!netProvider && !gpsProvider) {
                    // 网络和gps未打开
                    sendGpsData(4);
                } else {
                    // 网络和gps有打开的
                    if (!locationStarted) {
                        provider = LocationManager.GPS_PROVIDER;
                        // GPS is preferred: it is used whenever it is enabled, and the network
                        // provider only when GPS is off; e.g. network on and GPS off gives
                        // NETWORK_PROVIDER.
                        if (netProvider && gpsProvider) {
                            provider = LocationManager.GPS_PROVIDER;
                        } else if (netProvider) {
                            provider = LocationManager.NETWORK_PROVIDER;
                        }
                        Log.i("test_bluetooth","GpsService handleIntent mProvider = " + provider);
                        // Starting the updates is posted to the main-looper handler rather than
                        // run on this executor thread.
                        locationHandler.post(new GpsStartRunnable(GpsService.this));
                        // 返回成功
                        sendGpsData(0);
                    }
                }
            }
        });
        return START_STICKY;
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Do nothing
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        // Do nothing
    }

    @Override
    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
        // Do nothing
    }

    public Handler locationHandler = new Handler(Looper.getMainLooper()) {

    };

    /**
     * Builds the reply from the given code and every buffered item, sends it through
     * SendMessageThreadManager and then clears the buffer, so each item is reported once.
     */
    public final void sendGpsData(int code) {
        GpsDataProto.GspResponse gpsResponse = GpsDataProto.GspResponse.newBuilder()
                .setCode(code)
                .addAllGspItem(locationItems)
                .build();
        byte[] data = gpsResponse.toByteArray();
        SendMessageThreadManager.sendMessage(new MessageEvent(2, 22, data));
        locationItems.clear();
    }

}
