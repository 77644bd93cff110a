/*
 * Shows the HuaWei step for enabling notification permission on the shared
 * activity_notification_permission_setting layout. The device name from the "title" extra fills
 * the title bar and the formatted first line. The content text gets a tappable "to set" part from
 * ClickableTextFactory with a SetFinishedCallback. The guide image keeps its layout size, since
 * only the default page resizes it.
 */
package com.alnenix.health.notification.phone;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import app.notification.permission.ClickableTextFactory;
import app.profile.store.TrackedActivity;
import app.ui.callback.SetFinishedCallback;
import app.ui.click.ViewClickHandler;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class HuaWeiNotificationPermissionSettingActivity extends TrackedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_notification_permission_setting);
        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);
        AppUtils.setWhiteBackground(statusBarView);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ViewClickHandler(this));
        // This is the device name that NotificationSettingActivity passes in; it is null if the
        // extra is absent.
        String title = getIntent().getStringExtra("title");
        titleView.titleView.setText(title);

        TextView firstLineTitleView = findViewById(R.id.first_line_title_tv);
        firstLineTitleView.setText(getString(R.string.notification_permission_setting_title_huawei, title));

        TextView contentTextView = findViewById(R.id.content_tv);
        // Needed so the clickable part of the created text reacts to taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setText(ClickableTextFactory.create(
                getString(R.string.notification_permission_setting_content_huawei),
                getString(R.string.notification_permission_setting_to_set),
                new SetFinishedCallback(this)));

        // Reuses thumb_iv from the shared layout and swaps only the picture.
        ImageView imageView = findViewById(R.id.thumb_iv);
        imageView.setImageResource(R.drawable.notification_permission_setting_huawei);
    }
}
