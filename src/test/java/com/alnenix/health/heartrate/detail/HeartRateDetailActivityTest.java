/*
 * Stores heart rate readings and daily statistics for the current device, opens
 * HeartRateDetailActivity, and waits for the day and week pages to show them. Every test starts
 * from emptied tables. The open helper idles the main looper until the day page's data container
 * reaches the expected visibility, and await covers the later waits. The week page is reached by
 * selecting tab 1, and a different day through the shared pickDay helper.
 */
package com.alnenix.health.heartrate.detail;

import static app.link.DeviceConnectionManagerTest.await;
import static com.alnenix.health.activity.detail.ActivityDetailActivityTest.pickDay;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.RecordRepository;
import app.database.HealthDatabaseManager;
import app.health.dao.HeartRateDaoImpl;
import app.health.heartrate.HeartRateDayFragment;
import app.heartrate.week.HeartRateWeekFragment;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.google.android.material.tabs.TabLayout;

import health.entity.HeartRateEntity;
import health.entity.HeartRateStatisticsEntity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The heart rate day page shows the day's stored readings and statistics, the week page the
 * daily averages, the date picker moves the day, and a day without readings shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateDetailActivityTest {

    // The database outlives each test in this JVM: start every test without stored readings.
    @Before
    public void clearDatabase() {
        HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().clearAllTables();
    }

    /**
     * Returns the fragment once dataContainer has the visibility the caller expects, or after 150
     * rounds of 20 ms, about three seconds. Each round idles the main looper so posted query
     * results are applied.
     */
    private static HeartRateDayFragment open(int dataVisibility) throws InterruptedException {
        HeartRateDetailActivity activity = Robolectric.buildActivity(HeartRateDetailActivity.class).setup().get();
        HeartRateDayFragment fragment = activity.dayFragment;
        // Waits until the day's query has shown the expected view. Points sit on the 5-minute grid
        // that starts 60 s after midnight.
        for (int i = 0; i < 150 && fragment.dataContainer.getVisibility() != dataVisibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    /**
     * Builds a type 1 detail reading for whatever MAC getDeviceMac returns, so callers must set
     * the MAC first.
     */
    private static HeartRateEntity reading(long time, int heartRate) {
        HeartRateEntity entity = HealthUtils.createHeartRateDetailEntity(1, time, heartRate);
        entity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
        return entity;
    }

    @Test
    public void dayWithoutReadingsShowsEmptyState() throws Exception {
        HeartRateDayFragment fragment = open(View.GONE);
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.dataContainer.getVisibility());
    }

    @Test
    public void dayShowsStoredReadings() throws Exception {
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        long today = DateUtils.getTodayStartTimeInSeconds();
        // 360 s and 660 s after midnight are 60 + 300 and 60 + 600: two slots on the five-minute
        // grid, at 00:06 and 00:11.
        RecordRepository.Holder.instance.database.getHeartRateDaoContract()
                .insert(Arrays.asList(reading(today + 360, 72), reading(today + 660, 80)));
        HeartRateDayFragment fragment = open(View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.dataContainer.getVisibility());
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
    }

    @Test
    public void dayStatisticsAndWeekPageShowStoredAverages() throws Exception {
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        long today = DateUtils.getTodayStartTimeInSeconds();
        RecordRepository.Holder.instance.database.getHeartRateDaoContract()
                .insert(Arrays.asList(reading(today + 360, 72), reading(today + 660, 80)));
        // Max, min and average, as the sync stores them for the day.
        HeartRateStatisticsEntity[] statistics = {HealthUtils.createHeartRateEntity(1, 80, today + 660, today),
                HealthUtils.createHeartRateEntity(2, 72, today + 360, today), HealthUtils.createHeartRateEntity(3, 76, -1, today)};
        // Each statistic gets the current device's MAC, matching the readings above.
        for (HeartRateStatisticsEntity entity : statistics) {
            entity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
        }
        ((HeartRateDaoImpl) RecordRepository.Holder.instance.database.getHeartRateStatisticsDao()).insertionAdapter.insert(Arrays.asList(statistics));

        // The activity is built only after both inserts, so its first queries already see the
        // stored rows.
        HeartRateDetailActivity activity = Robolectric.buildActivity(HeartRateDetailActivity.class).setup().get();
        HeartRateDayFragment day = activity.dayFragment;
        // The average is awaited first. The range then reads min-max from the stored statistics:
        // 72 and 80 give "72-80 bpm".
        await(() -> "76 bpm".contentEquals(day.averageItemView.valueView.getText()));
        assertEquals("76 bpm", day.averageItemView.valueView.getText().toString());
        assertEquals("72-80 bpm", day.rangeItemView.valueView.getText().toString());

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // Only today has statistics, so the week chart holds a single point with today's average
        // of 76.
        HeartRateWeekFragment week = activity.weekFragment;
        await(() -> week.lineChartView.dataPoints != null);
        assertEquals(View.VISIBLE, week.dataContainer.getVisibility());
        assertEquals(1, week.lineChartView.dataPoints.size());
        assertEquals(76, week.lineChartView.dataPoints.get(0).value);
    }

    @Test
    public void datePickerMovesDayPageToStoredDay() throws Exception {
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        long yesterday = DateUtils.getDayStartTimeInSeconds(-1);
        RecordRepository.Holder.instance.database.getHeartRateDaoContract()
                .insert(Arrays.asList(reading(yesterday + 360, 72)));
        HeartRateDayFragment fragment = open(View.GONE);
        assertEquals(View.GONE, fragment.dataContainer.getVisibility());

        // The user taps the date and picks yesterday.
        HeartRateDetailActivity activity = (HeartRateDetailActivity) fragment.requireActivity();
        // pickDay drives the action bar's date picker to yesterday's start.
        pickDay(activity.dateActionBar, yesterday);

        await(() -> fragment.dataContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.dataContainer.getVisibility());
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        // The date title must show yesterday in the long slash format of DateUtils.
        assertEquals(DateUtils.formatDateSlashesLong(yesterday), activity.dateActionBar.dateView.getText().toString());
    }
}
