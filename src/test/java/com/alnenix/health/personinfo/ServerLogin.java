/*
 * Gives the tests one logged-in session on a local AccountServer. start() always binds AppContext
 * to the Robolectric application. Only while server is still null does it start the server,
 * publish its URL, rebuild RetrofitHolder and register the user. Every call logs in again and
 * stores the token; call() and settle() rely on start() having set server.
 */
package com.alnenix.health.personinfo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.bluetooth.SharedPrefsUtils;
import app.net.AccountServer;
import app.net.RetrofitHolder;
import app.util.AppContext;

import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

/**
 * For the person screens' tests: one server stand-in for the whole run, which RetrofitHolder is
 * pointed at, a user registered and logged in on it, and the main looper run while the app's
 * background calls finish.
 */
public final class ServerLogin {
    public static AccountServer server;

    public static AccountServer start() throws Exception {
        AppContext.appContext = RuntimeEnvironment.getApplication();
        AppContext.context = AppContext.appContext;
        if (server == null) {
            // With port 0 the server picks its own port, so the base URL is only known after start
            // and is read from baseUrl().
            server = AccountServer.start(0);
            System.setProperty("alnenix.server", server.baseUrl());
            RetrofitHolder.instance = new RetrofitHolder();
            call("code/get/mail?email=tester@example.com");
            // The code is read back from the server's codes map and then used to register.
            String code = server.codes.get("tester@example.com");
            call("user/register?email=tester@example.com&username=Tester&password=secret12&confirmPassword=secret12&verifyCode=" + code);
        }
        String login = call("user/login?username=tester@example.com&password=secret12");
        SharedPrefsUtils.putString("account_token", JsonParser.parseString(login).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString());
        return server;
    }

    public static String call(String pathAndQuery) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + pathAndQuery)
                .post(RequestBody.create(null, new byte[0])).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    public static void settle() throws InterruptedException {
        // 40 rounds of 50 ms give background work about two seconds, idling the main looper each
        // round so posted callbacks run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
