package com.alnenix.health.ota.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dao.SummaryDao;
import app.net.AccountServer;
import app.util.HealthUtils;

import com.alnenix.health.personinfo.ServerLogin;

import health.entity.DeviceInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: the firmware screen checks the device's version with the server and offers the newer
 * file for download.
 */
@RunWith(RobolectricTestRunner.class)
public class OtaTest {

    @Test
    public void newerFirmwareIsOfferedForTheStoredDeviceVersion() throws Exception {
        AccountServer server = ServerLogin.start();
        server.publish("bin", "1.0.8", "fixes", new byte[1200]);
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = "C0:FF:EE:00:00:04";
        device.deviceVersion = "1.0.7";
        device.lastConnectedTime = 2;
        SummaryDao.Holder.instance.insertSummary(device);

        OtaActivity screen = Robolectric.buildActivity(OtaActivity.class).setup().get();
        ServerLogin.settle();
        assertEquals("1.0.7", screen.deviceVersionText.getText().toString());
        assertEquals("1.0.8", screen.newVersionText.getText().toString());
        assertTrue(screen.upgradeButton.isEnabled());
    }
}
