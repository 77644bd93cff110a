/*
 * Builds a client and a Retrofit once at class load, reading the region only then, so later region
 * changes leave the base URL unchanged.
 */
package app.net;

import app.util.HealthUtils;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public class RetrofitHolder {

    public static RetrofitHolder instance = new RetrofitHolder();
    public OkHttpClient client = NetManager.createOkHttpClient();
    public Retrofit retrofit = NetManager.createRetrofit(HealthUtils.getUserRegion(), client);
}
