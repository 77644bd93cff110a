/*
 * Builds a frame that inflates the account_info_item_view layout into itself and, once inflation
 * finishes, exposes its header image and user name text as public fields for callers to fill. It
 * also hands the layout's status_bar_view to AppUtils.setViewHeightToStatusBar.
 */
package com.alnenix.health.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bluetooth.AppUtils;

import com.alnenix.health.R;

public class AccountInfoItemView extends FrameLayout {

    /**
     * Assigned only in onFinishInflate, so this field and userNameText stay null until that method
     * has run.
     */
    public ImageView headerImage;
    public TextView userNameText;

    public AccountInfoItemView(@NonNull Context context) {
        this(context, null);
    }

    public AccountInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(
                R.layout.account_info_item_view,
                this,
                true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ImageView backgroundImage = findViewById(R.id.bg_iv);
        headerImage = findViewById(R.id.header_iv);
        userNameText = findViewById(R.id.user_name_tv);
        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);
    }

}
