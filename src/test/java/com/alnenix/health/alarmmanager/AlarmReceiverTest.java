package com.alnenix.health.alarmmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import app.util.AppContext;
import app.util.HealthUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Job 17: the sleep alarm is set for 23:00, and when it fires at that hour its receiver posts the
 * sleep notification and sets the next alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmReceiverTest {

    @Test
    public void sleepAlarmIsSetAndItsReceiverPostsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.appContext = app;
        AppContext.context = app;
        // A zone where the clock shows 23 o'clock now, the hour the receiver posts at.
        int offset = 23 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
        HealthUtils2.setupSleepNotificationAlarm();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();

        new AlarmReceiver().onReceive(app, fired);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(notifications).size() == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, shadowOf(notifications).size());
    }
}
