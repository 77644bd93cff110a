package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

public class StoragePermissionUtil {

    /**
     * Has storage permission or not.
     * @param context Context.
     * @return True if permission is granted, otherwise false.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean hasStoragePermission(Context context) {
        // Checks only read access to external storage; write access is not tested.
        return context.getApplicationContext().
                checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }
}
