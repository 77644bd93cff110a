package app.net;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.LogUtils;
import app.bluetooth.PermissionDialogs;
import app.bluetooth.SharedPrefsUtils;

import app.util.AppContext;

import hb.m_2;
import hb.q_2;
import hb.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetManager {

    /**
     * Each call builds a new client with its own pool, so share the result where possible.
     */
    public static OkHttpClient createOkHttpClient() {
        // Request URLs and bodies carry tokens and passwords, so they are not logged.
        HttpLoggingInterceptor.Level loggingLevel = HttpLoggingInterceptor.Level.NONE;

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.logWithTag("RetrofitManager log message = ", message, "test_bluetooth");
            }
        });
        httpLoggingInterceptor.setLevel(loggingLevel);

        // Connect, read and write each allow 180 seconds. Interceptors run in the order they are
        // added, so the logger, when enabled, sees the headers added by HeaderInterceptor.
        OkHttpClient.Builder clientBuilder =  new OkHttpClient.Builder()
                .connectTimeout(180L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(httpLoggingInterceptor);

        return clientBuilder.build();
    }

    /**
     * The base URL is chosen once per instance, so a region change needs a new instance.
     */
    public static w_2 createRetrofit(String countryId, OkHttpClient okHttpClient) {
        String baseUrl = "https://appservice.service.example:8082";
        // A null, empty or "86" countryId uses the first host. Any other value, such as "1", uses
        // the overseas host.
        if (!TextUtils.isEmpty(countryId) && !countryId.equalsIgnoreCase("86")) {
            baseUrl = "https://overseas-ss.service.example";
        }

        Log.i("test_bluetooth", "AccountRetrofitManager createRetrofit region = " + countryId + ", BuildConfig.BUILD_TYPE = release");

        q_2 platform = q_2.c;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        Objects.requireNonNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        // A bare host parses to path segments [""], so the check passes. A base URL such as
        // ".../api" ends in "api" and throws here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Objects.requireNonNull(okHttpClient, "client == null");
        r4.h_2 serializer = new r4.h_2();
        converterFactories.add(new jb.a_2(serializer));
        callAdapterFactories.add(new ib.g_2(null, false));
        // Callbacks run on the platform's executor, which is also handed to the default call
        // adapter.
        Executor callbackExecutor = platform.a();
        // Added call adapters first, then the platform's defaults.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        hb.g_2 defaultCallAdapterFactory = new hb.g_2(callbackExecutor);
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new hb.c_2.a_2[]{hb.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Built-in converters first, then the added ones, then the platform's extra ones.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new hb.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(m_2.a) : Collections.emptyList());
        // The factory lists are wrapped as unmodifiable, so they cannot change after the instance
        // is built.
        w_2 retrofit = new w_2(okHttpClient, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);

        return retrofit;
    }

    /**
     * This only checks that an active network exists, not that the servers can be reached.
     */
    public static boolean hasNetWork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        Log.i("test_bluetooth", "NetUtils hasNetWork networkInfo = " + networkInfo);
        if (networkInfo != null) {
            return true;
        }
        return false;
    }

    public static boolean hasInternetPermission() {
        // Defaults to false until the dialog's second listener stores true.
        boolean hasPermission = SharedPrefsUtils.getBoolean2("has_granted_internet_permission", false);
        return hasPermission;
    }

    public static void showPermissionDialog(Context activity) {
        // The first listener stores nothing, so the flag stays false and the dialog can be shown
        // again.
        PermissionDialogs.showPermissionDialog(
                activity,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPrefsUtils.putBoolean("has_granted_internet_permission", true);
                    }
                });
    }
}
