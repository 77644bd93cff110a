/*
 * Shows the pairing screen for one device and hands the connection logic to a PairDevicePresenter,
 * which receives the launching Intent in onCreate. Clicks on the title, the more-devices text and
 * the connect button all go to PairDeviceClickListener, told apart by the codes 0, 1 and 2. A
 * returned result with request code 1 reloads the presenter from that Intent and starts connecting
 * at once. onDestroy tears down what the presenter shares with the rest of the app: its pending
 * handler work, its listener in the DeviceConnectionManager singleton, its disposables and its
 * reference to this view.
 */
package com.alnenix.health.pair;

import android.util.Log;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.bluetooth.AppUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;

import app.profile.store.TrackedActivity;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import pairdevice.PairDeviceClickListener;
import pairdevice.PairDevicePresenter;
import pairdevice.PairView;
import pairdevice.PresenterBase;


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

    /**
     * Declared as PresenterBase but assigned a PairDevicePresenter in onCreate; every use in this
     * class casts it to that type.
     */
    public PresenterBase presenter;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("test_bluetooth", "PairDeviceActivity onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode);
        // Only an OK result that carries an Intent is acted on; a cancelled result or null data
        // leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // initData runs before onConnectClick, so the connection attempt uses the values from
            // the returned Intent rather than the launching one.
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
        titleView.titleView.setText(title);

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

        // The connect button gets its listener only after initData has run, so a connect click
        // cannot reach the presenter before it has the Intent data.
        connectButton.setOnClickListener(new PairDeviceClickListener(this, 2));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PairDevicePresenter pairPresenter = (PairDevicePresenter) presenter;
        // A null token removes every pending callback and message, so none of them runs against
        // this activity after it is destroyed.
        pairPresenter.handler.removeCallbacksAndMessages(null);
        // Stop listening for connection state changes
        DeviceConnectionManager manager = DeviceConnectionManager.INSTANCE;
        ConnectionListener listener = pairPresenter.connectionListener;
        // The manager is a singleton that outlives the activity; without this removal it would
        // keep the presenter's listener and go on delivering connection events to it.
        manager.connectionListeners.remove(listener);
        CompositeDisposable disposable = pairPresenter.callback;
        // The null and isDisposed checks let this run whether or not a subscription was ever made;
        // the field is then cleared so it is not disposed twice.
        if (disposable != null && !disposable.isDisposed()) {
            pairPresenter.callback.dispose();
            pairPresenter.callback = null;
        }
        // Drops the presenter's reference to this activity so the presenter no longer points at a
        // destroyed screen.
        pairPresenter.view = null;
        stopConnectAnimation();
    }

    /**
     * Does nothing unless the current drawable is a GifDrawable that is still running, so it
     * can be called from any state.
     */
    public final void stopConnectAnimation() {
        if (connectAnimView.getDrawable() instanceof GifDrawable) {
            GifDrawable animatedDrawable = ((GifDrawable) connectAnimView.getDrawable());
            if (animatedDrawable.isRunning()) {
                animatedDrawable.stop();
            }
        }

    }


    /**
     * Keeps the animation view shown but halted, and makes the failed-state text and the action
     * buttons visible.
     */
    public void showConnectFailed() {
        this.connectAnimView.setVisibility(View.VISIBLE);

        this.stopConnectAnimation();

        this.stateView.setVisibility(View.VISIBLE);
        this.stateView.setText(R.string.pair_device_state_connect_failed);

        this.actionViewContainer.setVisibility(View.VISIBLE);
        // The specific reason line is hidden here; only the generic failed-state message is shown.
        this.failedReasonView.setVisibility(View.GONE);


    }
}
