package com.alnenix.health.test.self.fakedata;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.RecordRepository;
import com.alnenix.health.R;
import com.alnenix.health.test.self.TestShowDbRawDataActivity;
import device.WearableStandIn;

@RunWith(RobolectricTestRunner.class)
public class TestInsertDataActivityTest {

    @Test
    public void insertedFakeDataIsShownByTheRawDataScreen() throws Exception {
        // Fake data belongs to the connected device, and the screens read the paired device's MAC.
        connect(new WearableStandIn("C0:FF:EE:00:00:08", "Ring One"));
        DeviceInfoManager.updateDeviceMac("C0:FF:EE:00:00:08");
        long dayStart = DateUtils.getTodayStartTimeInt();
        TestInsertDataActivity insert = Robolectric.buildActivity(TestInsertDataActivity.class).setup().get();

        insert.findViewById(R.id.insert_health_data_btn).performClick();
        await(() -> RecordRepository.Holder.instance.queryRecords(dayStart, dayStart + 86400).size() > 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestShowDbRawDataActivity.class)
                .putExtra("type", 1).putExtra("start_time", dayStart).putExtra("end_time", dayStart + 86400);
        TestShowDbRawDataActivity raw = Robolectric.buildActivity(TestShowDbRawDataActivity.class, intent).setup().get();
        await(() -> raw.valueTextView.getText().toString().contains("hr: "));
    }
}
