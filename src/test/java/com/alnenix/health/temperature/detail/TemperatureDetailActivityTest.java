/*
 * Checks the whole-day temperature screen and the temperature alert setting on Robolectric. A
 * reading for the current device is inserted through BloodOxygenDao.Holder.instance, and the
 * screen loads its day in the background. waitUntilShown polls the empty view's visibility while
 * idling the main looper, so that posted results are delivered. pickDay from the activity detail
 * test drives the date picker. The alert test drags the ruler with touch events, then reads the
 * chosen value back from shared preferences and from a fresh screen.
 */
package com.alnenix.health.temperature.detail;

import static com.alnenix.health.activity.detail.ActivityDetailActivityTest.pickDay;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SharedPrefsUtils;
import app.dao.BloodOxygenDao;
import app.link.DeviceConnectionManagerTest;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.temperature.setting.RuleView;
import com.alnenix.health.temperature.setting.TemperatureAlertSettingActivity;

import health.entity.TemperatureEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The whole-day temperature screen shows the day's stored readings, moves to the day picked
 * in its date picker, and shows its empty state for a day without readings; the alert setting
 * screen stores the value chosen on its ruler.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureDetailActivityTest {
    /**
     * Marked as the current device and written as the reading's deviceUniqueId, so the screen's
     * query finds the reading.
     */
    static final String MAC = "C0:FF:EE:00:00:22";

    // The day loads in the background: wait until the empty state takes the visibility expected.
    private static void waitUntilShown(TemperatureDetailActivity activity, int emptyVisibility) throws InterruptedException {
        // The loop runs at most 250 rounds of 20 ms, about five seconds. On timeout it simply ends
        // and the assertions after it report the failure. Idling the main looper each round runs
        // whatever the background load has posted.
        for (int i = 0; i < 250 && activity.emptyDataView.getVisibility() != emptyVisibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsStoredDayAndEmptyStateOfAnotherDay() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        // The screen binds the sync service, as the device would, to the service's own binder.
        DeviceConnectionManagerTest.bindSyncService();
        long today = DateUtils.getTodayStartTimeInSeconds();
        TemperatureEntity reading = new TemperatureEntity();
        reading.ssoid = HealthUtils.getFakeUserId();
        reading.deviceUniqueId = MAC;
        reading.clientDataId = "t1";
        // The reading is one hour after today's start, so it falls on today and not on yesterday.
        reading.dataTime = today + 3600;
        reading.temperature = "36.6";
        reading.type = 1;
        BloodOxygenDao.Holder.instance.insertRecords(Collections.singletonList(reading));

        TemperatureDetailActivity activity = Robolectric.buildActivity(TemperatureDetailActivity.class).setup().get();
        // A GONE empty view means today's reading has arrived; the container check that follows
        // shows that the data side took over.
        waitUntilShown(activity, View.GONE);
        assertEquals(View.VISIBLE, activity.dataViewContainer.getVisibility());
        assertEquals(View.GONE, activity.emptyDataView.getVisibility());

        // The user taps the date and picks yesterday.
        pickDay(activity.dateActionBar, today - 86400);
        waitUntilShown(activity, View.VISIBLE);
        assertEquals(View.GONE, activity.dataViewContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyDataView.getVisibility());
        // The date bar shows the picked day in dashed form, built from the same start-of-day
        // seconds cast to int.
        assertEquals(DateUtils.formatDateDashed((int) (today - 86400)), activity.dateActionBar.dateView.getText().toString());
    }

    /**
     * Picking a day must replace the earlier day's subscription rather than add to it, and the
     * presenter's disposable count of 1 shows this.
     */
    @Test
    public void pickingAnotherDayDropsTheEarlierDaysLiveQuery() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        DeviceConnectionManagerTest.bindSyncService();
        TemperatureDetailActivity activity = Robolectric.buildActivity(TemperatureDetailActivity.class).setup().get();
        pickDay(activity.dateActionBar, DateUtils.getTodayStartTimeInSeconds() - 86400);
        // Idling once lets the work posted by the pick finish before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the picked day's query stays subscribed, so a later write cannot bring back the
        // earlier day.
        assertEquals(1, activity.presenter.disposable.size());
    }

    /**
     * Tapping the item opens a dialog holding the ruler. The confirm button stores the value, and
     * a new screen shows it with the temperature suffix.
     */
    @Test
    public void alertSettingStoresValueChosenOnRuler() {
        TemperatureAlertSettingActivity screen = Robolectric.buildActivity(TemperatureAlertSettingActivity.class).setup().get();
        screen.findViewById(R.id.item_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RuleView ruler = dialog.findViewById(R.id.rule_view);
        // The user drags the ruler five ticks to the left: the default 37.3 becomes 37.8.
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        // The down and move events share the same downTime, so they form one drag. x goes from 500
        // to 500 minus 5 times tickSpacing with y fixed at 10, and the expected 37.3 to 37.8 gives
        // 0.1 per tick.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500 - 5 * ruler.tickSpacing, 10, 0));
        dialog.findViewById(R.id.action_btn).performClick();

        // The confirmed value is stored as the text "37.8" under temperature_alert_value, and a
        // newly opened screen reads it back.
        assertEquals("37.8", SharedPrefsUtils.getString2("temperature_alert_value", null));
        TemperatureAlertSettingActivity reopened = Robolectric.buildActivity(TemperatureAlertSettingActivity.class).setup().get();
        assertEquals(reopened.getString(R.string.temperature_suffix, "37.8"), reopened.valueView.getText().toString());
    }
}
