/*
 * Drives two flows. In the first, a message from a connected WearableStandIn makes the app start
 * HealthNotificationService, which the test runs by hand before searching the posted notifications
 * for the sedentary text. In the second, the notification settings screen is opened once; for each
 * maker, Build.BRAND is overwritten, the sleep item is tapped, and the guide activity it starts is
 * built and its clickable spans tapped. followLink is shared by that loop and needs every guide's
 * text views to hold a Spanned with at least one ClickableSpan.
 */
package com.alnenix.health.notification;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.dao.SummaryDao;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.notification.phone.DefaultNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.HuaWeiNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.OppoNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.VivoNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.XiaoMiNotificationPermissionSettingActivity;
import com.alnenix.health.proto.HealthNotificationProto;
import com.alnenix.health.service.HealthNotificationService;

import device.WearableStandIn;
import health.entity.DeviceInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's reminder is posted on the phone, and the notification settings lead to the
 * permission guide of the phone's maker, whose links open the settings the guide names.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void devicesSedentaryReminderIsPostedOnThePhone() throws Exception {
        WearableStandIn wearable = connect(new WearableStandIn("C0:FF:EE:00:00:06", "Ring One"));
        Application app = RuntimeEnvironment.getApplication();
        // The payload is a HealthNotification of type 1; the test expects this message to end in
        // the sedentary reminder text checked below.
        wearable.send(new MessageEvent(2, 5, HealthNotificationProto.HealthNotification.newBuilder().setType(1).build().toByteArray()));

        // A one-element array lets the lambda keep the intent it polled, because a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // Each poll takes the next started service and removes it, so services started for other
        // reasons are skipped until the one for HealthNotificationService comes up.
        await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null
                && HealthNotificationService.class.getName().equals(started[0].getComponent().getClassName()));
        // Robolectric does not run started services on its own, so the service is built and
        // onHandleIntent is called directly with the captured intent; the notifications are read
        // right after, with no wait.
        Robolectric.buildIntentService(HealthNotificationService.class, started[0]).create().get().onHandleIntent(started[0]);

        String text = app.getString(R.string.sedentary_notification_content);
        boolean posted = false;
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // String.valueOf turns a missing EXTRA_TEXT into "null" instead of throwing, so
            // notifications without text simply fail to match; one match anywhere is enough.
            posted |= text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        assertTrue(posted);
    }

    @Test
    public void itemsOpenTheMakersGuideWhoseLinksLeadToTheSettings() throws Exception {
        // Firmware newer than 1.0.65 shows the battery item.
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = "C0:FF:EE:00:00:08";
        device.deviceVersion = "1.0.66";
        device.lastConnectedTime = (int) (System.currentTimeMillis() / 1000);
        SummaryDao.Holder.instance.insertSummary(device);
        Application app = RuntimeEnvironment.getApplication();
        // Opened from Mine's notification item with a plain intent.
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class,
                new Intent(app, NotificationSettingActivity.class)).setup().get();
        // The battery item's visibility is set after setup returns, so the test waits for it
        // before any click.
        await(() -> screen.batteryNotificationItem.getVisibility() == View.VISIBLE);

        String details = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        String notifications = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
        // brand, guide, where its first link leads, where its second link leads (none on one-step guides)
        Object[][] makers = {
                {"HUAWEI", HuaWeiNotificationPermissionSettingActivity.class, notifications, null},
                {"Redmi", XiaoMiNotificationPermissionSettingActivity.class, details, details},
                {"OPPO", OppoNotificationPermissionSettingActivity.class, details, Settings.ACTION_BATTERY_SAVER_SETTINGS},
                {"vivo", VivoNotificationPermissionSettingActivity.class, Settings.ACTION_SETTINGS, Settings.ACTION_SETTINGS},
                {"google", DefaultNotificationPermissionSettingActivity.class, notifications, null},
        };
        // Started activities are consumed in order, so each row reads the guide intent, then each
        // link's intent, before the next brand is set.
        for (Object[] maker : makers) {
            // Build.BRAND is static final; ReflectionHelpers overwrites it so the screen picks the
            // guide for this row's brand, spelled exactly as listed.
            ReflectionHelpers.setStaticField(Build.class, "BRAND", maker[0]);
            screen.findViewById(R.id.sleep_notification_item_view).performClick();
            Intent guideIntent = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) maker[1]).getName(), guideIntent.getComponent().getClassName());
            assertEquals(app.getString(R.string.sleep_notification), guideIntent.getStringExtra("title"));

            // The guide is built from the intent the screen started, so it receives the same title
            // extra checked just above.
            Activity guide = Robolectric.buildActivity(((Class<?>) maker[1]).asSubclass(Activity.class), guideIntent).setup().get();
            assertEquals(maker[2], followLink(guide, R.id.content_tv));
            // One-step guides have a null fourth entry, and their second text view is not tapped.
            if (maker[3] != null) {
                assertEquals(maker[3], followLink(guide, R.id.content_tv2));
            }
        }

        // The brand is still the last row's "google" here; only the title extra of the started
        // guide is checked.
        screen.batteryNotificationItem.performClick();
        assertEquals(app.getString(R.string.battery_notification), shadowOf(screen).getNextStartedActivity().getStringExtra("title"));
    }

    /** Taps the link at the end of a guide's text and returns the action of the screen it opens. */
    static String followLink(Activity guide, int textId) {
        TextView text = guide.findViewById(textId);
        Spanned spanned = (Spanned) text.getText();
        // Only the first ClickableSpan is tapped; a text view without a span throws
        // ArrayIndexOutOfBoundsException, and one whose text is not Spanned fails the cast, either
        // way failing the test.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        // getNextStartedActivity also removes the intent, so a second call on the same guide
        // returns the next link's target.
        return shadowOf(guide).getNextStartedActivity().getAction();
    }
}
