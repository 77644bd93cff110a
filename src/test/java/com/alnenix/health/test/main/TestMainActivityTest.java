package com.alnenix.health.test.main;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.HealthDatabaseManager;
import com.alnenix.health.R;
import com.alnenix.health.proto.BatteryInfoProto;
import device.WearableStandIn;

@RunWith(RobolectricTestRunner.class)
public class TestMainActivityTest {

    @Test
    public void showsNoDeviceThenTheConnectedDevicesBattery() throws Exception {
        // The database singleton outlives each test's app: forget devices stored by earlier tests.
        HealthDatabaseManager.SingletonHolder.INSTANCE.clearAllData();
        TestMainActivity activity = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        await(() -> activity.noDeviceLayout.getVisibility() == View.VISIBLE);

        connect(new WearableStandIn("C0:FF:EE:00:00:07", "Ring One").reply(1, 1,
                BatteryInfoProto.BatteryInfoResponse.newBuilder().setBatteryPercent(75).build()));

        await(() -> "75%".contentEquals(activity.batteryText.getText()));
        assertEquals(activity.getString(R.string.pair_state_connected), activity.connectStateText.getText().toString());
    }
}
