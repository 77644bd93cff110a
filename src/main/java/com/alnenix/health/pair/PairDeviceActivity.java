package com.alnenix.health.pair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.bluetooth.AppUtils;

import app.data.Disposable;

import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;

import app.profile.store.TrackedActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import anim.AnimatedDrawable;

import pairdevice.PairDeviceClickListener;
import pairdevice.PairDevicePresenter;
import pairdevice.PairView;
import pairdevice.PresenterBase;

import logging.LogUtil;

public class PairDeviceActivity extends TrackedActivity implements PairView {


    public static final int DEFAULT_STATE = 0;

    public ImageView defaultDeviceThumbView;
    public TextView deviceNameView;
    public TextView colorSizeView;
    public TextView addressView;

    public ImageView connectAnimView;

    public TextView stateView;
    public TextView failedReasonView;
    public View actionViewContainer;
    public Button connectButton;
    public View openMoreDeviceView;

    public PresenterBase presenter;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("PairDeviceActivity onActivityResult requestCode = ", requestCode, ",resultCode = ", resultCode, "test_bluetooth");
        // Only a successful result carrying data is acted on; for request 1 the presenter is
        // re-initialised from the returned intent and a connection starts at once.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                ((PairDevicePresenter) presenter).initData(data);
                ((PairDevicePresenter) presenter).onConnectClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_pair_device);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new PairDeviceClickListener(this, 0));
        String title = getString(R.string.connect_device);
        titleView.titleTextView.setText(title);

        defaultDeviceThumbView = findViewById(R.id.default_device_thumb_iv);
        deviceNameView = findViewById(R.id.pair_device_name_tv);
        colorSizeView = findViewById(R.id.pair_device_color_size_tv);
        addressView = findViewById(R.id.pair_device_address_tv);

        connectAnimView = findViewById(R.id.connect_anim_iv);

        stateView = findViewById(R.id.pair_device_state_tv);
        failedReasonView = findViewById(R.id.connect_failed_reason_tv);
        actionViewContainer = findViewById(R.id.action_view_container);
        connectButton = findViewById(R.id.connect_btn);
        openMoreDeviceView = findViewById(R.id.open_more_device_tv);
        openMoreDeviceView.setOnClickListener(new PairDeviceClickListener(this, 1));
        presenter = new PairDevicePresenter(this);
        final Intent intent = getIntent();
        ((PairDevicePresenter) this.presenter).initData(intent);

        connectButton.setOnClickListener(new PairDeviceClickListener(this, 2));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PairDevicePresenter pairPresenter = (PairDevicePresenter) presenter;
        // Drops pending posts and messages so none run against the destroyed activity.
        pairPresenter.handler.removeCallbacksAndMessages(null);
        // Stop listening for connection state changes
        DeviceConnectionManager manager = DeviceConnectionManager.INSTANCE;
        ConnectionListener listener = pairPresenter.connectionListener;
        // The manager is a singleton that outlives this activity; leaving the listener registered
        // would keep the presenter and this view reachable.
        manager.listeners.remove(listener);
        Disposable disposable = pairPresenter.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            pairPresenter.disposable.dispose();
            // Nulled after disposing so a later check sees no live subscription.
            pairPresenter.disposable = null;
        }
        // Detaches the presenter from this activity.
        pairPresenter.view = null;
        stopConnectAnimation();
    }

    /**
     * Does nothing unless the current drawable is an AnimatedDrawable that is still running, so it
     * can be called from any state.
     */
    public final void stopConnectAnimation() {
        if (connectAnimView.getDrawable() instanceof AnimatedDrawable) {
            AnimatedDrawable animatedDrawable = ((AnimatedDrawable) connectAnimView.getDrawable());
            if (animatedDrawable.running) {
                animatedDrawable.stop();
            }
        }

    }


    /**
     * The animation image stays visible but stopped, the reason text is hidden and the action
     * container is shown.
     */
    public void showConnectFailed() {
        this.connectAnimView.setVisibility(View.VISIBLE);

        this.stopConnectAnimation();

        this.stateView.setVisibility(View.VISIBLE);
        this.stateView.setText(R.string.pair_device_state_connect_failed);

        this.actionViewContainer.setVisibility(View.VISIBLE);
        this.failedReasonView.setVisibility(View.GONE);


    }
}
