/*
 * Blood oxygen detail screen with a ViewPager of three tabs (day, week and month) under a date
 * action bar. The day fragment gets the day start time as its "time" argument. Week and month are
 * the same fragment class, told apart by the argument to newInstance. When the page changes, the
 * time chosen inside the new page's fragment is read through getSelectedDayTime and written into
 * the action bar's date text. On creation, if a device is connected, it asks DeviceDataSyncService
 * to sync, at most once per 2 seconds, using the controller's lastSyncTimeInMillis as the
 * throttle.
 */
package com.alnenix.health.bloodoxygen.detail;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.bluetooth.AppUtils;
import app.bluetooth.DateUtils;
import app.link.DeviceConnectionManager;
import app.profile.store.TrackedActivity;
import app.sport.DetailChartController;
import app.ui.TabLayoutMarginHelper;
import app.ui.TimeRangePagerAdapter;
import app.util.HealthUtils2;

import bloodoxygen.BloodOxygenDayFragment;

import app.bloodoxygen2.BloodOxygenWeekFragment;

import app.bloodoxygen.BloodOxygenDetailView;
import app.bloodoxygen.detail.ActionClickListener;

import com.google.android.material.tabs.TabLayout;
import com.alnenix.health.R;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;
import com.alnenix.health.sync.DeviceDataSyncService;

import java.util.ArrayList;

/**
 * 血氧详情页面
 */
public class BloodOxygenDetailActivity extends TrackedActivity implements BloodOxygenDetailView {

    public WithDateActionBarView dateActionBar; // actionBar View 层

    public DetailChartController presenter;
    public BloodOxygenDayFragment dayFragment;
    public BloodOxygenWeekFragment weekFragment;
    public BloodOxygenWeekFragment monthFragment;

    /**
     * Index of the page being shown: 0 day, 1 week, 2 month. getSelectedDayTime switches on this
     * value.
     */
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_detail);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        dateActionBar = findViewById(R.id.title_view);

        presenter = new DetailChartController(this);

        dateActionBar.showBackButton();
        // Each ActionClickListener gets a different code, 0, 1 or 2, so one listener class can
        // tell back, date container and info icon taps apart.
        dateActionBar.backView.setOnClickListener(new ActionClickListener(this, 0));
        dateActionBar.titleView.setText(getString(R.string.blood_oxygen_detail));
        dateActionBar.containerView.setOnClickListener(new ActionClickListener(this, 1));
        dateActionBar.setRightIcon(R.drawable.icon_info, new ActionClickListener(this, 2));

        // The first date text is the day start, which matches the day page shown first.
        String dateText = DateUtils.formatDateDashed((int) DateUtils.getDayStartTimeInSeconds(0));
        Log.i("test_bluetooth", "BloodOxygenDetailActivity updateDateText dateText = " + dateText);
        dateActionBar.dateView.setText(dateText);

        TabLayout tabLayout = findViewById(R.id.tabs);
        ViewPager viewPager = findViewById(R.id.viewpager);

        ArrayList<Fragment> fragmentList = new ArrayList<>(3);
        long startTimeInSeconds = DateUtils.getDayStartTimeInSeconds(0);
        BloodOxygenDayFragment dayFragment = new BloodOxygenDayFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("time", startTimeInSeconds);
        dayFragment.setArguments(arguments);
        // The field is set as well as the list entry, because getSelectedDayTime reads the day
        // fragment through this field.
        this.dayFragment = dayFragment;
        fragmentList.add(dayFragment);

        // The arguments 1 and 2 line up with the week and month page indexes used in
        // getSelectedDayTime.
        weekFragment = BloodOxygenWeekFragment.newInstance(1);
        fragmentList.add(weekFragment);

        monthFragment = BloodOxygenWeekFragment.newInstance(2);
        fragmentList.add(monthFragment);

        TimeRangePagerAdapter fragmentAdapter = new TimeRangePagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 滑动页面时
             * @param position int
             */
            @Override
            public void onPageSelected(int position) {
                Log.i("test_bluetooth", "BloodOxygenDetailActivity onPageSelected position = " + position);
                // The guard means only a real change of page updates currentPosition and rewrites
                // the date text.
                if (currentPosition != position) {
                    currentPosition = position;

                    // 滑到对应位置column获取对应position的eTime
                    long selectedDayTime = getSelectedDayTime();

                    HealthUtils2.updateDateText(selectedDayTime, currentPosition, dateActionBar);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        TabLayoutMarginHelper.applyTabMargins(tabLayout);

        // 请求血氧数据，2秒内不重复请求
        DetailChartController presenter = this.presenter;
        if (!DeviceConnectionManager.instance.isConnected()) {
            Log.i("test_bluetooth", "BloodOxygenDetailPresenter requestBloodOxygenData is not connected!");
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            Log.i("test_bluetooth", "BloodOxygenDetailPresenter requestBloodOxygenData mLastSyncTimeInMillis = "
                    + presenter.lastSyncTimeInMillis + ", currentTimeMillis = " + currentTimeMillis);
            // Example: if the last sync was at 10 000 ms and now is 11 500 ms, the gap is 1 500,
            // under 2 000, so nothing is sent. At 12 000 ms the request goes out and the stamp
            // becomes 12 000.
            if (currentTimeMillis - presenter.lastSyncTimeInMillis >= 2000L) {
                // The stamp is updated before the sync call, so a sync that fails still blocks
                // another request for the next 2 seconds.
                presenter.lastSyncTimeInMillis = currentTimeMillis;
                Log.i("test_bluetooth", "BloodOxygenDetailPresenter requestBloodOxygenData");
                DeviceDataSyncService.syncByTypes(9);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the controller that onCreate created for this activity instance.
        presenter.release();
    }

    /**
     * Returns the chosen time for the current page. The day page asks its presenter; week and
     * month read chosenTime from their presenter's repository; any other index falls back to the
     * day start. It reads the fragments' presenters directly, so they must already be set up when
     * a page change arrives.
     */
    public long getSelectedDayTime() {
        long selectedDayTime;
        switch (currentPosition) {
            case 0:
                selectedDayTime = dayFragment.presenter.getSelectedDayTime();
                break;
            case 1:
                selectedDayTime = weekFragment.presenter.repository.chosenTime;
                break;
            case 2:
                selectedDayTime = monthFragment.presenter.repository.chosenTime;
                break;
            default:
                selectedDayTime = DateUtils.getDayStartTimeInSeconds(0);
                break;
        }
        return selectedDayTime;
    }
}
