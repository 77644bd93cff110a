package com.alnenix.health.temperature.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.BloodOxygenDao;
import app.util.HealthUtils;

import com.alnenix.health.sync.DeviceDataSyncService;

import health.entity.TemperatureEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 22: the whole-day temperature screen shows the day's stored readings, moves to another day,
 * and shows its empty state for a day without readings.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureDetailActivityTest {
    static final String MAC = "C0:FF:EE:00:00:22";

    // The day loads in the background: wait until the empty state takes the visibility expected.
    private static void waitUntilShown(TemperatureDetailActivity activity, int emptyVisibility) throws InterruptedException {
        for (int i = 0; i < 250 && activity.emptyDataView.getVisibility() != emptyVisibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsStoredDayAndEmptyStateOfAnotherDay() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        // The screen binds the sync service, as the device would, to the service's own binder.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceDataSyncService.class),
                Robolectric.setupService(DeviceDataSyncService.class).onBind(null));
        long today = DateUtils.getTodayStartTimeInSeconds();
        TemperatureEntity reading = new TemperatureEntity();
        reading.ssoid = HealthUtils.getFakeUserId();
        reading.deviceUniqueId = MAC;
        reading.clientDataId = "t1";
        reading.dataTime = today + 3600;
        reading.temperature = "36.6";
        reading.type = 1;
        BloodOxygenDao.Holder.instance.insertRecords(Collections.singletonList(reading));

        TemperatureDetailActivity activity = Robolectric.buildActivity(TemperatureDetailActivity.class).setup().get();
        waitUntilShown(activity, View.GONE);
        assertEquals(View.VISIBLE, activity.dataViewContainer.getVisibility());
        assertEquals(View.GONE, activity.emptyDataView.getVisibility());

        activity.presenter.onBytes(today - 86400);
        waitUntilShown(activity, View.VISIBLE);
        assertEquals(View.GONE, activity.dataViewContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyDataView.getVisibility());
        assertEquals(DateUtils.formatDateDashed((int) (today - 86400)), activity.dateActionBar.dateView.getText().toString());
    }
}
