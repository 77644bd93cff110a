/*
 * Reads and writes boolean and string values in one private preferences file, through the
 * application context held in AppContext.
 */
package app.bluetooth;

import android.content.SharedPreferences;

import app.util.AppContext;

public class SharedPrefsUtils {

    public static boolean getBoolean2(String key, boolean defValue) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = AppContext.appContext.getSharedPreferences("health_sharedpreference", 0);

        return prefs.getBoolean(key, defValue);
    }

    public static String getString2(String key, String defValue) {
        SharedPreferences prefs = AppContext.appContext.getSharedPreferences("health_sharedpreference", 0);

        return prefs.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = AppContext.appContext.getSharedPreferences("health_sharedpreference", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        editor.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = AppContext.appContext.getSharedPreferences("health_sharedpreference", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // Storing null removes the key, so getString2 then returns its default.
        editor.apply();
    }
}
