/*
 * Logs str1 followed by the int at info level, using str2 as the tag.
 */
package app.util;

import android.util.Log;

public final class LogInfoInt
{
    public static void logInfo(String str1, int i, String str2)
    {
        Log.i(str2, str1 + i);
    }
}
