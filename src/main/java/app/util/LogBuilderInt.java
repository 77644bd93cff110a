/*
 * Appends an int to the caller's StringBuilder, changing it in place, and logs the text at info
 * level under the given tag.
 */
package app.util;

import android.util.Log;

public final class LogBuilderInt
{
    public static void logBuilderInt(StringBuilder stringBuilder, int i, String str)
    {
        stringBuilder.append(i);
        Log.i(str, stringBuilder.toString());
    }
}
