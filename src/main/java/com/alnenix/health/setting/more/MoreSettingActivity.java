/*
 * Builds the settings screen: navigation rows, an airplane mode row with a switch, and shutdown
 * and unbind rows, with every click going to a SettingItemClickListener told apart by codes 0
 * through 7. The MoreSettingPresenter is created before the rows are bound and is asked to update
 * the airplane mode row once that view is found. onDestroy releases what the presenter holds: its
 * connection listener registered in the DeviceConnectionManager singleton, its CompositeDisposable
 * and pending Handler work.
 */
package com.alnenix.health.setting.more;

import android.os.Bundle;

import androidx.annotation.ColorInt;

import app.profile.store.TrackedActivity;

import app.bluetooth.AppUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;
import com.alnenix.health.common.view.SingleLineWithSwitchItemView;

import app.link.ConnectionListener;
import app.link.DeviceConnectionManager;

import app.settings.more.MoreSettingPresenter;
import app.settings.more.MoreSettingPresenterContract;
import app.settings.more.MoreSettingView;
import app.settings.more.SettingItemClickListener;

import app.util.HealthUtils2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 *  我的-设置
 */
public class MoreSettingActivity extends TrackedActivity implements MoreSettingView {

    public MoreSettingPresenterContract presenter;
    public SingleLineWithSwitchItemView airplaneModeItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_more_setting);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new SettingItemClickListener(this, 0));
        CharSequence title = getString(R.string.more_function);
        titleView.titleView.setText(title);

        // Must exist before updateAirplaneView is called below and before onDestroy casts it back
        // to MoreSettingPresenter.
        presenter = new MoreSettingPresenter(this);

        SingleLineItemView helpAndFeedbackItem = findViewById(R.id.help_center_item_view);
        helpAndFeedbackItem.bind(-1, R.string.help_and_feedback,
                new SettingItemClickListener(this, 1));
        SingleLineItemView privacyItem = findViewById(R.id.privacy_item_view);
        privacyItem.bind(-1, R.string.law_info, new SettingItemClickListener(this, 2));
        SingleLineItemView accountAndSecurityItem = findViewById(R.id.account_and_security_item_view);
        accountAndSecurityItem.bind(-1, R.string.account_and_security, new SettingItemClickListener(this, 3));
        SingleLineItemView regulatoryInformationItem = findViewById(R.id.regulatory_information_item_view);
        regulatoryInformationItem.bind(-1, R.string.regulatory_information,
                new SettingItemClickListener(this, 4));
        // 飞行模式
        airplaneModeItem = findViewById(R.id.airplane_mode_item_view);
        airplaneModeItem.titleView.setText(R.string.airplane_mode_title);
        airplaneModeItem.setOnClickListener(new SettingItemClickListener(this, 5));
        // The switch itself no longer takes taps, so a tap on the row, including over the switch,
        // reaches the row's listener with code 5.
        airplaneModeItem.switchView.setClickable(false);
        ((MoreSettingPresenter) presenter).updateAirplaneView();

        SingleLineItemView shutdownItem = findViewById(R.id.shutdown_item_view);
        // The shutdown and unbind rows are bound with 0 instead of -1, and both take their title
        // colour from the same colour resource, which sets them apart from the navigation rows.
        shutdownItem.bind(0, R.string.shutdown_title, new SettingItemClickListener(this,
                6));
        @ColorInt int shutdownTvTextColor = HealthUtils2.appContext.getResources() .getColor (
                R.color.mine_mine_disconnect_tv_textColor, null);
        shutdownItem.titleView.setTextColor(shutdownTvTextColor);

        SingleLineItemView unbindItem = findViewById(R.id.unbind_item_view);
        unbindItem.bind(0, R.string.unbind, new SettingItemClickListener(this, 7));
        @ColorInt int unbindTvTextColor = HealthUtils2.appContext.getResources() .getColor (
                R.color.mine_mine_disconnect_tv_textColor, null);
        unbindItem.titleView.setTextColor(unbindTvTextColor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MoreSettingPresenter moreSettingPresenter = (MoreSettingPresenter) presenter;
        DeviceConnectionManager manager = DeviceConnectionManager.instance;
        ConnectionListener connectionListener = moreSettingPresenter.linkListener;
        // Unregisters the presenter's listener from the shared manager, so the singleton no longer
        // holds or calls into a presenter tied to this destroyed activity.
        manager.connectionListeners.remove(connectionListener);
        CompositeDisposable disposable = moreSettingPresenter.dataHelper;
        // Disposal happens at most once, and the field is nulled afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            moreSettingPresenter.dataHelper.dispose();
            moreSettingPresenter.dataHelper = null;
        }
        // A null token removes every pending callback and message on the presenter's handler, so
        // nothing posted earlier runs after destruction.
        moreSettingPresenter.handler.removeCallbacksAndMessages(null);
    }
}
