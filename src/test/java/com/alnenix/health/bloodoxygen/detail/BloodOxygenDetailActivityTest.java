/*
 * Tests the blood oxygen detail screen with measurements inserted through SummaryRepository. It
 * covers the day and week fragments, the date picker, the re-measure of the day chart and the
 * measurement list activity. clearDatabase empties every table before each test. storeMeasurement
 * writes one entity with value 97 for the fake user and a fixed MAC. open builds the activity and
 * runs the main looper until the day list reaches the visibility the test expects. The tests
 * assert on the adapters' items and on which of the list and empty views is visible.
 */
package com.alnenix.health.bloodoxygen.detail;

import static app.link.DeviceConnectionManagerTest.await;
import static com.alnenix.health.activity.detail.ActivityDetailActivityTest.pickDay;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.bloodoxygen2.BloodOxygenWeekFragment;
import app.dao.SummaryRepository;
import app.database.HealthDatabaseManager;
import app.util.HealthUtils;

import bloodoxygen.BloodOxygenDayFragment;

import com.alnenix.health.R;
import com.alnenix.health.bloodoxygen.list.BloodOxygenListActivity;
import com.alnenix.health.heartrate.detail.day.HeartRateLineChartView;
import com.google.android.material.tabs.TabLayout;

import health.entity.ManualBloodOxygenEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The blood oxygen day and week pages list the stored measurements, the date picker moves
 * the day, a day without any shows the empty state, and the measurement list pages them.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenDetailActivityTest {

    // The database outlives each test in this JVM: start every test without stored measurements.
    @Before
    public void clearDatabase() {
        HealthDatabaseManager.SingletonHolder.INSTANCE.getDatabase().clearAllTables();
    }

    /**
     * The device MAC is set first, so getDeviceMac returns it for the entity.
     */
    private static void storeMeasurement(long dataTime) {
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        ManualBloodOxygenEntity entity = new ManualBloodOxygenEntity();
        entity.ssoid = HealthUtils.getFakeUserId();
        entity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
        // The id is built from the time, so measurements at different times get different ids.
        entity.clientDataId = "spo2-" + dataTime;
        entity.dataTime = dataTime;
        entity.bloodOxygen = 97;
        entity.type = 2;
        SummaryRepository.Holder.instance.insertEntry(entity);
    }

    /**
     * Takes the last item, which the tests expect to be a ManualBloodOxygenEntity; an item of
     * another type would throw ClassCastException.
     */
    private static int lastValue(List<Object> items) {
        return ((ManualBloodOxygenEntity) items.get(items.size() - 1)).bloodOxygen;
    }

    private static BloodOxygenDayFragment open(int dataVisibility) throws InterruptedException {
        BloodOxygenDetailActivity activity = Robolectric.buildActivity(BloodOxygenDetailActivity.class).setup().get();
        BloodOxygenDayFragment fragment = activity.dayFragment;
        // Waits until the day's query has shown the expected view.
        for (int i = 0; i < 150 && fragment.recyclerView.getVisibility() != dataVisibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    @Test
    public void dayWithoutMeasurementsShowsEmptyState() throws Exception {
        BloodOxygenDayFragment fragment = open(View.GONE);
        assertEquals(View.VISIBLE, fragment.emptyDataView.getVisibility());
    }

    @Test
    public void dayListsStoredMeasurement() throws Exception {
        // 600 seconds after today's start, so the measurement falls within today.
        storeMeasurement(DateUtils.getTodayStartTimeInSeconds() + 600);
        BloodOxygenDayFragment fragment = open(View.VISIBLE);
        // The items may arrive after the list becomes visible, so the test also waits for them.
        await(() -> fragment.adapter.items != null && !fragment.adapter.items.isEmpty());
        assertEquals(97, lastValue(fragment.adapter.items));
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.emptyDataView.getVisibility());
    }

    @Test
    public void weekTabListsStoredMeasurement() throws Exception {
        storeMeasurement(DateUtils.getTodayStartTimeInSeconds() + 600);
        BloodOxygenDetailActivity activity = Robolectric.buildActivity(BloodOxygenDetailActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        BloodOxygenWeekFragment week = activity.weekFragment;
        // The adapter is checked for null as well, since it may not exist yet when polling starts.
        await(() -> week.adapter != null && week.adapter.items != null && !week.adapter.items.isEmpty());
        assertEquals(View.VISIBLE, week.recyclerView.getVisibility());
        assertEquals(View.GONE, week.emptyDataView.getVisibility());
        assertEquals(97, lastValue(week.adapter.items));
    }

    @Test
    public void datePickerMovesDayPageToStoredDay() throws Exception {
        long yesterday = DateUtils.getDayStartTimeInSeconds(-1);
        // Ten minutes into yesterday, so today's page stays empty until the date changes.
        storeMeasurement(yesterday + 600);
        BloodOxygenDayFragment fragment = open(View.GONE);
        assertEquals(View.VISIBLE, fragment.emptyDataView.getVisibility());

        // The user taps the date and picks yesterday.
        BloodOxygenDetailActivity activity = (BloodOxygenDetailActivity) fragment.requireActivity();
        pickDay(activity.dateActionBar, yesterday);

        await(() -> fragment.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.emptyDataView.getVisibility());
        assertEquals(97, lastValue(fragment.adapter.items));
        // The date bar must show yesterday in the long slash format.
        assertEquals(DateUtils.formatDateSlashesLong(yesterday), activity.dateActionBar.dateView.getText().toString());
    }

    @Test
    public void dayChartIsMeasuredAgainForTheNextDaysPoints() {
        // The day list's chart is already laid out when it is bound to another day's points.
        HeartRateLineChartView chart = new HeartRateLineChartView(RuntimeEnvironment.getApplication());
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        // The chart is measured before it has data, as a list row already laid out would be.
        chart.measure(width, height);
        chart.updateData(10, 8, new ArrayList<>(), new int[]{100, 90, 80}, new ArrayList<>());
        // Measured again after updateData; xStep must now reflect the new data and not the earlier
        // empty layout.
        chart.measure(width, height);
        // Eight slots leave seven steps between the axis ends.
        assertEquals((1080 - 2 * chart.axisMarginEnd) / 7f, chart.xStep, 0.01f);
    }

    @Test
    public void measurementListShowsStoredMeasurement() throws Exception {
        storeMeasurement(DateUtils.getTodayStartTimeInSeconds() + 600);
        BloodOxygenListActivity activity = Robolectric.buildActivity(BloodOxygenListActivity.class).setup().get();
        // The list activity loads on its own, so the test waits until its adapter's current list
        // is non-empty.
        await(() -> activity.adapter.getCurrentList() != null && activity.adapter.getCurrentList().size() > 0);
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals(97, activity.adapter.getCurrentList().get(0).bloodOxygen);
    }
}
