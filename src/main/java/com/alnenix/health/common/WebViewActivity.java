/*
 * Shows a web page whose title and address come from the launching intent's "title" and
 * "detail_url" extras. It sets up the WebView with JavaScript, DOM storage and mixed content
 * allowed, then starts loading the page. It checks the network once and shows either the WebView
 * or a no-network placeholder. Tapping the placeholder passes the same address to
 * WebLinkClickListener.
 */
package com.alnenix.health.common;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.bluetooth.AppUtils;
import app.net.NetManager;
import app.profile.store.TrackedActivity;
import app.ui.WebLinkClickListener;
import app.ui.click.ViewClickHandler;
import app.util.HealthUtils2;

import com.alnenix.health.R;

import privacy.CustomWebViewClient;

public class WebViewActivity extends TrackedActivity {

    public WebView webView;
    public EmptyDataView networkStateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_privacy);

        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);
        AppUtils.setWhiteBackground(statusBarView);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ViewClickHandler(this));

        String title = getIntent().getStringExtra("title");
        titleView.titleView.setText(title);

        // 没网界面加载网络没有链接图标
        networkStateView = findViewById(R.id.network_state_view);
        // The placeholder is filled before the network check, so it already has its icon and both
        // lines whenever it becomes visible.
        networkStateView.setEmptyState(R.drawable.icon_no_network, HealthUtils2.appContext.getString(R.string.no_network1), HealthUtils2.appContext.getString(R.string.no_network2));

        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new CustomWebViewClient());
        String url = getIntent().getStringExtra("detail_url");
        Log.i("test_bluetooth", "WebViewActivity  detailUrl = " + url);

        //让WebView加载页面
        webView.loadUrl(url);

        networkStateView.setOnClickListener(new WebLinkClickListener(this, url));

        // Within this class the check runs only here, at creation.
        updateNetworkState();

    }

    /**
     * 根据网络状态切换显示无网络页面或WebView
     */
    public final void updateNetworkState() {
        boolean hasNetwork = NetManager.hasNetWork();
        if (!hasNetwork) {
            networkStateView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            networkStateView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

}
