/*
 * Shows a two-step guide for enabling notification permission on the
 * activity_xiaomi_notification_permission_setting layout. The device name from the "title" extra
 * fills the title bar and is formatted into the first line. In each step, a content text holds a
 * tappable "to set" part built by ClickableTextFactory that fires a XiaoMiPermissionAction for
 * this activity, and a guide image follows. The step's index, 0 or 1, is the only difference
 * between the two actions.
 */
package com.alnenix.health.notification.phone;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import app.notification.permission.ClickableTextFactory;
import app.notification.permission.XiaoMiPermissionAction;
import app.profile.store.TrackedActivity;
import app.ui.click.ViewClickHandler;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class XiaoMiNotificationPermissionSettingActivity extends TrackedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_xiaomi_notification_permission_setting);
        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);
        AppUtils.setWhiteBackground(statusBarView);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ViewClickHandler(this));
        String title = getIntent().getStringExtra("title");
        titleView.titleView.setText(title);

        TextView firstLineTitleView = findViewById(R.id.first_line_title_tv);
        firstLineTitleView.setText(getString(R.string.notification_permission_setting_title_xiaomi, title));

        TextView contentTextView = findViewById(R.id.content_tv);
        // Lets the clickable part of the text receive taps; content_tv2 repeats this below.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setText(ClickableTextFactory.create(
                getString(R.string.notification_permission_setting_content1_xiaomi),
                getString(R.string.notification_permission_setting_to_set),
                new XiaoMiPermissionAction(this, 0)));

        ImageView imageView = findViewById(R.id.thumb_iv);
        // Both steps show the same drawable, notification_permission_setting_xiaomi; only their
        // texts and action indexes differ.
        imageView.setImageResource(R.drawable.notification_permission_setting_xiaomi);

        // Second step: looked up from the slots that only this two-step layout provides.
        TextView contentTextView2 = findViewById(R.id.content_tv2);
        contentTextView2.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView2.setText(ClickableTextFactory.create(
                getString(R.string.notification_permission_setting_content2_xiaomi),
                getString(R.string.notification_permission_setting_to_set),
                new XiaoMiPermissionAction(this, 1)));

        ImageView imageView2 = findViewById(R.id.thumb_iv2);
        imageView2.setImageResource(R.drawable.notification_permission_setting_xiaomi);
    }
}
