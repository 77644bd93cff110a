/*
 * Shows the notification settings screen and routes the user to a brand-specific page for granting
 * notification permission. onCreate makes the status bar transparent and inflates the layout. It
 * binds the title bar and the sleep and battery items to NotificationSettingClickListener
 * instances, each given this activity and a distinct int, and observes
 * DeviceInfoViewModel.lastDevice through NotificationSettingObserver.
 * startPermissionSettingActivity picks the target page from the phone brand and passes the device
 * name on as the "title" extra, which each target page reads into its title bar.
 */
package com.alnenix.health.notification;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.AppUtils;
import app.notification.NotificationSettingClickListener;
import app.notification.NotificationSettingObserver;
import app.profile.store.TrackedActivity;
import app.ui.DeviceInfoViewModel;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;
import com.alnenix.health.notification.phone.DefaultNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.HuaWeiNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.OppoNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.VivoNotificationPermissionSettingActivity;
import com.alnenix.health.notification.phone.XiaoMiNotificationPermissionSettingActivity;

public class NotificationSettingActivity extends TrackedActivity {

    /**
     * Public field, unlike the local sleep item, so code holding this activity can reach the
     * battery row after onCreate.
     */
    public SingleLineItemView batteryNotificationItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_notification_setting);
        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new NotificationSettingClickListener(this, 0));
        String title = getString(R.string.notification);
        titleView.titleView.setText(title);

        SingleLineItemView sleepNotificationItem = findViewById(R.id.sleep_notification_item_view);
        sleepNotificationItem.bind(0, R.string.sleep_notification, new NotificationSettingClickListener(this, 1));

        batteryNotificationItem = findViewById(R.id.battery_notification_item_view);
        batteryNotificationItem.bind(-1, R.string.battery_notification, new NotificationSettingClickListener(this, 2));

        // The observer is bound to this activity's lifecycle, so it stops receiving lastDevice
        // changes once the activity is destroyed.
        new ViewModelProvider(this).get(DeviceInfoViewModel.class).lastDevice.observe(this, new NotificationSettingObserver(this));
    }

    /**
     * Checks run in a fixed order: the "HUAWEI" brand, AppUtils.isXiaomiPhone, then the "OPPO" and
     * "VIVO" brands. The first match starts its page and returns, so later checks never run. Brand
     * matching ignores case; for example, a brand of "oppo" opens
     * OppoNotificationPermissionSettingActivity. The XiaoMi page alone is chosen through
     * AppUtils.isXiaomiPhone rather than the brand string.
     */
    public final void startPermissionSettingActivity(String deviceName) {
        String brand = Build.BRAND;
        Log.i("AlneNix", "Tools isHuaWeiPhone brand = " + brand);
        if (!TextUtils.isEmpty(brand) && "HUAWEI".equalsIgnoreCase(brand)) {
            Intent intent = new Intent(this, HuaWeiNotificationPermissionSettingActivity.class);
            intent.putExtra("title", deviceName);
            startActivity(intent);
            return;
        }
        if (AppUtils.isXiaomiPhone()) {
            Intent intent = new Intent(this, XiaoMiNotificationPermissionSettingActivity.class);
            intent.putExtra("title", deviceName);
            startActivity(intent);
            return;
        }
        Log.i("AlneNix", "Tools isOppoPhone brand = " + brand);
        if (!TextUtils.isEmpty(brand) && "OPPO".equalsIgnoreCase(brand)) {
            Intent intent = new Intent(this, OppoNotificationPermissionSettingActivity.class);
            intent.putExtra("title", deviceName);
            startActivity(intent);
            return;
        }
        Log.i("AlneNix", "Tools isVivoPhone brand = " + brand);
        if (!TextUtils.isEmpty(brand) && "VIVO".equalsIgnoreCase(brand)) {
            Intent intent = new Intent(this, VivoNotificationPermissionSettingActivity.class);
            intent.putExtra("title", deviceName);
            startActivity(intent);
            return;
        }
        // Fallback for an empty brand or any brand not matched above.
        Intent intent = new Intent(this, DefaultNotificationPermissionSettingActivity.class);
        intent.putExtra("title", deviceName);
        startActivity(intent);
    }
}
