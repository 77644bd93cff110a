/*
 * Restarts location updates for a GPS service: it stops current updates, checks location
 * permission, and then either reports a no-permission code or requests updates.
 */
package app.bluetooth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import com.alnenix.health.GpsService;

public class GpsStartRunnable implements Runnable {
    public final GpsService service;

    public GpsStartRunnable(GpsService gpsService) {
        service = gpsService;
    }

    @Override
    public void run() {
        Log.i("test_bluetooth", "GpsService handleIntent start checkSelfPermission");

        // 先停止之前的定位
        Log.i("test_bluetooth", "GpsService stopLocation");
        // Updates stop and the flag clears before the permission check, so a denied permission
        // leaves location stopped.
        service.locationManager.removeUpdates(service);
        service.locationStarted = false;

        // Fine or coarse permission is enough; only when both are missing does it send code 4 and
        // return.
        if (service.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED &&
                service.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            Log.i("test_bluetooth", "GpsService handleIntent no permission");
            service.sendGpsData(4);
            return;
        }

        Log.i("test_bluetooth", "GpsService handleIntent start location");
        service.locationManager.requestLocationUpdates(service.provider, 1000, 0, service);
        service.locationStarted = true;
    }
}
