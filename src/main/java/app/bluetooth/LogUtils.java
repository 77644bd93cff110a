/*
 * Writes an info log line under the given tag, joining prefix and content.
 */
package app.bluetooth;

import android.util.Log;

/**
 * 说明：log工具
 */
public final class LogUtils {
    public static void logWithTag(String prefix, String content, String tag) {
        Log.i(tag, prefix + content);
    }
}
