/*
 * Opens ActivityDetailActivity with Robolectric and takes its ActivityFragment from fragment_fl.
 * It checks what the day, week and month pages show for rows written straight through
 * DailyActivityDao. Each test starts from cleared tables. storeDay writes one row for the current
 * device MAC and fake user id, and await idles the looper until the asynchronous loads reach the
 * views. pickDay drives the date bar's DatePickerDialog and is public for other detail-screen
 * tests.
 */
package com.alnenix.health.activity.detail;

import static app.link.DeviceConnectionManagerTest.await;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import activity.week.ActivityWeekFragment;
import app.activity.ActivityFragment;
import app.activityday.ActivityDayFragment;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.DailyActivityDao;
import app.database.HealthDatabaseManager;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;
import com.google.android.material.tabs.TabLayout;

import health.entity.DailyActivityEntity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The activity screen, started as the home card starts it, shows the stored day, its week
 * and month pages, moves to the day picked in its date picker, and shows the empty state for a day
 * without data.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    // The database outlives each test in this JVM: start every test without stored days.
    @Before
    public void clearDatabase() {
        HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().clearAllTables();
    }

    private static ActivityFragment open() {
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class).setup().get();
        // The fragment is looked up in R.id.fragment_fl. The cast throws ClassCastException if
        // another fragment type sits there.
        return (ActivityFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_fl);
    }

    /** The user taps the date bar and picks the day starting at dayStart (seconds), as every detail screen offers. */
    public static void pickDay(WithDateActionBarView dateBar, long dayStart) {
        // Tapping the container opens the picker, which then is the latest dialog.
        dateBar.containerView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // dayStart is in seconds, so it is multiplied by 1000 for Calendar. Calendar.MONTH is
        // zero-based, as updateDate expects, so it is passed unchanged.
        day.setTimeInMillis(dayStart * 1000);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the picked date to the dialog's listener, as a confirming
        // user would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void storeDay(long dayTime, int steps) {
        // The MAC is set before it is read as the row's deviceUniqueId, so each row belongs to the
        // device stored here.
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        DailyActivityEntity entity = new DailyActivityEntity();
        entity.ssoid = HealthUtils.getFakeUserId();
        entity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
        entity.dayTime = dayTime;
        entity.totalSteps = steps;
        entity.dayStepsGoal = 8000;
        entity.totalCalories = "120";
        DailyActivityDao.Holder.instance.insertDailyActivity(entity);
    }

    @Test
    public void dayWithoutDataShowsEmptyState() throws Exception {
        ActivityDayFragment fragment = open().activityDataFragment;
        // dataContainer is null until the view is built, so it is checked first. GONE means the
        // load finished without data.
        await(() -> fragment.dataContainer != null && fragment.dataContainer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fragment.emptyDataView.getVisibility());
        assertEquals(View.GONE, fragment.dataContainer.getVisibility());
    }

    @Test
    public void dayShowsStoredSteps() throws Exception {
        storeDay(DateUtils.getDayStartTimeInSeconds(0), 4321);
        ActivityDayFragment fragment = open().activityDataFragment;
        // The steps progress is set from the stored total, so reaching 4321 shows the row was
        // loaded.
        await(() -> fragment.statisticsItemView != null && fragment.statisticsItemView.stepsProgress.getProgress() == 4321);
        assertEquals(View.VISIBLE, fragment.dataContainer.getVisibility());
        assertEquals(4321, fragment.statisticsItemView.stepsProgress.getProgress());
    }

    @Test
    public void weekAndMonthTabsShowStoredDays() throws Exception {
        storeDay(DateUtils.getDayStartTimeInSeconds(0), 4321);
        ActivityFragment activityFragment = open();
        TabLayout tabs = activityFragment.getView().findViewById(R.id.tabs);
        for (ActivityWeekFragment page : new ActivityWeekFragment[]{activityFragment.sportFragment, activityFragment.sleepFragment}) {
            // sportFragment is selected as tab 1 and sleepFragment as tab 2, and both are read as
            // ActivityWeekFragment pages.
            tabs.getTabAt(page == activityFragment.sportFragment ? 1 : 2).select();
            // The one stored day is the page's daily average.
            await(() -> page.piecesView != null && "4321".contentEquals(page.piecesView.value2Text.getText()));
            assertEquals("4321", page.piecesView.value2Text.getText().toString());
            assertEquals(View.VISIBLE, page.dataContainer.getVisibility());
        }
    }

    @Test
    public void datePickerMovesDayPageToStoredDay() throws Exception {
        // getDayStartTimeInSeconds(-1) is the start of the day before today. Storing only that day
        // leaves the screen, which opens on today, empty at first.
        long yesterday = DateUtils.getDayStartTimeInSeconds(-1);
        storeDay(yesterday, 1234);
        ActivityFragment activityFragment = open();
        ActivityDayFragment fragment = activityFragment.activityDataFragment;
        // Waits for today's empty state first, so the data seen later can only come from the
        // picked day.
        await(() -> fragment.dataContainer != null && fragment.dataContainer.getVisibility() == View.GONE);
        assertEquals(View.GONE, fragment.dataContainer.getVisibility());

        // The user taps the date and picks yesterday.
        pickDay(activityFragment.titleView, yesterday);

        await(() -> fragment.statisticsItemView.stepsProgress.getProgress() == 1234);
        assertEquals(View.VISIBLE, fragment.dataContainer.getVisibility());
        assertEquals(1234, fragment.statisticsItemView.stepsProgress.getProgress());
        // The title must show the picked day in formatDateSlashesLong form, proving the page moved
        // to it.
        assertEquals(DateUtils.formatDateSlashesLong(yesterday), activityFragment.titleView.dateView.getText().toString());
    }
}
