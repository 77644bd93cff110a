/*
 * Handles alarm broadcasts inside a Runnable passed to TaskRunner. A sleep-notification alarm
 * posts a random bedtime reminder, but only when it fires at or after hour 23, and then always
 * re-arms the sleep alarm. A low-battery alarm queues a battery check task and a task that sets
 * the alarm up again. Any other action is only logged.
 */
package com.alnenix.health.alarmmanager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.battery.AlarmCheckTask;
import app.battery.SetupAlarmTask;
import app.bluetooth.DateUtils;
import app.notification.NotificationHelper;
import app.task.TaskRunner;
import app.util.HealthUtils2;

import com.alnenix.health.R;

import java.util.Random;

/**
 * 接收到闹钟广播
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent receivedIntent) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                // 获取Action
                String action = receivedIntent.getAction();
                Log.i("test_bluetooth", "AlarmReceiver onReceive action = " + action);
                // Actions are compared ignoring case, so a differently cased action string still
                // matches.
                if ("com.alnenix.health.action.SLEEP_NOTIFICATION".equalsIgnoreCase(action)) {
                    long timeInSeconds = System.currentTimeMillis() / 1000;
                    int hour = DateUtils.getHourFromTime(timeInSeconds);
                    Log.i("test_bluetooth", "SleepNotificationTools handleRequestSleepNotification timeInSeconds = " + timeInSeconds + ", hour = " + hour);
                    // Only hours 23 and later post the reminder. For example, a firing that yields
                    // hour 22 posts nothing but still reaches the re-arm call below.
                    if (hour >= 23) {
                        PendingIntent pendingIntent = NotificationHelper.createLaunchPendingIntent();
                        NotificationManager notificationManager = (NotificationManager) HealthUtils2.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                        String title = HealthUtils2.appContext.getString(R.string.sleep_notification_title);
                        String[] array = HealthUtils2.appContext.getResources().getStringArray(R.array.sleep_notification_array);
                        int length = array.length;
                        // nextInt(length) returns 0 to length-1, so every entry can be picked. An
                        // empty array would make nextInt throw.
                        String content = array[new Random().nextInt(length)];

                        int notifyId = 6;
                        String groupKey = "health_notification";
                        String notifyTag = groupKey;

                        // 创建通知
                        Notification notification = NotificationHelper.buildNotification(notificationManager, groupKey, notifyTag, title, content, pendingIntent);

                        // The fixed id 6 means each new reminder replaces the one already shown
                        // instead of piling up.
                        notificationManager.notify(notifyId, notification);
                    }
                    // Re-arming runs whether or not a reminder was posted, so the chain of sleep
                    // alarms keeps going.
                    HealthUtils2.setupSleepNotificationAlarm();
                } else if ("com.alnenix.health.action.LOW_BATTERY_NOTIFICATION".equalsIgnoreCase(action)) {
                    // The two tasks are handed to TaskRunner separately, so their relative timing
                    // is up to TaskRunner.
                    TaskRunner.execute(new AlarmCheckTask()); // 闹钟电池提醒功能
                    TaskRunner.execute(new SetupAlarmTask());
                }
            }
        });
    }
}
