/*
 * Tests WeekAndMonthLineChartView in two ways. First, a HeartRateWeekFragment reads seven daily
 * heart-rate averages from the database and, once measured, laid out and drawn, holds one popup
 * point rect per day. Second, a chart measured both before and after updateData must end up with
 * the same xStep and gridSpacing as one that gets its data before its first measure.
 */
package com.alnenix.health.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.BatchInsertTask;
import app.dao.RecordRepository;
import app.heartrate.week.HeartRateWeekFragment;
import app.util.HealthUtils;
import health.entity.HeartRateStatisticsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The heart rate week page reads each day's average from the database and draws it; a chart
 * already laid out takes its next data's spacing.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekAndMonthLineChartViewTest {

    @Test
    public void weekOfHeartRateFromTheDatabaseIsDrawn() throws InterruptedException {
        // The device MAC set here matches the deviceUniqueId given to every stored average.
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        // The start of the week that contains today, in seconds.
        long weekStart = DateUtils.getWeekStartTimeInSeconds(DateUtils.getDayStartTimeInSeconds(0));
        List<HeartRateStatisticsEntity> averages = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            // One average per day at weekStart + day × 86400, with values 60 to 66.
            HeartRateStatisticsEntity average = HealthUtils.createHeartRateEntity(3, 60 + day, -1L, weekStart + day * 86400L);
            average.deviceUniqueId = "AA:BB:CC:DD:EE:FF";
            averages.add(average);
        }
        // run() is called directly, so the rows are inserted on the test thread before the
        // fragment queries them.
        new BatchInsertTask(RecordRepository.Holder.instance, Collections.emptyList(), averages).run();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeartRateWeekFragment fragment = HeartRateWeekFragment.newInstance(1);
        // commitNow creates the fragment's view at once, so lineChartView can be read on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WeekAndMonthLineChartView chart = fragment.lineChartView;
        // The query runs on the io scheduler and delivers on the main looper.
        for (int i = 0; i < 100 && chart.dataPoints == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 600);
        // Drawing into a bitmap runs the drawing code that fills the popup's point rects.
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
        // Seven stored days give seven point rects.
        assertEquals(7, chart.popupView.pointRects.size());
    }

    @Test
    public void chartLaidOutBeforeItsNextDataIsMeasuredAgainForIt() {
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY);
        WeekAndMonthLineChartView shown = new WeekAndMonthLineChartView(RuntimeEnvironment.getApplication());
        shown.measure(width, height);
        shown.updateData(1, 30, "Heart rate", 0, new ArrayList<>(), new int[]{120, 90, 60}, new ArrayList<>());
        // The second measure follows updateData, so it must recompute the spacing from the new
        // data.
        shown.measure(width, height);
        WeekAndMonthLineChartView fresh = new WeekAndMonthLineChartView(RuntimeEnvironment.getApplication());
        fresh.updateData(1, 30, "Heart rate", 0, new ArrayList<>(), new int[]{120, 90, 60}, new ArrayList<>());
        fresh.measure(width, height);
        // A delta of 0 demands exact equality with the chart that was never measured before its
        // data.
        assertEquals(fresh.xStep, shown.xStep, 0f);
        assertEquals(fresh.gridSpacing, shown.gridSpacing, 0f);
    }
}
