/*
 * Static helpers for battery alerts, each limited to once a day by a key in the
 * "health_sharedpreference" preferences. handleBatteryState turns one report into at most one
 * system notification: charge finished with id 8, or the low-battery tier at ≤10 or ≤20 with id 7.
 * When an alert fires, its key stores today's start time, and hasNotifiedToday compares against
 * that same value, so a new day clears the limit on its own. sendMessageToDevice builds a type-1
 * SystemNotification proto and queues it to the device.
 */
package app.battery;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.util.Log;

import app.bluetooth.BackgroundExecutor;
import app.bluetooth.BluetoothClient;
import app.bluetooth.DateUtils;
import app.bluetooth.SendRequest;
import app.bluetooth2.ResultCallback;
import app.notification.NotificationHelper;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.SystemNotificationProto;

public class LowBatteryManager {

    public static void handleBatteryState( int battery,
                                           int chargeFinishedState,
                                           int chargingState,
                                           int sleepState) {

        Log.i("test_bluetooth", "LowBatteryManager handeBattery " +
                "battery = " + battery +
                ", chargeFinishedState = " + chargeFinishedState +
                ", chargingState = " + chargingState +
                ", sleepState = " + sleepState);

        // A battery value of zero or below ends the call with no alert.
        if (battery <= 0) return;

        // Charge-finished is checked before the level tiers, and every path inside this block
        // returns. So a report with chargeFinishedState 1 never produces a low-battery alert.
        if (chargeFinishedState == 1) {
            // 休眠
            if (sleepState == 1) return;

            // 已经提醒过了
            if (hasNotifiedToday("last_charge_finished_time")) return;

            // Stores today's start rather than the current time, so hasNotifiedToday's equality
            // check holds for the rest of the day.
            long currentTimeInSecond = DateUtils.getTodayStartTimeInt();
            SharedPreferences sharedPreferences = HealthUtils2.appContext.getSharedPreferences("health_sharedpreference", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // apply() writes to disk asynchronously, but it updates the in-memory preferences at
            // once, so the next hasNotifiedToday call already sees the mark.
            edit.putLong("last_charge_finished_time", currentTimeInSecond);
            edit.apply();

            PendingIntent pendingIntent = NotificationHelper.createLaunchPendingIntent();
            NotificationManager manager = (NotificationManager) HealthUtils2.appContext.getSystemService("notification");
            Notification notification = NotificationHelper.buildNotification(manager, "health_notification", "health_notification",
                    HealthUtils2.appContext.getString(R.string.app_name),
                    HealthUtils2.appContext.getString(R.string.charge_finished_notification_content), pendingIntent);

            // Id 8 is separate from the low-battery id 7, so both can show together, and a repeat
            // replaces its own earlier notification.
            manager.notify(8, notification);
            return;
        }

        // The tiers are exclusive: battery 7 uses the _10 key only, battery 15 the _20 key, and
        // battery 25 neither. Separate keys allow one ≤20 alert and a later ≤10 alert on the same
        // day.
        if (battery <= 10) {

            // 正在充电
            if (chargingState == 1) return;

            // 休眠
            if (sleepState == 1) return;

            notifyLowBattery("last_low_battery_notification_time_10", battery);
            return;
        }

        if (battery <= 20) {

            // 正在充电
            if (chargingState == 1) return;

            // 休眠
            if (sleepState == 1) return;

            notifyLowBattery("last_low_battery_notification_time_20", battery);
        }

    }

    /**
     * Checks, then marks the key, then posts id 7 with the battery value in the text. Both tiers
     * share id 7, so a ≤10 alert replaces an earlier ≤20 one on screen.
     */
    public static void notifyLowBattery(String key, int battery){
        // 已经提醒过了
        if (hasNotifiedToday(key)) return;

        long currentTimeInSecond = DateUtils.getTodayStartTimeInt();
        SharedPreferences sharedPreferences = HealthUtils2.appContext.getSharedPreferences("health_sharedpreference", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, currentTimeInSecond);
        edit.apply();

        PendingIntent pendingIntent = NotificationHelper.createLaunchPendingIntent();

        NotificationManager manager = (NotificationManager) HealthUtils2.appContext.getSystemService("notification");
        Notification notification = NotificationHelper.buildNotification(manager, "health_notification", "health_notification", HealthUtils2.appContext.getString(R.string.low_battery_notification_title), HealthUtils2.appContext.getString(R.string.low_battery_notification_content, String.valueOf(battery)), pendingIntent);

        manager.notify(7, notification);
    }

    public static boolean hasNotifiedToday(String key) {

        long todayZeroTimeInSeconds = DateUtils.getTodayStartTimeInt();

        SharedPreferences sharedPreferences = HealthUtils2.appContext.getSharedPreferences("health_sharedpreference", 0);
        // Defaults to -1 for a key that was never written. Any value stored on an earlier day no
        // longer equals today's start and reads as not notified.
        long lastTime = sharedPreferences.getLong(key, -1);

        Log.i("test_bluetooth", "LowBatteryManager hasNotifyToday key = " + key + ", lastTime = " + lastTime + ", todayZeroTimeInSeconds = " + todayZeroTimeInSeconds);

        return lastTime == todayZeroTimeInSeconds;
    }

    /**
     * The callback may be null, as BatteryStateTask passes, in which case the reply is not handled
     * here. The build and send run on BackgroundExecutor, so this method returns at once.
     */
    public static void sendMessageToDevice(ResultCallback callback) {
        Log.i("test_bluetooth", "LowBatteryManager sendMessageToDevice 0");

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Log.i("test_bluetooth", "LowBatteryManager sendMessageToDevice 1");

                // 构造数据
                SystemNotificationProto.SystemNotification req = SystemNotificationProto.SystemNotification.newBuilder().setType(1).build();

                byte[] bytes = req.toByteArray();

                MessageEvent messageEvent = new MessageEvent(1, 12, bytes);

                BluetoothClient.Singleton.INSTANCE.sendMessage(new SendRequest(messageEvent, callback));
            }
        });

    }
}
