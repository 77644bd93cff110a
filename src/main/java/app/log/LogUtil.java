/*
 * Writes two labelled long values as one info log line under the given tag.
 */
package app.log;

import android.util.Log;

public final class LogUtil {
    /** Logs first + firstValue + second + secondValue under tag. */
    public static void logValues(String first, long firstValue, String second, long secondValue, String tag) {
        Log.i(tag, first + firstValue + second + secondValue);
    }
}
