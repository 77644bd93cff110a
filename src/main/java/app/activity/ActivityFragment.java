/*
 * Hosts a three-page ViewPager (one ActivityDayFragment, then two ActivityWeekFragment pages made
 * with arguments 1 and 2) under a WithDateActionBarView title, and keeps the title's date text in
 * step with the page shown. When the page changes, the date is read back from that page's
 * presenter repository. Dates picked in the DateNavigator reach ActivityPresenter.onBytes, which
 * uses currentPage and the three page fields here to pick which page to reload. titleView must be
 * assigned before the presenter is built, because the presenter's constructor hands titleView to
 * its DateNavigator.
 */
package app.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.activityday.ActivityDayFragment;
import app.activityday.ActivityDayPresenterImpl;
import activity.week.ActivityWeekFragment;
import activity.week.ActivityWeekPresenter;
import app.bluetooth.DateUtils;
import app.ui.click.ViewClickHandler;
import app.link.DeviceConnectionManager;
import app.progress.ProgressListener;
import app.ui.TabLayoutMarginHelper;
import app.ui.TimeRangePagerAdapter;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.google.android.material.tabs.TabLayout;
import com.alnenix.health.R;
import com.alnenix.health.common.withdateactionbar.DateNavigator;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;
import com.alnenix.health.sync.DeviceDataSyncService;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends Fragment implements ActivityView {
    /**
     * Created in onCreateView; onHiddenChanged reads its dateNavigator and onViewCreated reads and
     * writes its lastSyncTime.
     */
    public ActivityPresenter presenter;

    /**
     * The three page fields hold pager positions 0, 1 and 2; onPageSelected and
     * ActivityPresenter.onBytes both switch on that position, so the order they are added to the
     * pager must stay the same.
     */
    public ActivityDayFragment activityDataFragment;
    public ActivityWeekFragment sportFragment;
    public ActivityWeekFragment sleepFragment;

    /**
     * Starts at 0 to match the pager's first page, so a first onPageSelected(0) is treated as no
     * change and leaves the title alone.
     */
    public int currentPage = 0;

    public WithDateActionBarView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
            Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_activity, parent, false);

        titleView = (WithDateActionBarView)view.findViewById(R.id.title_view);
        String titleString = getString(R.string.activity);
        titleView.titleView.setText(titleString);
        // A click anywhere on the title container goes to a ViewClickHandler that is given this
        // fragment.
        ViewClickHandler iconClickListener = new ViewClickHandler(this);
        titleView.containerView.setOnClickListener(iconClickListener);
        long time = DateUtils.getDayStartTimeInSeconds(0);
        HealthUtils2.updateDateText(time, currentPage, titleView);

        // Must stay after titleView is assigned, since the ActivityPresenter constructor reads
        // titleView from this fragment.
        presenter = new ActivityPresenter(this);

        TabLayout tabs = view.findViewById(R.id.tabs);
        ViewPager viewPager = view.findViewById(R.id.viewpager);

        // Pagers
        List<Fragment> fragments = new ArrayList<>(3);
        long timeInSeconds = DateUtils.getDayStartTimeInSeconds(0);
        ActivityDayFragment dayFragment = new ActivityDayFragment();
        Bundle arguments = new Bundle();
        // The day page gets its starting day under the "time" key, the same day start shown in the
        // title above.
        arguments.putLong("time", timeInSeconds);
        dayFragment.setArguments(arguments);
        activityDataFragment = dayFragment;
        fragments.add(activityDataFragment);
        sportFragment = ActivityWeekFragment.newInstance(1);
        fragments.add(sportFragment);
        sleepFragment = ActivityWeekFragment.newInstance(2);
        fragments.add(sleepFragment);
        // The child fragment manager is used, so the three pages live inside this fragment.
        final PagerAdapter pagerAdapter = new TimeRangePagerAdapter(getChildFragmentManager(),
                fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                LogInfoInt.logInfo("ActivityFragment onPageSelected position = ", i, "test_bluetooth");
                // Selecting the page that is already current does nothing, so the title is only
                // rewritten on a real switch.
                if (currentPage != i) {
                    currentPage = i;
                    long timeInSeconds;
                    // Each page keeps its own date in its presenter's repository, so switching
                    // back to a page shows that page's last date, not one shared date. The casts
                    // need each page's presenter to be of the type named here.
                    switch (i) {
                        case 0:
                            timeInSeconds = ((ActivityDayPresenterImpl) activityDataFragment.presenter).repository.startTime;
                            break;
                        case 1:
                            timeInSeconds = ((ActivityWeekPresenter) sportFragment.presenter).repository.currentDayTime;
                            break;
                        case 2:
                            timeInSeconds = ((ActivityWeekPresenter) sleepFragment.presenter).repository.currentDayTime;
                            break;
                        // Any position other than the three pages falls back to the same day start
                        // used when the view was built.
                        default:
                            timeInSeconds = DateUtils.getDayStartTimeInSeconds(0);
                            break;
                    }
                    HealthUtils2.updateDateText(timeInSeconds, currentPage, titleView);
                }
            }
        });

        // The tabs get their titles and their selection from the pager's adapter.
        tabs.setupWithViewPager(viewPager);
        TabLayoutMarginHelper.applyTabMargins(tabs);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityDataFragment.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding does work here; becoming visible again does nothing. When hidden and the
        // navigator's d is set, d() is called and the down-triangle drawable is passed to
        // onPercent to reset the end icon.
        if (hidden) {
            DateNavigator dateNavigator = presenter.dateNavigator;
            if (dateNavigator.d != null) {
                dateNavigator.d();
                ((ProgressListener) dateNavigator.c).onPercent(R.drawable.icon_home_triangle_down);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ActivityPresenter activityPresenter = presenter;
        // With no device connected, no sync is requested; the method only logs.
        if (!DeviceConnectionManager.instance.isConnected()) {
            Log.i("test_bluetooth", "ActivityPresenter requestActivityData is not connected!");
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            Log.i("test_bluetooth", "ActivityPresenter requestActivityData mLastSyncTimeInMillis = "
                    + activityPresenter.lastSyncTime + ", currentTimeMillis = " + currentTimeMillis);
            // Requests less than 2000 ms after the last one are dropped. For example, with
            // lastSyncTime 10000 and now 11500 the gap is 1500 and nothing is sent; at 12000 the
            // gap is 2000 and the sync goes out. lastSyncTime starts at 0, so the first call
            // always passes.
            if (currentTimeMillis - activityPresenter.lastSyncTime >= 2000L) {
                activityPresenter.lastSyncTime = currentTimeMillis;
                Log.i("test_bluetooth", "ActivityPresenter requestActivityData");
                DeviceDataSyncService.syncByTypes(1, 6, 7);
            }
        }
    }
}
