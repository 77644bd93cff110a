/*
 * Builds the personal "mine" screen: account info, the device row with battery and connection
 * state, and rows for health, notification, device update, app version and more functions. Each
 * row is wired to a MineClickListener with its own integer. A MinePresenter created with this
 * activity does the data work: onCreate attaches its observers for person info and device info,
 * and onDestroy removes the presenter's subscriptions and listeners before dropping its view
 * reference. Activity result code 1 leads to a device connection and permission result code 3 to
 * an app-update check, both through the presenter.
 */
package com.alnenix.health.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.profile.store.TrackedActivity;

import app.home.state.BatteryTextFormatter;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;
import com.alnenix.health.common.view.TwoLineItemView;
import com.alnenix.health.mine.view.AccountInfoItemView;
import com.alnenix.health.mine.view.MineDeviceItemView;

import app.util.AppContext;
import app.util.HealthUtils;

import app.link.DeviceConnectionManager;
import app.link.MessageBus;

import mine.presenter.AccountInfoObserver;
import mine.presenter.DeviceInfoObserver;
import mine.presenter.MineClickListener;
import mine.presenter.MineContract;
import mine.presenter.MinePresenter;
import mine.presenter.MineRepository;
import mine.presenter.MineView;

import personinfo.PersonInfoViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.util3.CommonTools;

public class MineActivity extends TrackedActivity implements MineView {

    public AccountInfoItemView accountInfoItemView;
    public MineDeviceItemView deviceItemView;
    public TwoLineItemView updateDeviceItemView;
    /**
     * Holds the MinePresenter made in onCreate; onDestroy and the result callbacks cast it back to
     * reach its fields.
     */
    public MineContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // These flags let the layout extend under the status and navigation bars. Together with
        // the transparent bar colours below they give an edge-to-edge screen, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor and
        // setNavigationBarColor to take effect.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_mine);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new MineClickListener(this, 0));
        titleView.titleView.setText(getString(R.string.mine));
        int titleColor = AppContext.appContext.getResources().getColor(android.R.color.white, null);
        titleView.titleView.setTextColor(titleColor);
        titleView.backView.setImageResource(R.drawable.icon_back_white);

        accountInfoItemView = findViewById(R.id.account_info_item_view);
        deviceItemView = findViewById(R.id.mine_device_item_view);
        SingleLineItemView healthItemView = findViewById(R.id.mine_health_item_view);
        SingleLineItemView notificationItemView = findViewById(R.id.mine_notification_item_view);
        updateDeviceItemView = findViewById(R.id.mine_update_device_item_view);
        TwoLineItemView appVersionItemView = findViewById(R.id.mine_app_version_item_view);
        SingleLineItemView moreFunctionItemView =
                findViewById(R.id.mine_more_function_item_view);

        MinePresenter minePresenter = new MinePresenter(this, this);
        presenter = minePresenter;
        // Both the ViewModel scope and the LiveData lifecycle owner are the presenter's view, so
        // the person-info observer stops receiving updates once that activity is destroyed.
        MineActivity presenterView = (MineActivity) minePresenter.view;
        AccountInfoObserver accountInfoObserver = new AccountInfoObserver(minePresenter);
        new ViewModelProvider(presenterView).get(PersonInfoViewModel.class).personInfoList
                .observe(presenterView, accountInfoObserver);
        MineRepository.loadDeviceInfo((MineActivity) minePresenter.view,
                new DeviceInfoObserver(minePresenter));
        Intent intent = getIntent();
        // Missing battery or charging_state extras default to -1. Only a battery above 0 updates
        // the device row, so 0 or -1 leaves its battery text and charging icon as laid out.
        int battery = intent.getIntExtra("battery", -1);
        int chargingState = intent.getIntExtra("charging_state", -1);
        Log.i("test_bluetooth",
                "MinePresenter initData battery = " + battery + ", chargeState = " + chargingState);
        if (battery > 0) {
            // For example, battery = 80 with charging_state = 1 fills the battery text and shows
            // the charging icon, while charging_state 0 or -1 hides the icon.
            String batteryText = BatteryTextFormatter.getBatteryText(battery);
            ((MineActivity) minePresenter.view).deviceItemView.batteryText.setText(batteryText);
            ((MineActivity) minePresenter.view).deviceItemView.chargingIcon
                    .setVisibility(chargingState == 1 ? View.VISIBLE : View.GONE);
        }

