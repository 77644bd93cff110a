/*
 * Shows a web page in an activity whose title, region and type come from the launching intent.
 * onCreate sets up the status bar and title, prepares a no-network placeholder, hands region and
 * type to a PrivacyPresenter and starts its load, then shows either the placeholder or the web
 * view depending on current connectivity. onDestroy cancels the presenter's disposable task, so
 * presenter must hold a PrivacyPresenter from onCreate onward.
 */
package com.alnenix.health.account.privacy;

import utils.StatusBarUtils;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.AppContextHolder;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.TitleView;

import privacy.PrivacyClickListener;
import privacy.PrivacyPresenter;
import privacy.PrivacyPresenterContract;
import privacy.PrivacyView;
import privacy.PrivacyWebViewClient;

import base.BaseActivity;
import disposable.Disposable;
import network.NetworkUtils;

public class PrivacyActivity extends BaseActivity implements PrivacyView {
    /**
     * Type used when the intent has no "type" extra, so such an intent gives type 1.
     */
    private static final int DEFAULT_VALUE = 1;

    public EmptyDataView emptyView;
    public WebView webView;

    public PrivacyPresenterContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setupStatusBar(this);
        setContentView(R.layout.activity_privacy);

        View statusBarView = findViewById(R.id.status_bar_view);
        StatusBarUtils.fitStatusBarView(statusBarView);
        StatusBarUtils.styleStatusBarView(statusBarView);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new PrivacyClickListener(this, 0));
        // The title text comes from the launching intent, not from a string resource.
        String title = getIntent().getStringExtra("title");
        titleView.titleTextView.setText(title);

        emptyView = findViewById(R.id.network_state_view);
        // The placeholder texts are read through the application context held by AppContextHolder,
        // not through this activity.
        emptyView.setContent(R.drawable.icon_no_network,
                AppContextHolder.appContext.getString(R.string.no_network1),
                AppContextHolder.appContext.getString(R.string.no_network2));
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PrivacyWebViewClient());

        int type = getIntent().getIntExtra("type", DEFAULT_VALUE);
        String region = getIntent().getStringExtra("region");
        // The presenter is kept under its contract type, but onDestroy casts it back, so any
        // replacement must still be a PrivacyPresenter.
        PrivacyPresenter privacyPresenter = new PrivacyPresenter(this, region, type);
        presenter = privacyPresenter;
        // Loading starts before the connectivity check below, so it runs whether or not a network
        // is available at that moment.
        privacyPresenter.loadData();

        emptyView.setOnClickListener(new PrivacyClickListener(this, 1));
        updateNetworkView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose the presenter's pending task, if it is still running
        PrivacyPresenter privacyPresenter = (PrivacyPresenter) presenter;
        // Clearing the field after disposal means a later check finds null and skips the dispose
        // call.
        Disposable disposable = privacyPresenter.disposable;
        if (disposable != null && !disposable.disposed) {
            privacyPresenter.disposable.dispose();
            privacyPresenter.disposable = null;
        }
    }

    /**
     * Exactly one of the two views is visible afterwards. With no network, the placeholder shows
     * and the web view is removed from layout with GONE; otherwise the reverse.
     */
    public final void updateNetworkView() {
        if (!NetworkUtils.isNetworkAvailable()) {
            emptyView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }
}
