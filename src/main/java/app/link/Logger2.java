package app.link;

import android.util.Log;

import app.util.SpanTextBuilder;

/**
 * Every level logs under the tag "WLog" with TAG prefixed to the message text.
 */
public class Logger2 {
    public static void logInfo(String TAG, String message) {
        Log.println(Log.INFO, "WLog", TAG + " " + message);
    }

    public static void logError(String TAG, String message) {

        Log.println(Log.ERROR, "WLog", TAG + " " + message);
    }


    public static void logErrorWithThrowable(String TAG, String message, Throwable throwable) {

        // The stack trace is appended directly after the message, with no separator.
        Log.println(Log.ERROR, "WLog", SpanTextBuilder.concat(TAG, " ", message)  + Log.getStackTraceString(throwable));
    }

    /**
     * Logs at INFO, not DEBUG.
     */
    public static void logDebug(String TAG, String message) {
        Log.println(Log.INFO, "WLog", TAG + " " + message);

    }

    public static void logWarning(String TAG, String message) {

        Log.println(Log.WARN, "WLog", TAG + " " + message);
    }


}
