/*
 * Appends a list's size to the caller's StringBuilder, which is modified in place, and logs the
 * result at info level under tag str.
 */
package app.util;

import android.util.Log;

import java.util.ArrayList;

public final class LogBuilderListSize
{
    public static void logListSize(ArrayList arrayList, StringBuilder stringBuilder, String str)
    {
        stringBuilder.append(arrayList.size());
        Log.i(str, stringBuilder.toString());
    }
}
