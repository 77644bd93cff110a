/*
 * Holds the web activity and the url to reload. A tap refreshes the activity's network state
 * first, then loads the url again in its web view.
 */
package app.ui;

import android.view.View;

import com.alnenix.health.common.WebViewActivity;

/**
 * A tap on the no-network view tries the page again.
 */
public class WebLinkClickListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final String url;

    public WebLinkClickListener(WebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.updateNetworkState();
        activity.webView.loadUrl(url);
    }
}
