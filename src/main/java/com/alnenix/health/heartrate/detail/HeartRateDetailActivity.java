package com.alnenix.health.heartrate.detail;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.bluetooth.LogUtils;

import app.heartrate.HeartRateDetailClickListener;
import app.heartrate.HeartRateDetailView;

import app.health.heartrate.HeartRateDayFragment;
import app.health.heartrate.HeartRateDayPresenter;

import app.heartrate.statistics.HeartRateStatisticsFragment;
import app.heartrate.statistics.HeartRateStatisticsPresenter;

import app.link.DeviceConnectionManager;

import app.log.LogBuilderUtils;

import app.profile.store.TrackedActivity;

import app.sport.DetailChartController;

import app.ui.TabLayoutMarginHelper;
import app.ui.TimeRangePagerAdapter;

import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.google.android.material.tabs.TabLayout;
import com.alnenix.health.R;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;
import com.alnenix.health.sync.DeviceDataSyncService;

import java.util.ArrayList;

/**
 * Hosts three pages in tab order: day (0), week (1), month (2). getSelectedTime relies on this
 * order.
 */
public class HeartRateDetailActivity extends TrackedActivity
    implements HeartRateDetailView
{

    public WithDateActionBarView actionBar;
    public DetailChartController presenter;
    /**
     * Starts at 0 to match the page the ViewPager shows first.
     */
    public int currentTab = DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = 0;
    public HeartRateDayFragment mHeartRateDayFragment;
    public HeartRateStatisticsFragment mHeartRateWeekFragment;
    public HeartRateStatisticsFragment mHeartRateMonthFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_detail);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        actionBar = findViewById(R.id.title_view);
        presenter = new DetailChartController(this);
        actionBar.showBackButton();
        actionBar.backView.setOnClickListener(new HeartRateDetailClickListener(this, 0));
        String title = getString(R.string.heart_rate_detail);
        actionBar.titleText.setText(title);
        actionBar.dateSelectView.setOnClickListener(new HeartRateDetailClickListener(this, 1));
        actionBar.setRightIcon(R.drawable.icon_info, new HeartRateDetailClickListener(
                this,
                2));
        // formatDateDashed takes an int, so the day-start seconds are narrowed with intValue().
        Long time = DateUtils.getDayStartTimeInSeconds(DEFAULT_VALUE);
        String dateText = DateUtils.formatDateDashed(time.intValue());
        LogUtils.log("HeartRateDetailActivity updateDateText dateText = ", dateText,
                "test_bluetooth");
        actionBar.dateText.setText(dateText);

        TabLayout tabLayout = findViewById(R.id.tabs);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The order of adds here is the tab order.
        ArrayList<Fragment> fragments = new ArrayList<>(3);

        long defaultTime = DateUtils.getDayStartTimeInSeconds(DEFAULT_VALUE);

        HeartRateDayFragment dayStatisticsFragment = new HeartRateDayFragment();
        Bundle fragmentData = new Bundle();
        // The day fragment gets its start time under "time". The week and month fragments come
        // from newInstance with 1 and 2.
        fragmentData.putLong("time", defaultTime);
        dayStatisticsFragment.k0(fragmentData);
        mHeartRateDayFragment = dayStatisticsFragment;
        fragments.add(dayStatisticsFragment);

        HeartRateStatisticsFragment weekStatisticsFragment =
            HeartRateStatisticsFragment.newInstance(1);
        mHeartRateWeekFragment = weekStatisticsFragment;
        fragments.add(weekStatisticsFragment);

        HeartRateStatisticsFragment monthStatisticsFragment =
            HeartRateStatisticsFragment.newInstance(2);
        mHeartRateMonthFragment = monthStatisticsFragment;
        fragments.add(monthStatisticsFragment);

        TimeRangePagerAdapter timeRangePagerAdapter = new TimeRangePagerAdapter(t(), fragments);
        viewPager.setAdapter(timeRangePagerAdapter);
        viewPager.b(new ViewPager.j_2(){
            @Override
            public void c(int position)
            {
                LogInfoInt.log("HeartRateDetailActivity onPageSelected position = ", position,
                    "test_bluetooth");
                // A repeat call for the current tab is ignored, so the date text is rebuilt only
                // on a real tab change.
                if (currentTab != position) {
                    currentTab = position;
                    // currentTab must be updated before this call, because getSelectedTime
                    // switches on it.
                    long time = getSelectedTime();
                    HealthUtils2.updateDateText(time,
                        currentTab, actionBar);
                }
            }

            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void b(int state)
            {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutMarginHelper.applyTabMargins(tabLayout);

        // A sync is requested only while a device is connected; otherwise this only logs.
        if (!DeviceConnectionManager.instance.isConnected()) {
            Log.i("test_bluetooth", "HeartRateDetailPresenter requestHeartRateData is not connected!");
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            LogBuilderUtils.log(androidx.activity.result.a_2.a("HeartRateDetailPresenter requestHeartRateData mLastSyncTimeInMillis = ")
                    .append(presenter.lastSyncTimeInMillis), ", currentTimeMillis = ", currentTimeMillis, "test_bluetooth");
            // Throttle sync requests to at most one every two seconds
            if (currentTimeMillis - presenter.lastSyncTimeInMillis >= 2000L) {
                // The timestamp is stored before the request. With a last value of 10000 ms, a
                // call at 11500 ms is skipped and a call at 12000 ms fires.
                presenter.lastSyncTimeInMillis = currentTimeMillis;
                Log.i("test_bluetooth", "HeartRateDetailPresenter requestHeartRateData");
                DeviceDataSyncService.requestSync(2);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is released last.
        presenter.release();
    }

    /**
     * Returns the time held by the presenter of the current tab's fragment, and the casts assume
     * those presenter types. Any other tab index falls back to today's start.
     */
    public long getSelectedTime()
    {
        switch (currentTab) {
            case 0:
                return ((HeartRateDayPresenter)this.mHeartRateDayFragment.presenter)
                        .data.time;
            case 1:
                return ((HeartRateStatisticsPresenter)this.mHeartRateWeekFragment.presenter)
                        .data.time;
            case 2:
                return ((HeartRateStatisticsPresenter)this.mHeartRateMonthFragment.presenter)
                        .data.time;
        }
        return DateUtils.getDayStartTimeInSeconds(DEFAULT_VALUE);
    }
}
