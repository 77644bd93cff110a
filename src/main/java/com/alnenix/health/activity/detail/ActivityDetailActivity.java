/*
 * Shows the activity detail screen. It makes the status bar transparent and sizes a spacer view to
 * the status bar height. It then wires the title bar's back button and title, and places an
 * ActivityFragment in the fragment_fl container with the start of the day, in seconds, under the
 * "time" argument key.
 */
package com.alnenix.health.activity.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityFragment;
import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.profile.store.TrackedActivity;
import app.ui.click.ViewClickHandler;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class ActivityDetailActivity extends TrackedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_activity_detail);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = findViewById(R.id.title_view);
        // TitleView's setOnClickListener attaches only to the back icon, so this handler fires on
        // back taps and not on the whole bar.
        titleView.setOnClickListener(new ViewClickHandler(this));
        titleView.titleView.setText(getString(R.string.activity_detail));


        // 用Fragment页面作为容器容纳 图表页面
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        long startTimeInSeconds = DateUtils.getDayStartTimeInSeconds(0);
        Fragment fragment = new ActivityFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("time", startTimeInSeconds);
        fragment.setArguments(arguments);

        // replace swaps out whatever fragment already sits in fragment_fl, so running onCreate
        // again does not stack a second chart fragment.
        fragmentTransaction.replace(R.id.fragment_fl, fragment);
        fragmentTransaction.commit();
    }
}
