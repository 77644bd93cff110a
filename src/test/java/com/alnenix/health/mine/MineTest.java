/*
 * Stores a device summary for the fake user, then builds the Mine screen from a plain intent. The
 * test waits for the screen to fill its views, then reads the device address, the version row and
 * the battery row. Since no WearableStandIn is connected here, the battery row must show the
 * reconnect text.
 */
package com.alnenix.health.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.dao.SummaryDao;
import app.link.DeviceConnectionManagerTest;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.personinfo.ServerLogin;

import health.entity.DeviceInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine screen shows the stored device with its address and firmware version; while it
 * is not connected the battery row offers to reconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void showsTheDeviceAndItsVersion() throws Exception {
        ServerLogin.start();
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = "C0:FF:EE:00:00:03";
        device.deviceVersion = "1.0.7";
        // Seconds rather than milliseconds: dividing by 1000 before the int cast keeps the value
        // in range.
        device.lastConnectedTime = (int) (System.currentTimeMillis() / 1000);
        SummaryDao.Holder.instance.insertSummary(device);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineActivity.class);
        MineActivity screen = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        // The views are filled after setup returns, so the test waits for the version text first;
        // the address assertion below relies on that same load having finished.
        DeviceConnectionManagerTest.await(() -> "1.0.7".contentEquals(screen.updateDeviceItemView.infoView.getText()));
        assertEquals("C0:FF:EE:00:00:03", screen.deviceItemView.macAddressText.getText().toString());
        assertEquals("1.0.7", screen.updateDeviceItemView.infoView.getText().toString());
        // No device is connected, so the battery row offers to reconnect.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reconnect), screen.deviceItemView.batteryText.getText().toString());
    }
}