        accountInfoItemView.setOnClickListener(new MineClickListener(this, 1));
        deviceItemView.batteryText.setOnClickListener(new MineClickListener(this, 2));
        // The connection state code is 3 when CommonTools reports a connected device and 1
        // otherwise; this reflects only the state at creation.
        deviceItemView.setConnectState(CommonTools.isDeviceConnected() ? 3 : 1);
        healthItemView.bind(
                R.drawable.icon_mine_health,
                R.string.health,
                new MineClickListener(this, 3));
        notificationItemView.bind(
                R.drawable.icon_mine_notification,
                R.string.notification,
                new MineClickListener(this, 4));
        updateDeviceItemView.bind(
                R.drawable.icon_mine_update_device,
                R.string.update_device,
                new MineClickListener(this, 5));
        appVersionItemView.bind(
                R.drawable.icon_mine_app_version,
                R.string.app_version,
                new MineClickListener(this, 6));
        appVersionItemView.infoView.setText("1.0.28_5890bf9_230330");
        moreFunctionItemView.bind(
                R.drawable.icon_mine_more_function,
                R.string.more_function,
                new MineClickListener(this, 7));
        // Release build: hide the test and export entries
        SingleLineItemView testItemView = findViewById(R.id.test_item_view);
        // GONE rather than INVISIBLE, so the two hidden rows also take no space in the layout.
        SingleLineItemView exportItemView = findViewById(R.id.export_item_view);
        Log.i("test_bluetooth", "MineActivity onCreate type = release");
        testItemView.setVisibility(View.GONE);
        testItemView.setClickable(false);
        exportItemView.setVisibility(View.GONE);
        exportItemView.setClickable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown removes what the presenter holds. The update subscription is disposed and
        // cleared only while still live, and the handler drops every pending callback and message,
        // since a null token matches all of them. The presenter is then removed from MessageBus
        // and from the connection manager's listeners. Nulling its view last drops the presenter's
        // reference to this destroyed activity.
        MinePresenter minePresenter = (MinePresenter) presenter;
        CompositeDisposable disposable = minePresenter.updateCallback;
        if (disposable != null && !disposable.isDisposed()) {
            minePresenter.updateCallback.dispose();
            minePresenter.updateCallback = null;
        }
        minePresenter.handler.removeCallbacksAndMessages(null);
        MessageBus.getInstance().removeListener(minePresenter);
        DeviceConnectionManager.INSTANCE.connectionListeners.remove(minePresenter.linkListener);
        minePresenter.view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Battery status is requested each time the screen returns to the foreground, not only
        // once in onCreate.
        CommonTools.requestBatteryStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK, and with Bluetooth now enabled, leads to a
        // connection attempt using the presenter's bluetoothAddress.
        if (requestCode == 1) {
            Log.i("test_bluetooth",
                    "MineActivity onActivityResult resultCode = " + resultCode);
            if (resultCode == RESULT_OK) {
                MinePresenter minePresenter = (MinePresenter) presenter;
                if (HealthUtils.isBluetoothEnabled()) {
                    minePresenter.connectDevice(minePresenter.bluetoothAddress);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("test_bluetooth",
                "MineActivity onRequestPermissionsResult requestCode = " + requestCode);
        // Only the first grant result is checked, and an empty array, as when the request is
        // cancelled, does nothing. A grant for request code 3 starts the presenter's app-update
        // check.
        if (requestCode == 3 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((MinePresenter) presenter).checkAppUpdate();
        }
    }

    @Override
    public void setUpdateDeviceVisibility(int visibility) {
        // Only the point icon on the update row changes; visibility is a View constant such as
        // VISIBLE or GONE.
        updateDeviceItemView.pointIconView.setVisibility(visibility);
    }

    public static final int DEFAULT_VALUE = 0;
}
