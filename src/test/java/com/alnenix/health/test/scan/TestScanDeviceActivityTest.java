package com.alnenix.health.test.scan;

import static app.link.DeviceConnectionManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import com.alnenix.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.WearableStandIn;

@RunWith(RobolectricTestRunner.class)
public class TestScanDeviceActivityTest {

    @Test
    public void showsScanningAndOpensTheFirstScannedDeviceForPairing() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WearableStandIn wearable = new WearableStandIn("C0:FF:EE:00:00:06", "Ring One");
        TestScanDeviceActivity activity = Robolectric.buildActivity(TestScanDeviceActivity.class).setup().get();
        assertEquals(activity.getString(R.string.test_scan_device_state_scanning), activity.stateTextView.getText().toString());
        assertEquals(View.GONE, activity.rescanButton.getVisibility());
        wearable.advertise(19, 2);

        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("C0:FF:EE:00:00:06", started[0].getStringExtra("device_mac"));
        await(activity::isFinishing);
    }
}
