package com.alnenix.health.sport.dortanix.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.bluetooth.DeviceInfoManager;
import app.dao.DortaNixRepository;
import app.health.dao.DortaNixDaoImpl;
import app.util.HealthUtils;

import dortanix.detail.bean.StatisticsItem;

import health.entity.DortaNixEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24: the workout record screen, opened without a record id as the running screen opens it,
 * shows the latest stored record's statistics and its two chart rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DortaNixDetailActivityTest {
    static final String MAC = "C0:FF:EE:00:00:24";

    @Test
    public void showsLatestStoredRecord() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        DortaNixEntity record = new DortaNixEntity();
        record.ssoid = HealthUtils.getFakeUserId();
        record.deviceUniqueId = MAC;
        record.clientDataId = "run-1";
        record.sportType = 2;
        record.startTime = 1_700_000_000L;
        record.endTime = record.startTime + 1800;
        record.duration = 1800;
        record.distance = "5.2";
        record.calories = "300";
        ((DortaNixDaoImpl) DortaNixRepository.Holder.instance.database.getDortaNixDao()).insertionAdapter.insert(record);

        DortaNixDetailActivity activity = Robolectric.buildActivity(DortaNixDetailActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.adapter.items == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, activity.adapter.items.size());
        assertEquals("5.2", ((StatisticsItem) activity.adapter.items.get(0)).value);
    }
}
