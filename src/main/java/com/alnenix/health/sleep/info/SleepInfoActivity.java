/*
 * Shows the sleep info menu: a title bar and five single-line rows for monitor, score, stage,
 * heart rate and statistics. Each clickable element gets its own SleepInfoClickListener built with
 * this activity and a distinct integer. The title uses 0 and the rows use 1 to 5, and that integer
 * is the only thing that tells the listeners apart here.
 */
package com.alnenix.health.sleep.info;

import android.os.Bundle;
import android.view.View;

import app.bluetooth.AppUtils;

import app.profile.store.TrackedActivity;

import sleepinfo.SleepInfoClickListener;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;

public class SleepInfoActivity extends TrackedActivity {
    public static final int INITIAL_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_sleep_info);

        View statusBarView = findViewById(R.id.status_bar_view);
        AppUtils.setViewHeightToStatusBar(statusBarView);

        TitleView titleView = findViewById(R.id.title_view);
        // The title passes the literal 0, which is the same value as INITIAL_VALUE.
        titleView.setOnClickListener(new SleepInfoClickListener(this, 0));

        String title = getString(R.string.sleep_info);
        titleView.titleView.setText(title);


        SingleLineItemView monitor = findViewById(R.id.monitor_item_view);
        // Every row passes -1 as bind's first argument and differs only in its label resource and
        // listener code.
        monitor.bind(-1, R.string.sleep_monitor, new SleepInfoClickListener(this, 1));

        SingleLineItemView score = findViewById(R.id.score_item_view);
        score.bind(-1, R.string.sleep_score, new SleepInfoClickListener(this, 2));

        SingleLineItemView stage = findViewById(R.id.stage_item_view);
        stage.bind(-1, R.string.sleep_stage, new SleepInfoClickListener(this, 3));

        SingleLineItemView heartRate = findViewById(R.id.heart_rate_item_view);
        heartRate.bind(-1, R.string.sleep_heart_rate, new SleepInfoClickListener(this, 4));

        SingleLineItemView statistics = findViewById(R.id.statistics_item_view);
        statistics.bind(-1, R.string.sleep_statistics, new SleepInfoClickListener(this, 5));


    }

}
