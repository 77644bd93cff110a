/*
 * A web view client that refuses any page whose SSL certificate check fails, and logs the failure.
 */
package privacy;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {

    @SuppressLint("WebViewClientOnReceivedSslError")
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load, so the page is not shown.
        handler.cancel();
        Log.i("test_bluetooth", "CustomWebViewClient onReceivedSslError");
    }

}
