/*
 * Builds the networking pieces: an OkHttpClient with long timeouts and header injection, and a
 * Retrofit bound to a base URL picked by region. It also reports whether a network is active and
 * whether the network permission has been accepted. That permission is a flag kept in shared
 * preferences, which this class sets only from the permission dialog.
 */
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

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManager {

    /**
     * Each call builds a fresh client with its own connection pool; the two holders call it once
     * each.
     */
    public static OkHttpClient createOkHttpClient() {
        // Request URLs and bodies carry tokens and passwords, so they are not logged.
        HttpLoggingInterceptor.Level loggingLevel = HttpLoggingInterceptor.Level.NONE;

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Log lines are tagged test_bluetooth through LogUtils; at level NONE the
                // interceptor never reaches this method.
                LogUtils.logWithTag("RetrofitManager log message = ", message, "test_bluetooth");
            }
        });
        httpLoggingInterceptor.setLevel(loggingLevel);

        // Interceptors run in the order added, so the logger would see the headers
        // HeaderInterceptor adds; the 180 seconds applies separately to connecting, reading and
        // writing.
        OkHttpClient.Builder clientBuilder =  new OkHttpClient.Builder()
                .connectTimeout(180L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(httpLoggingInterceptor);

        return clientBuilder.build();
    }

    public static Retrofit createRetrofit(String countryId, OkHttpClient okHttpClient) {
        String baseUrl = "https://appservice.service.example:8082";
        // Null, empty or "86" keeps the first host; any other value, for example "1", selects the
        // overseas host.
        if (!TextUtils.isEmpty(countryId) && !countryId.equalsIgnoreCase("86")) {
            baseUrl = "https://overseas-ss.service.example";
        }

        Log.i("test_bluetooth", "AccountRetrofitManager createRetrofit region = " + countryId + ", BuildConfig.BUILD_TYPE = release");

        // A stand-in server is chosen with -Dalnenix.server=http://127.0.0.1:PORT/ (tests, tries).
        baseUrl = System.getProperty("alnenix.server", baseUrl);
        // The base URL must end in "/" when it has a path. Gson converts bodies, and calls return
        // Observables that run on the thread they are subscribed on.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();

        return retrofit;
    }

    public static boolean hasNetWork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network exists; no request is made, so whether the server can
        // be reached is not tested.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        Log.i("test_bluetooth", "NetUtils hasNetWork networkInfo = " + networkInfo);
        if (networkInfo != null) {
            return true;
        }
        return false;
    }

    public static boolean hasInternetPermission() {
        // Defaults to false, so it stays false until the dialog's second listener stores true.
        boolean hasPermission = SharedPrefsUtils.getBoolean2("has_granted_internet_permission", false);
        return hasPermission;
    }

    public static void showPermissionDialog(Context activity) {
        // The first listener does nothing, so choosing it leaves the stored flag unchanged.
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
