/*
 * Builds the launcher screen. It binds the views, creates the ScanPresenter, wires the connect
 * button and the four device rows of the empty-device view to the presenter's scan manager, and
 * puts a StateFragment into the content container. The last bound device from DeviceInfoViewModel
 * is observed so the presenter can react to it. The foreground connection service is started on
 * every create, and the scan is paused whenever the activity leaves the foreground.
 */
package com.alnenix.health.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.home.state.StateFragment;
import app.profile.store.TrackedActivity;
import app.ui.DeviceInfoViewModel;
import app.ui.click.ViewClickHandler;

import com.alnenix.health.ConnectService;
import com.alnenix.health.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import scan.DeviceInfoObserver;
import scan.MainView;
import scan.NoOpNavigationListener;
import scan.ScanPresenter;
import scan.TestExportClickListener;

/**
 * The launcher screen. Without a bound device it shows the scan view (and the login screen when
 * logged out); with one it shows the home page of state cards.
 */
public class MainActivity extends TrackedActivity implements MainView {
    public ScanPresenter presenter;
    public EmptyDeviceView emptyDeviceView;
    public View contentView;
    public BottomNavigationView navigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        emptyDeviceView = findViewById(R.id.empty_device_view);
        contentView = findViewById(R.id.content_container);
        navigationView = findViewById(R.id.navigation_view);
        // The presenter is created before the row listeners and the observer below, because they
        // all reach the scan through it.
        presenter = new ScanPresenter(this);
        emptyDeviceView.connectButton.setOnClickListener(new ViewClickHandler(this));
        // Rows 0 to 3 connect the device found in that place of the scan.
        emptyDeviceView.firstDeviceText.setOnClickListener(v -> presenter.scanManager.handleDeviceTvClick(0));
        emptyDeviceView.secondDeviceText.setOnClickListener(v -> presenter.scanManager.handleDeviceTvClick(1));
        emptyDeviceView.thirdDeviceText.setOnClickListener(v -> presenter.scanManager.handleDeviceTvClick(2));
        emptyDeviceView.moreDeviceText.setOnClickListener(v -> presenter.scanManager.handleDeviceTvClick(3));
        navigationView.setOnItemSelectedListener(new NoOpNavigationListener(this));
        findViewById(R.id.export_btn).setOnClickListener(new TestExportClickListener(this));
        // The fragment is added only on a first create; after a recreate the fragment manager
        // restores it, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, new StateFragment()).commit();
        }
        // Observed with this activity as the owner, so updates stop after it is destroyed.
        new ViewModelProvider(this).get(DeviceInfoViewModel.class).lastDevice.observe(this, new DeviceInfoObserver(presenter));
        // The foreground service keeps the app, and so its device link, alive in the background.
        ContextCompat.startForegroundService(this, new Intent(this, ConnectService.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scan is paused on every pause so it does not run while the screen is hidden; this
        // class has no onResume that restarts it.
        presenter.pauseScan();
    }
}
