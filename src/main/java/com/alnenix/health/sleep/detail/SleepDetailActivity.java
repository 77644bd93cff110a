/*
 * Hosts the day sleep page. It sets up a transparent status bar and a title, picks the title from
 * the "type" extra, and passes the "time" and "type" extras to a new SleepDayFragment placed in
 * the fragment_fl container.
 */
package com.alnenix.health.sleep.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.bluetooth.AppUtils;

import app.profile.store.TrackedActivity;

import app.sleep.day.SleepDayFragment;

import app.ui.click.ViewClickHandler;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

//睡眠 - 日、单次睡眠
public class SleepDetailActivity extends TrackedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_activity_detail);

        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new ViewClickHandler(this));
        // A missing "type" defaults to 1. The value 1 selects the normal-sleep title, and any
        // other value, for example 2, selects the little-sleep title.
        int type = getIntent().getIntExtra("type", 1);
        String title;
        if (type == 1) {
            title = HealthUtils2.appContext.getString(R.string.sleep_type_normal_detail);
        } else {
            title = HealthUtils2.appContext.getString(R.string.sleep_type_little_detail);
        }
        titleView.titleView.setText(title);

        backgroundView = findViewById(R.id.bg_iv);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A missing "time" extra reaches the fragment as -1.
        long time = getIntent().getLongExtra("time", -1);
        SleepDayFragment dayFragment = new SleepDayFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        bundle.putInt("type", type);
        dayFragment.setArguments(bundle);
        // replace removes whatever fragment is in fragment_fl before adding this one. commit
        // schedules the change rather than running it at once.
        transaction.replace(R.id.fragment_fl, dayFragment);
        transaction.commit();
    }


    /**
     * Assigned in onCreate and kept public, so other code holding the activity can reach the
     * background image view.
     */
    public View backgroundView;
}
