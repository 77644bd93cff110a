/*
 * Holds the log directory path and builds time-stamped log file names, saving the newest one under
 * the key log_file_name in shared preferences.
 */
package app.bluetooth.ui;

import android.util.Log;

import app.bluetooth.SharedPrefsUtils;

import app.util.HealthUtils2;

import java.io.File;
import java.util.Calendar;


public class LogTools {
    /**
     * Evaluated once when the class loads, so HealthUtils2.appContext must already be set; the
     * path is the app's external files directory plus HealthLog.
     */
    public static final String LOG_DIR = new StringBuilder().append(HealthUtils2.appContext.getExternalFilesDir("").getAbsolutePath()).append(File.separator).append("HealthLog").toString();

    public static String newLogFileName() {
        StringBuilder sb = new StringBuilder("");
        Calendar c = Calendar.getInstance();
        sb.append("" + c.get(1));
        // Calendar months start at 0, hence the +1. Month, day, hour, minute and second are each
        // zero-padded to two digits, so a month of 3 becomes 03 and names sort by time.
        int month = c.get(2) + 1;
        if (month < 10) {
            sb.append("0" + month);
        } else {
            sb.append(month);
        }
        int dayOfMonth = c.get(5);
        if (dayOfMonth < 10) {
            sb.append("0" + dayOfMonth);
        } else {
            sb.append(dayOfMonth);
        }
        int hour = c.get(11);
        if (hour < 10) {
            sb.append("0" + hour);
        } else {
            sb.append(hour);
        }
        int minute = c.get(12);
        if (minute < 10) {
            sb.append("0" + minute);
        } else {
            sb.append(minute);
        }
        int second = c.get(13);
        if (second < 10) {
            sb.append("0" + second);
        } else {
            sb.append(second);
        }
        // Milliseconds follow an underscore without padding, so 7 ms gives _7.
        int millis = c.get(14);
        sb.append("_" + millis);
        String fileName = sb.toString();
        Log.i("RHealth", "LogTools generateNewFileName fileName = " + fileName);
        SharedPrefsUtils.putString("log_file_name", fileName);
        return fileName;
    }
}
