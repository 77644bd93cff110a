/*
 * Launches the app as a logged-in user with one stored device and checks the main screen, its home
 * cards, and the battery shown in the title bar. launchWithBoundDevice clears all data, writes the
 * account preferences and one device row, then builds MainActivity from the launcher intent and
 * waits for the cards. The public static helpers launchWithBoundDevice and home give other tests
 * the same starting state. home must be called again whenever the page is read, because it also
 * measures and lays the page out.
 */
package com.alnenix.health.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.SharedPrefsUtils;
import app.dao.SummaryDao;
import app.database.HealthDatabaseManager;
import app.home.state.StateFragment;
import app.link.DeviceConnectionManagerTest;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.mine.MineActivity;
import com.alnenix.health.proto.BatteryInfoProto;

import device.WearableStandIn;

import health.entity.DeviceInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A logged-in user whose device is stored opens the app: the main screen with its home cards. */
    public static MainActivity launchWithBoundDevice(String mac) throws Exception {
        // The database outlives each test's application: only this device is stored.
        HealthDatabaseManager.SingletonHolder.INSTANCE.clearAllData();
        // The preferences are written before the activity is built, so they are in place when it
        // starts up.
        SharedPrefsUtils.putString("account_token", "token-of-a-logged-in-user");
        SharedPrefsUtils.putBoolean("has_show_init_steps", true);
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = mac;
        // The device row is stored under the fake user id, the same id the other tests use for
        // their rows.
        SummaryDao.Holder.instance.insertSummary(device);

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to MainActivity before the activity is built with it.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Returns only once the content view is visible and the laid-out home page has at least
        // one card.
        DeviceConnectionManagerTest.await(() -> activity.contentView.getVisibility() == View.VISIBLE
                && !home(activity).cards.isEmpty());
        return activity;
    }

    /** The home page, laid out on a phone-sized screen so that its cards bind what they show. */
    public static StateFragment home(MainActivity activity) {
        // The home page is the fragment in content_container. requireView throws if that
        // fragment's view has not been created yet.
        StateFragment home = (StateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        View root = home.requireView();
        // Exact specs of 1080x1920 give the page a size without a window, so its cards get bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return home;
    }

    @Test
    public void loggedInUserWithBoundDeviceLandsOnHomeCards() throws Exception {
        MainActivity activity = launchWithBoundDevice("C0:00:00:00:00:01");

        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        assertEquals(View.GONE, activity.emptyDeviceView.getVisibility());
        // No other activity was started, so the launch stayed on the main screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView cards = activity.findViewById(R.id.recyclerview);
        // The adapter holds the seven home cards.
        assertEquals(7, cards.getAdapter().getItemCount());
    }

    @Test
    public void titleBarShowsTheDevicesBatteryAndOpensMineWithIt() throws Exception {
        MainActivity activity = launchWithBoundDevice("C0:00:00:00:00:02");
        StateFragment home = home(activity);
        // Before any device connects, the tips text shows the no_data string.
        assertEquals(activity.getString(R.string.no_data), home.titleBarView.tipsText.getText().toString());

        // The device with the stored MAC connects, and its reply carries a battery of 64% with
        // charge state 1.
        DeviceConnectionManagerTest.connect(new WearableStandIn("C0:00:00:00:00:02", "Ring One").reply(1, 1,
                BatteryInfoProto.BatteryInfoResponse.newBuilder().setBatteryPercent(64).setChargeState(1).build()));
        DeviceConnectionManagerTest.await(() -> "64%".contentEquals(home.titleBarView.tipsText.getText()));
        assertEquals(View.VISIBLE, home.titleBarView.chargeIcon.getVisibility());

        home.titleBarView.performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        // Clicking the title bar starts the next screen with battery and charging_state extras.
        // The -1 defaults make a missing extra fail these asserts.
        assertEquals(64, mine.getIntExtra("battery", -1));
        assertEquals(1, mine.getIntExtra("charging_state", -1));
        // MineActivity, built from that same intent, must show the battery as 64%.
        MineActivity screen = Robolectric.buildActivity(MineActivity.class, mine).setup().get();
        DeviceConnectionManagerTest.await(() -> "64%".contentEquals(screen.deviceItemView.batteryText.getText()));
    }
}
