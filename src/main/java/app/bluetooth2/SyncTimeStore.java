/*
 * Reads and writes long sync times in SharedPreferences, with a separate preferences file for each
 * connected device id from DeviceConnectionManager.
 */
package app.bluetooth2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.link.AppUtilsKt;
import app.link.DeviceConnectionManager;
import app.util.HealthUtils2;

public class SyncTimeStore {

    public static long getSyncTime(String name, long defValue) {
        return HealthUtils2.appContext.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getLong(name, defValue);
    }

    public static String getPrefsName() {
        String mac = DeviceConnectionManager.INSTANCE.getConnectedDeviceId();
        Log.i("test_bluetooth", "SyncSharedPreferenceTools getName name = " + AppUtilsKt.maskMacAddress(mac));
        // With device id X the file is "sync_data_time_X", and a null id gives
        // "sync_data_time_null", which is one shared file.
        return "sync_data_time" + "_" + mac;
    }

    public static void putSyncTime(String name, long date) {
        SharedPreferences sharedPreferences = HealthUtils2.appContext.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // apply() writes to disk in the background, but getSyncTime sees the new value at once.
        edit.putLong(name, date).apply();
    }
}
