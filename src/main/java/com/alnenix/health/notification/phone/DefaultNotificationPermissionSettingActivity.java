/*
 * Shows the generic step for enabling notification permission. The title bar and first line carry
 * the device name from the "title" extra, the content text holds a tappable "to set" part built by
 * ClickableTextFactory with a SetFinishedCallback for this activity, and a guide image sits below.
 * Unlike the HuaWei page, which shares this layout, it resizes that image from dimension
 * resources.
 */
package com.alnenix.health.notification.phone;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import app.notification.permission.ClickableTextFactory;
import app.profile.store.TrackedActivity;
import app.ui.callback.SetFinishedCallback;
import app.ui.click.ViewClickHandler;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class DefaultNotificationPermissionSettingActivity extends TrackedActivity {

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
        // getStringExtra returns null when the caller left the extra out.
        String title = getIntent().getStringExtra("title");
        titleView.titleView.setText(title);

        TextView firstLineTitleView = findViewById(R.id.first_line_title_tv);
        firstLineTitleView.setText(getString(R.string.notification_permission_setting_title_default, title));

        TextView contentTextView = findViewById(R.id.content_tv);
        // Set so that clickable spans in the text from ClickableTextFactory receive taps; a
        // TextView without a movement method ignores them.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setText(ClickableTextFactory.create(
                getString(R.string.notification_permission_setting_content_default),
                getString(R.string.notification_permission_setting_to_set),
                new SetFinishedCallback(this)));
        ImageView thumbImageView = findViewById(R.id.thumb_iv);
        // The cast requires thumb_iv's parent in this layout to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumbImageView.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.notification_permission_setting_thumb_height);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.notification_permission_setting_thumb_marginBottom);
        thumbImageView.setLayoutParams(layoutParams);
        thumbImageView.setImageResource(R.drawable.notification_permission_setting_default);
    }
}
