/*
 * Runs the GPS path end to end. The test grants fine location, enables the GPS provider, connects
 * a WearableStandIn and has it send the location request. It then starts GpsService by hand from
 * the intent the app recorded. A simulated fix must come back to the device in a GspResponse, and
 * a simulated disconnection must remove every location listener and clear locationStarted. sentFix
 * scans the device's received messages for that response.
 */
package com.alnenix.health;

import static app.link.DeviceConnectionManagerTest.await;
import static app.link.DeviceConnectionManagerTest.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.alnenix.health.linkmodule.MessageEvent;
import com.alnenix.health.proto.GpsDataProto;

import device.WearableStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * During an outdoor run the device asks for location (service 2, command 22, type 1);
 * GpsService starts, sends each fix to the device and stops locating when the link drops.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsServiceTest {

    @Test
    public void outdoorRunFixReachesTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and provider are set before the request is sent, so the service started by it
        // finds fine location granted and GPS enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WearableStandIn wearable = connect(new WearableStandIn("C0:FF:EE:00:00:07", "Ring One"));
        wearable.send(new MessageEvent(2, 22, GpsDataProto.GpsRequest.newBuilder().setType(1).build().toByteArray()));

        Intent[] started = new Intent[1];
        // Other services may have been started earlier. Each poll takes the next recorded start
        // until one names GpsService.
        await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null
                && GpsService.class.getName().equals(started[0].getComponent().getClassName()));
        // Robolectric does not run services the app starts, so this creates the service and
        // delivers one start command with flags 0 and start id 1.
        GpsService service = Robolectric.buildService(GpsService.class, started[0]).create().startCommand(0, 1).get();
        await(() -> service.locationStarted);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        fix.setTime(1_700_000_000_123L);
        shadowOf(locationManager).simulateLocation(fix);
        await(() -> sentFix(wearable) != null);
        GpsDataProto.GpsItem item = sentFix(wearable);
        assertEquals(31.25, item.getLatitude(), 0);
        assertEquals(121.5, item.getLongitude(), 0);
        // The fix time is in milliseconds and the item carries seconds: 1_700_000_000_123 becomes
        // 1_700_000_000, with the 123 ms dropped.
        assertEquals(1_700_000_000, item.getTimestamp());

        // When the device drops the link, the location updates stop.
        shadowOf(wearable.gatt).notifyDisconnection(wearable.mac);
        await(() -> shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        assertFalse(service.locationStarted);
    }

    /** The first location the app sent to the device (code 2), or null. */
    static GpsDataProto.GpsItem sentFix(WearableStandIn wearable) {
        // Iterates received while holding the wearable's monitor, so code that also synchronizes
        // on it cannot change the list mid-scan.
        synchronized (wearable) {
            for (MessageEvent event : wearable.received) {
                try {
                    // Every message is tried as a GspResponse. Parse failures are caught and
                    // skipped, and a payload that parses anyway is accepted only if service 2,
                    // command 22 and code 2 all match.
                    GpsDataProto.GspResponse response = GpsDataProto.GspResponse.parseFrom(event.getData());
                    if (event.getServiceId() == 2 && event.getCommandId() == 22 && response.getCode() == 2) {
                        return response.getGspItem(0);
                    }
                } catch (Exception e) {
                    // another message
                }
            }
        }
        return null;
    }
}
