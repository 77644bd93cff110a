package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.util.HealthUtils;

public class BluetoothPermissionUtil {
    /**
     * Has bluetooth scan permission or not.
     *
     * @param context Context.
     * @return True if permission is granted.
     */
    public static boolean hasScanPermission(Context context) {
        // BLUETOOTH_SCAN is a runtime permission only from API 31, so on earlier versions scanning
        // is treated as allowed.
        if (Build.VERSION.SDK_INT < 31) { // Build.VERSION_CODES.S
            return true;
        }
        return HealthUtils.checkSelfPermission(
                context,
                "android.permission.BLUETOOTH_SCAN")
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Has location permission or not.
     *
     * @param context Context.
     * @return True if permission is granted, otherwise false.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean hasLocationPermission(Context context) {
        // Checks only fine location, so a grant of coarse location alone returns false.
        return context.getApplicationContext().
                checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED;
    }
}
