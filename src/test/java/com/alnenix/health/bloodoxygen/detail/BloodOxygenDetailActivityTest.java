package com.alnenix.health.bloodoxygen.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.SummaryRepository;
import app.util.HealthUtils;

import bloodoxygen.BloodOxygenDayFragment;

import health.entity.ManualBloodOxygenEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: the blood oxygen day page lists the day's stored measurements, and shows its empty state
 * for a day without any.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenDetailActivityTest {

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
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        ManualBloodOxygenEntity entity = new ManualBloodOxygenEntity();
        entity.ssoid = HealthUtils.getFakeUserId();
        entity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
        entity.clientDataId = "spo2-1";
        entity.dataTime = DateUtils.getTodayStartTimeInSeconds() + 600;
        entity.bloodOxygen = 97;
        entity.type = 2;
        SummaryRepository.Holder.instance.insertEntry(entity);

        BloodOxygenDayFragment fragment = open(View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.emptyDataView.getVisibility());
    }
}
