/*
 * Shows the regulatory information screen: a fixed title, then model, Bluetooth address and serial
 * number filled in when MineRepository delivers a DeviceInfo to the observer registered in
 * onCreate. The text views are looked up before that registration because the callback writes to
 * them.
 */
package com.alnenix.health.setting.regulatoryinformation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.HealthUtils;
import app.profile.store.TrackedActivity;
import app.ui.click.ViewClickHandler;
import app.bluetooth.AppUtils;

import mine.presenter.MineRepository;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.mine.DeviceInfo;

public class RegulatoryInformationActivity extends TrackedActivity {
    public TextView modelTextView;
    public TextView addressTextView;
    public TextView serialNumberTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_regulatory_information);
        final View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);
        AppUtils.setWhiteBackground(statusBarView);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ViewClickHandler(this));
        String title = getString(R.string.regulatory_information);
        titleView.titleView.setText(title);

        modelTextView = findViewById(R.id.model_tv);
        addressTextView = findViewById(R.id.address_tv);
        serialNumberTextView = findViewById(R.id.sn_tv);

        MineRepository.loadDeviceInfo(this, new Observer<DeviceInfo>() {
            @Override
            public void onChanged(DeviceInfo deviceInfo) {
                // The model line formats a fixed model name into the equipment_model string rather
                // than taking a value from deviceInfo.
                modelTextView.setText(HealthUtils.context.getString(R.string.equipment_model, "Acme Wearable"));
                // The address text is appended straight after the label, with no separator added
                // here.
                addressTextView.setText(HealthUtils.context.getString(R.string.bluetooth_address) + deviceInfo.getBlueToothAddressText());
                // An empty or null serial number leaves the serial view with its layout text
                // instead of a formatted blank value.
                if (!TextUtils.isEmpty(deviceInfo.getSN())) {
                    serialNumberTextView.setText(HealthUtils.context.getString(R.string.serial_number, deviceInfo.getSN()));
                }
                Log.i("test_bluetooth", "RegulatoryInformationActivity queryData deviceInfo = " + deviceInfo);
            }
        });
    }
}
