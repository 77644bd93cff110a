/*
 * Sets up the online update screen. It binds the two version texts and the upgrade button, routes
 * the title, local-update and upgrade clicks through OtaClickListener with codes 0, 1 and 2, and
 * creates an OtaPresenter that observes the last bound device. A permission grant with request
 * code 3 starts the upgrade, and destroy detaches the presenter.
 */
package com.alnenix.health.ota.net;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.AppUtils;
import app.ota.DeviceInfoObserver;
import app.ota.OtaClickListener;
import app.ota.OtaPresenter;
import app.profile.store.TrackedActivity;
import app.ui.DeviceInfoViewModel;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

/**
 * Firmware update from the server: shows the device version and the newer one the server offers,
 * and downloads and installs it on a click. The local update screen is opened from here.
 */
public class OtaActivity extends TrackedActivity {
    public OtaPresenter presenter;
    public TextView deviceVersionText;
    public TextView newVersionText;
    public Button upgradeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_ota);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new OtaClickListener(this, 0));
        titleView.titleView.setText(R.string.update_device);

        deviceVersionText = findViewById(R.id.device_version_tv);
        newVersionText = findViewById(R.id.new_version_tv);
        upgradeButton = findViewById(R.id.upgrade_btn);
        // The button starts disabled, and nothing in this class enables it, so clicks do nothing
        // until other code turns it on.
        upgradeButton.setEnabled(false);
        // Code 2 is the upgrade action and code 1 opens the local update screen; the same listener
        // class dispatches on this number.
        upgradeButton.setOnClickListener(new OtaClickListener(this, 2));
        findViewById(R.id.local_update_tv).setOnClickListener(new OtaClickListener(this, 1));

        presenter = new OtaPresenter(this);
        new ViewModelProvider(this).get(DeviceInfoViewModel.class).lastDevice
                .observe(this, new DeviceInfoObserver(presenter));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial or an empty result leaves the upgrade
        // unstarted.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.startUpgrade();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy on every destroy, including a recreate after a configuration
        // change.
        presenter.detach();
    }
}
