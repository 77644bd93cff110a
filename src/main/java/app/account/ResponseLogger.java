/*
 * Appends a data string to a prepared log line, logs it at info level under the given tag, and
 * returns the response's code.
 */
package app.account;

import android.util.Log;

import com.alnenix.health.net.BaseResponse;

public final class ResponseLogger {

    public static int logResponse(StringBuilder logBuilder, String prefix, String tag, BaseResponse response) {
        logBuilder.append(prefix);
        Log.i(tag, logBuilder.toString());
        return response.getCode();
    }

}
