/*
 * Opens the sleep screens under Robolectric over sessions, stages and day totals written straight
 * into the local database for the address set with DeviceInfoManager.updateDeviceMac. Day tests
 * start SleepDetailActivity with a time and type 1 and inspect its SleepDayFragment once the
 * adapter has items. session() builds a session starting 13 hours after the given day start with a
 * set length. The week and info tests host SleepFragment in a bare FragmentActivity. No test here
 * starts ServerLogin, so what is shown comes from the rows each test stores.
 */
package com.alnenix.health.sleep.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.LocationDao;
import app.dao.ProfileDao;
import app.dao.StepDao;
import app.health.dao.SleepDayStatisticsDaoImpl;
import app.link.DeviceConnectionManagerTest;
import app.sleep.SleepFragment;
import app.sleep.data.SleepStatisticsResult;
import app.sleep.day.SleepUtilsKt;
import app.sleep4.SollaLix;
import app.sleep.day.SleepDayFragment;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.WebViewActivity;
import com.alnenix.health.sleep.day.sleep.view.SleepDetailHeaderView;
import com.alnenix.health.sleep.info.SleepInfoActivity;
import com.alnenix.health.sleep.nap.NapDetailActivity;

import health.entity.SleepDayStatisticsEntity;

import health.entity.SleepDetailEntity;
import health.entity.SleepStatisticsEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sleep day page, started as the home card starts it, shows the night stored for the
 * day and its empty state for a day without sleep; the sleep screen's week page, the nap page and
 * the sleep info pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepDetailActivityTest {
    /**
     * Every row here is stored under this address, and it is also set as the current device.
     */
    static final String MAC = "C0:FF:EE:00:00:21";

    private static SleepDayFragment open(long dayStart) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepDetailActivity.class);
        intent.putExtra("time", dayStart);
        intent.putExtra("type", 1);
        SleepDetailActivity activity = Robolectric.buildActivity(SleepDetailActivity.class, intent).setup().get();
        SleepDayFragment fragment = (SleepDayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_fl);
        // Polls up to 250 times 20 ms, about five seconds, for the adapter to receive items,
        // idling the main looper each round; if none arrive it returns anyway and the assertions
        // fail.
        for (int i = 0; i < 250 && fragment.adapter.items == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle applies work posted along with the items, such as switching between the
        // empty and list views, before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void dayWithoutSleepShowsEmptyState() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        // Nothing is stored for this day, so the empty view must show and the list must be hidden.
        SleepDayFragment fragment = open(DateUtils.getDayStartTimeInSeconds(-3));
        assertEquals(View.VISIBLE, fragment.emptyDataView.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void dayShowsStoredNight() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        long day = DateUtils.getDayStartTimeInSeconds(0);
        SleepStatisticsEntity night = new SleepStatisticsEntity();
        night.ssoid = HealthUtils.getUserId();
        night.deviceUniqueId = MAC;
        night.clientDataId = "night-21";
        night.dayTime = day;
        night.sleepType = 1;
        // The night runs from 3 hours before the day start to 5 hours after, 480 minutes in all.
        night.startTime = day - 3 * 3600;
        night.endTime = day + 5 * 3600;
        night.sleepTotalDuration = 480;
        night.totalWakeUpDuration = 30;
        night.totalDeepSleepDuration = 120;
        night.totalLightSleepDuration = 200;
        night.totalRemDuration = 130;
        LocationDao.Holder.instance.insertLocation(night);

        SleepDayFragment fragment = open(day);
        assertEquals(View.GONE, fragment.emptyDataView.getVisibility());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        RecyclerView.ViewHolder header = fragment.recyclerView.findViewHolderForAdapterPosition(0);
        // The header shows time asleep: 480 total minus 30 awake gives 450.
        assertEquals(DateUtils.formatMinutesEnglish(450), ((SleepDetailHeaderView) header.itemView).durationText.getText().toString());
    }

    private static SleepStatisticsEntity session(String id, int sleepType, long day, int minutes) {
        SleepStatisticsEntity session = new SleepStatisticsEntity();
        session.ssoid = HealthUtils.getUserId();
        session.deviceUniqueId = MAC;
        session.clientDataId = id;
        session.dayTime = day;
        session.sleepType = sleepType;
        // Starts 13 hours after dayTime, with end and total both derived from minutes so the
        // length agrees everywhere; other durations stay at their defaults.
        session.startTime = day + 13 * 3600;
        session.endTime = session.startTime + minutes * 60;
        session.sleepTotalDuration = minutes;
        return session;
    }

    @Test
    public void dayScoresTheStoredNight() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        long day = DateUtils.getDayStartTimeInSeconds(-1);
        // 450 minutes asleep, 120 of them deep, from 23:20 (20 minutes after the latest start),
        // with a lowest heart rate of 50: only the late start costs a point.
        SleepStatisticsEntity night = session("scored-night-21", 1, day, 480);
        // Overrides the 13:00 start: 40 minutes before dayTime, with the end moved to keep 480
        // minutes.
        night.startTime = day - 40 * 60;
        night.endTime = night.startTime + 480 * 60;
        night.totalWakeUpDuration = 30;
        night.totalDeepSleepDuration = 120;
        night.minimumSleepHeartRate = 50;
        LocationDao.Holder.instance.insertLocation(night);

        SleepDayFragment fragment = open(day);
        RecyclerView.ViewHolder header = fragment.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("99", ((SleepDetailHeaderView) header.itemView).scoreText.getText().toString());
    }

    @Test
    public void dayChartGivesTheFirstStageItsOwnLength() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        long day = DateUtils.getDayStartTimeInSeconds(-2);
        SleepStatisticsEntity night = session("staged-night-21", 1, day, 90);
        LocationDao.Holder.instance.insertLocation(night);
        // Two stages cover the 90-minute session: 30 minutes of stage 1, then 60 minutes of stage
        // 2, both tagged with MAC like the session.
        int start = (int) night.startTime;
        List<SleepDetailEntity> stages = Arrays.asList(SleepUtilsKt.createSleepSegment(night.clientDataId, start, start + 30 * 60, 1),
                SleepUtilsKt.createSleepSegment(night.clientDataId, start + 30 * 60, start + 90 * 60, 2));
        for (SleepDetailEntity stage : stages) {
            stage.deviceUniqueId = MAC;
        }
        StepDao.Holder.instance.insertSteps(stages);

        SleepDayFragment fragment = open(day);
        // Item 1 is the statistics result after the header at 0; its first state must last the 30
        // minutes of the first stage.
        SleepStatisticsResult result = (SleepStatisticsResult) fragment.adapter.items.get(1);
        assertEquals(30, result.stateItems.get(0).duration);
    }

    /** The sleep screen (day, week and month tabs) in the activity that hosts it. */
    private static SleepFragment openSleepScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SleepFragment sleep = new SleepFragment();
        // commitNow adds the fragment synchronously, so its view and title exist when the caller
        // continues.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sleep).commitNow();
        return sleep;
    }

    @Test
    public void weekPageShowsStoredDays() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        // The day total is written through the DAO's insertion adapter directly, under the fake
        // user id, for today.
        SleepDayStatisticsEntity day = new SleepDayStatisticsEntity();
        day.ssoid = HealthUtils.getFakeUserId();
        day.deviceUniqueId = MAC;
        day.clientDataId = "day-21";
        day.dayTime = DateUtils.getDayStartTimeInSeconds(0);
        day.score = "80";
        day.totalSleepDuration = 420;
        day.deepSleepDuration = 30; // the awake minutes, as SleepDataFetcher stores them
        ((SleepDayStatisticsDaoImpl) ProfileDao.Holder.instance.database.getSleepDayStatisticsDao()).insertionAdapter.insert(day);

        SleepFragment sleep = openSleepScreen();
        DeviceConnectionManagerTest.await(() -> sleep.weekFragment.isAdded());
        ((ViewPager) sleep.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        // After the pager moves to page 1, the week fragment must be added, have an adapter and
        // hold items before anything is checked.
        DeviceConnectionManagerTest.await(() -> sleep.weekFragment.adapter != null && sleep.weekFragment.adapter.items != null);
        assertEquals(View.VISIBLE, sleep.weekFragment.recyclerView.getVisibility());
        SollaLix week = (SollaLix) sleep.weekFragment.adapter.items.get(0);
        // The week's first item carries the stored score 80 and the 420 minutes, formatted like
        // the day page's durations.
        assertEquals("80", week.summary.summary);
        assertEquals(DateUtils.formatMinutesEnglish(420), week.summary.constraints.b);
    }

    @Test
    public void napPageShowsTodaysNaps() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        long today = DateUtils.getTodayStartTimeInSeconds();
        // A session of sleepType 2 starting at 13:00 today for 40 minutes; the nap page shows its
        // duration once the empty view is gone.
        LocationDao.Holder.instance.insertLocation(session("nap-21", 2, today, 40));

        NapDetailActivity activity = Robolectric.buildActivity(NapDetailActivity.class).setup().get();
        DeviceConnectionManagerTest.await(() -> activity.emptyDataView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.durationContainer.getVisibility());
        assertEquals(DateUtils.formatMinutesEnglish(40), activity.durationText.getText().toString());
    }

    @Test
    public void infoIconOpensTheSleepInfoPages() throws Exception {
        SleepFragment sleep = openSleepScreen();
        sleep.titleView.rightIconView.performClick();
        // The intent is read from the application's shadow, where this test finds both started
        // pages.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SleepInfoActivity.class.getName(), started.getComponent().getClassName());

        SleepInfoActivity info = Robolectric.buildActivity(SleepInfoActivity.class, started).setup().get();
        info.findViewById(R.id.stage_item_view).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The stage row must open the web page whose detail_url ends in sleepStage.html, titled
        // with the sleep_stage string.
        assertTrue(page.getStringExtra("detail_url").endsWith("sleepStage.html"));
        assertEquals(info.getString(R.string.sleep_stage), page.getStringExtra("title"));
    }
}
