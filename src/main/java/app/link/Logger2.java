/*
 * Writes every message to the Android log under the single tag "WLog", with the caller's TAG
 * prefixed to the text; the one-word methods only forward to the named ones.
 */
package app.link;

import android.util.Log;

public class Logger2 {
    public static void logInfo(String TAG, String message) {
        Log.println(Log.INFO, "WLog", TAG + " " + message);
    }

    public static void logError(String TAG, String message) {

        Log.println(Log.ERROR, "WLog", TAG + " " + message);
    }


    public static void logErrorWithThrowable(String TAG, String message, Throwable throwable) {

        // The stack trace is appended directly after the message, with no separator.
        Log.println(Log.ERROR, "WLog", TAG + " " + message + Log.getStackTraceString(throwable));
    }

    public static void logDebug(String TAG, String message) {
        // Debug messages are written at INFO priority, so they show up wherever info-level output
        // does.
        Log.println(Log.INFO, "WLog", TAG + " " + message);

    }

    public static void logWarning(String TAG, String message) {

        Log.println(Log.WARN, "WLog", TAG + " " + message);
    }

    public static void d(String TAG, String message) {
        logDebug(TAG, message);
    }

    public static void e(String TAG, String message) {
        logError(TAG, message);
    }

    public static void log(String TAG, String message) {
        logInfo(TAG, message);
    }

    public static void info(String TAG, String message) {
        logInfo(TAG, message);
    }

    public static void warn(String TAG, String message) {
        logWarning(TAG, message);
    }
}
