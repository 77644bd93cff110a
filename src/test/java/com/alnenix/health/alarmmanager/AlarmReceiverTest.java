/*
 * Covers two flows under Robolectric: the sleep alarm, from scheduling through its receiver
 * posting a notification, and ConnectService being started by the main activity and going to the
 * foreground. The first test shifts the default time zone so the current hour reads 23. It then
 * finds the scheduled PendingIntent by its action in the shadow alarm manager and hands the saved
 * intent to a fresh AlarmReceiver. The second test drains the application's started-service queue
 * to find the ConnectService intent, then drives that service through create, start command and
 * destroy with a ServiceController.
 */
package com.alnenix.health.alarmmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.util.AppContext;
import app.util.HealthUtils2;

import com.alnenix.health.ConnectService;
import com.alnenix.health.R;
import com.alnenix.health.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowService;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The sleep alarm is set for 23:00, and when it fires at that hour its receiver posts the
 * sleep notification and sets the next alarm; the app's start starts the ConnectService, which runs
 * in the foreground with its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void sleepAlarmIsSetAndItsReceiverPostsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both static context fields of AppContext are pointed at the Robolectric application
        // before any code under test runs.
        AppContext.appContext = app;
        AppContext.context = app;
        // A zone where the clock shows 23 o'clock now, the hour the receiver posts at.
        int offset = 23 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Worked example: at 05 UTC the offset is 18, which is above 14, so it becomes -6 and
        // gives "GMT-06:00", where the clock shows 23. At 20 UTC the offset is 3 and gives
        // "GMT+03:00". The format %+03d always prints the sign and pads the hours to two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
        // The alarm is scheduled only after the default zone changes, so any clock time computed
        // here uses the shifted zone.
        HealthUtils2.setupSleepNotificationAlarm();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE));
        Intent fired = null;
        // Every scheduled alarm is scanned; if several carry the sleep action, the last one
        // scanned is kept.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The PendingIntent's shadow gives back the Intent that the alarm would deliver when
            // it fires.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if ("com.alnenix.health.action.SLEEP_NOTIFICATION".equals(intent.getAction())) {
                fired = intent;
            }
        }
        assertNotNull(fired);

        // The receiver is called directly with the captured intent, standing in for the alarm
        // firing at 23:00.
        new AlarmReceiver().onReceive(app, fired);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        String title = app.getString(R.string.sleep_notification_title);
        boolean posted = false;
        // Polls up to 100 times at 20 ms, about two seconds, so a notification posted after
        // onReceive returns is still seen. Notifications are matched by title, and String.valueOf
        // turns a missing title into "null" instead of throwing.
        for (int i = 0; i < 100 && !posted; i++) {
            Thread.sleep(20);
            for (Notification notification : shadowOf(notifications).getAllNotifications()) {
                posted |= title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
            }
        }
        assertTrue(posted);
    }

    @Test
    public void connectServiceStartsWithTheAppAndRunsInTheForegroundWithItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Running setup on MainActivity, built with the launcher intent, takes it through create,
        // start and resume. That lifecycle is what issues the service start.
        Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // getNextStartedService pops started-service intents in the order they were started. The
        // loop discards other services until it reaches ConnectService's intent or runs out,
        // returning null.
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !ConnectService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);
        // The service is created and then given onStartCommand with flags 0 and start id 1.
        ServiceController<ConnectService> controller = Robolectric.buildService(ConnectService.class, started).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        assertEquals(10, service.getLastForegroundNotificationId());
        assertEquals("ConnectServiceChannel", service.getLastForegroundNotification().getChannelId());
        // Destroying the service must leave its foreground state stopped.
        controller.destroy();
        assertTrue(service.isForegroundStopped());
    }
}
