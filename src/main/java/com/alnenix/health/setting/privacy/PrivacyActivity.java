/*
 * Shows a document in a WebView under a title read from the launching intent, with a presenter
 * built from the intent's region and type extras doing the loading. The activity is itself the
 * PrivacyView, so the presenter reports back through it. A no-network placeholder replaces the
 * WebView when NetManager reports no connection at creation time. onDestroy disposes the
 * presenter's CompositeDisposable so its pending work ends with the activity.
 */
package com.alnenix.health.setting.privacy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import app.util.HealthUtils;
import app.profile.store.TrackedActivity;
import app.net.NetManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.bluetooth.AppUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.EmptyDataView;
import com.alnenix.health.common.TitleView;

import privacy.CustomWebViewClient;
import privacy.PrivacyClickListener;
import privacy.PrivacyPresenter;
import privacy.PrivacyPresenterContract;
import privacy.PrivacyView;

public class PrivacyActivity extends TrackedActivity implements PrivacyView {

    /**
     * Declared as the contract type, but onDestroy casts it to PrivacyPresenter, so it must hold
     * that concrete class.
     */
    public PrivacyPresenterContract presenter;

    public WebView webView;
    public EmptyDataView emptyDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_privacy);
        final View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);
        AppUtils.setWhiteBackground(statusBarView);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new PrivacyClickListener(this, 0));
        String title = getIntent().getStringExtra("title");
        titleView.titleView.setText(title);

        emptyDataView = findViewById(R.id.network_state_view);
        emptyDataView.setEmptyState(R.drawable.icon_no_network, HealthUtils.context.getString(R.string.no_network1), HealthUtils.context.getString(R.string.no_network2));
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new CustomWebViewClient());
        // Falls back to type 1 when the intent has no type extra; the region extra is null when
        // absent.
        int type = getIntent().getIntExtra("type", 1);
        String regionCode = getIntent().getStringExtra("region");
        PrivacyPresenter privacyPresenter = new PrivacyPresenter(this, regionCode, type);
        presenter = privacyPresenter;
        // Loading starts before updateVisibility runs, so the request is issued even when the
        // placeholder ends up shown.
        privacyPresenter.loadPrivacy();
        emptyDataView.setOnClickListener(new PrivacyClickListener(this, 1));
        updateVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PrivacyPresenter privacyPresenter = (PrivacyPresenter) presenter;
        CompositeDisposable disposable = privacyPresenter.disposable;
        // Only a live container is disposed, and the field is then cleared so later reads see no
        // container.
        if (disposable != null && !disposable.isDisposed()) {
            privacyPresenter.disposable.dispose();
            privacyPresenter.disposable = null;
        }
    }

    /**
     * Afterwards exactly one of the placeholder and the WebView is visible, chosen by the current
     * network state.
     */
    public final void updateVisibility() {
        final boolean hasNetwork = NetManager.hasNetWork();
        if (!hasNetwork) {
            emptyDataView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            emptyDataView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
