/*
 * Sets up the heart-rate detail screen: a date action bar, and a tabbed ViewPager with day, week
 * and month pages at indices 0, 1 and 2. When the selected page changes, getSelectedTime reads
 * that page's current time from its fragment's presenter, and the date text is redrawn for that
 * tab. On creation, a device sync is requested when a device is connected, throttled through the
 * presenter's last-sync time. onDestroy releases the presenter.
 */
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

import app.heartrate.week.HeartRateWeekFragment;

import app.link.DeviceConnectionManager;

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

public class HeartRateDetailActivity extends TrackedActivity
    implements HeartRateDetailView
{

    public WithDateActionBarView dateActionBar;
    public DetailChartController presenter;
    /**
     * Starts at 0, which is the day page, so the initial onPageSelected(0), if it fires, changes
     * nothing.
     */
    public int currentTab = DEFAULT_VALUE;
    public static final int DEFAULT_VALUE = 0;
    public HeartRateDayFragment dayFragment;
    public HeartRateWeekFragment weekFragment;
    public HeartRateWeekFragment monthFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_detail);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        dateActionBar = findViewById(R.id.title_view);
        presenter = new DetailChartController(this);
        dateActionBar.showBackButton();
        dateActionBar.backView.setOnClickListener(new HeartRateDetailClickListener(this, 0));
        String title = getString(R.string.heart_rate_detail);
        dateActionBar.titleView.setText(title);
        dateActionBar.containerView.setOnClickListener(new HeartRateDetailClickListener(this, 1));
        dateActionBar.setRightIcon(R.drawable.icon_info, new HeartRateDetailClickListener(
                this,
                2));
        // The start of the day for argument 0 is shown as the first date text; it is narrowed to
        // int for the formatter.
        Long time = DateUtils.getDayStartTimeInSeconds(DEFAULT_VALUE);
        String dateText = DateUtils.formatDateDashed(time.intValue());
        LogUtils.logWithTag("HeartRateDetailActivity updateDateText dateText = ", dateText,
                "test_bluetooth");
        dateActionBar.dateView.setText(dateText);

        TabLayout tabLayout = findViewById(R.id.tabs);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The order in which pages are added fixes the tab indices that getSelectedTime switches
        // on: day 0, week 1, month 2.
        ArrayList<Fragment> fragments = new ArrayList<>(3);

        long defaultTime = DateUtils.getDayStartTimeInSeconds(DEFAULT_VALUE);

        HeartRateDayFragment dayStatisticsFragment = new HeartRateDayFragment();
        Bundle fragmentData = new Bundle();
        // The day fragment gets its start time through the "time" argument, while the week and
        // month fragments are built by newInstance with 1 and 2.
        fragmentData.putLong("time", defaultTime);
        dayStatisticsFragment.setArguments(fragmentData);
        dayFragment = dayStatisticsFragment;
        fragments.add(dayStatisticsFragment);

        HeartRateWeekFragment weekStatisticsFragment =
            HeartRateWeekFragment.newInstance(1);
        weekFragment = weekStatisticsFragment;
        fragments.add(weekStatisticsFragment);

        HeartRateWeekFragment monthStatisticsFragment =
            HeartRateWeekFragment.newInstance(2);
        monthFragment = monthStatisticsFragment;
        fragments.add(monthStatisticsFragment);

        TimeRangePagerAdapter timeRangePagerAdapter = new TimeRangePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(timeRangePagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageSelected(int position)
            {
                LogInfoInt.logInfo("HeartRateDetailActivity onPageSelected position = ", position,
                    "test_bluetooth");
                // The date text is redrawn only on a real tab change; selecting the current tab
                // again does nothing.
                if (currentTab != position) {
                    currentTab = position;
                    long time = getSelectedTime();
                    HealthUtils2.updateDateText(time,
                        currentTab, dateActionBar);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutMarginHelper.applyTabMargins(tabLayout);

        if (!DeviceConnectionManager.instance.isConnected()) {
            Log.i("test_bluetooth", "HeartRateDetailPresenter requestHeartRateData is not connected!");
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            Log.i("test_bluetooth", "HeartRateDetailPresenter requestHeartRateData mLastSyncTimeInMillis = "
                    + presenter.lastSyncTimeInMillis + ", currentTimeMillis = " + currentTimeMillis);
            // Throttle sync requests to at most one every two seconds
            if (currentTimeMillis - presenter.lastSyncTimeInMillis >= 2000L) {
                // Storing the time here starts the next throttle window; for example, with a last
                // sync at 10000 ms, a request at 11500 ms is skipped (1500 < 2000) and one at
                // 12000 ms goes through.
                presenter.lastSyncTimeInMillis = currentTimeMillis;
                Log.i("test_bluetooth", "HeartRateDetailPresenter requestHeartRateData");
                DeviceDataSyncService.syncByTypes(2);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        presenter.release();
    }

    /**
     * Returns the time held by the selected page's presenter, so that fragment's presenter must
     * already be set. The day page's presenter is cast to HeartRateDayPresenter and its
     * repository's dayStartTime is read. Any other tab value falls back to the start of the day
     * for argument 0.
     */
    public long getSelectedTime()
    {
        switch (currentTab) {
            case 0:
                return ((HeartRateDayPresenter) this.dayFragment.presenter).repository.dayStartTime;
            case 1:
                return this.weekFragment.presenter.selectedTime;
            case 2:
                return this.monthFragment.presenter.selectedTime;
        }
        return DateUtils.getDayStartTimeInSeconds(DEFAULT_VALUE);
    }
}
