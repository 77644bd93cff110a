/*
 * Appends a long to the caller's StringBuilder, which keeps the value afterwards, and logs the
 * text at info level.
 */
package app.log;

import android.util.Log;

public final class LogUtils {
    /** Logs the built message followed by value under tag. */
    public static void appendAndLog(StringBuilder message, long value, String tag) {
        Log.i(tag, message.append(value).toString());
    }
}
