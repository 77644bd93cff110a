/*
 * Adds platform, version and language headers to every outgoing OkHttp request. The language is
 * derived from the app's current locale on each request, so a locale change applies to the next
 * call.
 */
package app.net;

import android.text.TextUtils;
import android.util.Log;

import app.util.AppContext;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;

public class HeaderInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Locale currentLocale = AppContext.appContext.getResources().getConfiguration().locale;
        String language = currentLocale.getLanguage();
        // Chinese is split by script: with no script the country is appended, so zh with TW gives
        // zh_TW; Hans gives zh_CN; any other script gives zh_TW. Other languages send just the
        // code, such as en.
        if ("zh".equalsIgnoreCase(language)) {
            String script = currentLocale.getScript();
            String tempLanguage = null;
            if (TextUtils.isEmpty(script)) {
                tempLanguage = "zh_" + currentLocale.getCountry();
            } else if ("hans".equalsIgnoreCase(script)) {
                tempLanguage = "zh_CN";
            } else {
                tempLanguage = "zh_TW";
            }
            language = tempLanguage;
        }
        Log.i("test_bluetooth", "HeaderInterceptor intercept language = " + language);
        Request requestBuilder = original.newBuilder()
                .header("platform", "android")
                .header("version", "1.0.28_5890bf9_230330")
                .header("language", language)
                .method(original.method(), original.body())
                .build();

        return chain.proceed(requestBuilder);
    }
}
