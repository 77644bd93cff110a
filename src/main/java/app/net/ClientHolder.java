/*
 * Eagerly builds one OkHttpClient at class load, separate from the one RetrofitHolder builds.
 */
package app.net;

import okhttp3.OkHttpClient;

public class ClientHolder {

    public static ClientHolder instance = new ClientHolder();
    public OkHttpClient client = NetManager.createOkHttpClient();

}
