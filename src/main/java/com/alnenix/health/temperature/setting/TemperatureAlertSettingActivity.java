/*
 * Shows the saved temperature alert threshold on a screen whose title bar and value row each get a
 * TemperatureAlertClickListener, told apart by the codes 0 and 1. On creation it reads the
 * threshold from shared preferences into an AlertSettingModel and renders it through a formatted
 * string resource.
 */
package com.alnenix.health.temperature.setting;

import android.os.Bundle;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import app.bluetooth.SharedPrefsUtils;

import app.profile.store.TrackedActivity;
import app.temperature.listeners.AlertSettingOwner;
import app.temperature.listeners.TemperatureAlertClickListener;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class TemperatureAlertSettingActivity extends TrackedActivity implements AlertSettingOwner {
    public static final int DEFAULT_STATE = 0;
    public TextView valueView;
    public AlertSettingModel alertSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_temperature_alert_setting);
        // The status bar spacer is sized to the status bar height so content starts below the now
        // transparent bar.
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = findViewById(R.id.title_view);
        TemperatureAlertClickListener listener =
                new TemperatureAlertClickListener(this, 0);
        titleView.setOnClickListener(listener);
        titleView.titleView.setText(getString(R.string.temperature_alert_setting));

        valueView = findViewById(R.id.value_tv);
        alertSetting = new AlertSettingModel(this);
        // Stored alert threshold, 37.3 when nothing has been saved yet
        alertSetting.value = SharedPrefsUtils.getString2("temperature_alert_value", "37.3");
        // The stored string is passed unparsed as the format argument, so the default shows the
        // resource formatted with "37.3".
        valueView.setText(HealthUtils2.appContext.getResources().getString(R.string.temperature_suffix, alertSetting.value));
        findViewById(R.id.item_container).setOnClickListener((new TemperatureAlertClickListener(this,
                1)));
    }
}
