package com.alnenix.health.heartrate.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.RecordRepository;
import app.health.heartrate.HeartRateDayFragment;
import app.util.HealthUtils;

import health.entity.HeartRateEntity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: the heart rate day page shows the day's stored readings, and its empty state for a day
 * without any.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateDetailActivityTest {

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
        RecordRepository.Holder.instance.database.getHeartRateDaoContract()
                .insert(Arrays.asList(reading(today + 360, 72), reading(today + 660, 80)));
        HeartRateDayFragment fragment = open(View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.dataContainer.getVisibility());
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
    }
}
