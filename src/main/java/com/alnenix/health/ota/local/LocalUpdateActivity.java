/*
 * Runs the local firmware update screen. It binds the title, version, progress, file and tip
 * views, and routes the title, choose-file and start clicks through LocalUpdateClickListener with
 * codes 0, 1 and 2. LocalUpdatePresenter drives the flow: it observes the last bound device, opens
 * the file picker after a permission grant with request code 3, and receives the picked file's
 * name, which is loaded off the main thread. The activity tells the presenter when it is visible.
 * On destroy it removes the presenter and its device listener from DeviceConnectionManager and
 * clears the presenter's handler.
 */
package com.alnenix.health.ota.local;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.AppUtils;
import app.link.DeviceConnectionManager;
import app.profile.store.TrackedActivity;
import app.rxjava.CreateObservable;
import app.ui.DeviceInfoViewModel;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ota.update.DeviceInfoObserver;
import ota.update.FileNameLoader;
import ota.update.FileNameObserver;
import ota.update.LocalUpdateClickListener;
import ota.update.LocalUpdatePresenter;
import ota.update.LocalUpdateView;
import ota.update.OtaCallback;

/**
 * Firmware update from a .bin file picked on the phone. The picked file comes back in
 * onActivityResult with request code 1; its name is checked before the start button sends it.
 */
public class LocalUpdateActivity extends TrackedActivity implements LocalUpdateView {
    public OtaCallback presenter;
    public Uri fileUri;
    public TextView versionTitleView;
    public TextView versionView;
    public TextView progressView;
    public ProgressBar progressBar;
    public View fileLayout;
    public TextView fileNameView;
    public View operationLayout;
    public TextView upgradingTipView;
    public TextView successTipView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_local_update);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new LocalUpdateClickListener(this, 0));
        titleView.titleView.setText(R.string.update_device);

        versionTitleView = findViewById(R.id.version_title_tv);
        versionView = findViewById(R.id.version_tv);
        progressView = findViewById(R.id.progress_tv);
        progressBar = findViewById(R.id.progressbar);
        fileLayout = findViewById(R.id.file_layout);
        fileNameView = findViewById(R.id.file_name_tv);
        operationLayout = findViewById(R.id.operation_layout);
        upgradingTipView = findViewById(R.id.upgrading_tip_tv);
        successTipView = findViewById(R.id.success_tip_tv);
        findViewById(R.id.choose_file_btn).setOnClickListener(new LocalUpdateClickListener(this, 1));
        findViewById(R.id.start_ota_btn).setOnClickListener(new LocalUpdateClickListener(this, 2));

        // The presenter is kept in a local as well as the field because the field is typed as
        // OtaCallback while the observer needs a LocalUpdatePresenter. Every cast in the methods
        // below relies on this assignment.
        LocalUpdatePresenter localUpdatePresenter = new LocalUpdatePresenter(this);
        presenter = localUpdatePresenter;
        new ViewModelProvider(this).get(DeviceInfoViewModel.class).lastDevice
                .observe(this, new DeviceInfoObserver(localUpdatePresenter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and a result without a uri are all ignored, so
        // fileUri keeps any earlier choice.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            fileUri = data.getData();
            // The name is read on an io thread and delivered on the main thread, where
            // FileNameObserver passes it to the presenter.
            new CreateObservable<>(new FileNameLoader(fileUri))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FileNameObserver((LocalUpdatePresenter) presenter));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial, or an empty result as after an
        // interrupted request, leaves the picker closed.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((LocalUpdatePresenter) presenter).openFilePicker();
        }
    }

    /**
     * The presenter's activityVisible flag follows onResume and onPause, so it is true only while
     * this screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((LocalUpdatePresenter) presenter).activityVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((LocalUpdatePresenter) presenter).activityVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalUpdatePresenter localUpdatePresenter = (LocalUpdatePresenter) presenter;
        // Both listeners are removed from the process-wide DeviceConnectionManager, which would
        // otherwise still hold this screen's presenter. removeCallbacksAndMessages(null) then
        // drops every pending post and message on its handler.
        DeviceConnectionManager.INSTANCE.connectionListeners.remove(localUpdatePresenter.deviceListener);
        DeviceConnectionManager.INSTANCE.otaListeners.remove(localUpdatePresenter);
        localUpdatePresenter.handler.removeCallbacksAndMessages(null);
    }
}
