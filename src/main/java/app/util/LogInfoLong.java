/*
 * Logs str1 followed by the long at info level, using str2 as the tag.
 */
package app.util;

import android.util.Log;

public final class LogInfoLong
{
    public static void logInfoLong(String str1, long l, String str2)
    {
        Log.i(str2, str1 + l);
    }
}
