/*
 * Reports whether the default Bluetooth adapter exists and is switched on. All three methods give
 * the same answer and ignore their context.
 */
package app.link;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Whether the adapter exists and is on, before the link touches a device.
 */
public class BluetoothStateChecker {
    public static boolean isEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth has no default adapter, and null counts as off.
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isBluetoothStateOk(Context context) {
        return isEnabled(context);
    }

    public static boolean isReady(Context context) {
        return isEnabled(context);
    }
}
