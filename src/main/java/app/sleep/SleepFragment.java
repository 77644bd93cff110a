/*
 * Hosts the sleep screen: a title bar with date and info actions, and a ViewPager with day, week
 * and month pages tied to a TabLayout. onCreateView must run first, because it creates the
 * DetailChartController that onViewCreated, onDestroy and setMenuVisibility use. When the page
 * changes, selectedTab is updated and the title's date text is refreshed from the matching page's
 * presenter through getSelectedTime. onViewCreated asks the sync service for device data when a
 * device is connected, throttled by the presenter's lastSyncTimeInMillis.
 */
package app.sleep;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.progress.ProgressListener;
import app.bluetooth.DateUtils;
import app.link.DeviceConnectionManager;
import app.sleep.day.SleepDayFragment;
import app.sleep.day.SleepDayPresenterImpl;
import app.sollalix.SollaLixFragment;
import app.sollalix.SollaLixPresenter;
import app.sport.DetailChartController;
import app.ui.TabLayoutMarginHelper;
import app.ui.TimeRangePagerAdapter;
import app.util.HealthUtils2;

import com.google.android.material.tabs.TabLayout;
import com.alnenix.health.R;
import com.alnenix.health.common.withdateactionbar.DateNavigator;
import com.alnenix.health.common.withdateactionbar.WithDateActionBarView;
import com.alnenix.health.sync.DeviceDataSyncService;

import java.util.ArrayList;

public class SleepFragment extends Fragment implements SleepView {
   public DetailChartController presenter;
   public SleepDayFragment dayFragment;
   public SollaLixFragment monthFragment;
   /**
    * Index of the visible page: 0 is day, 1 is week and 2 is month, matching the order in which
    * onCreateView adds the pages.
    */
   public int selectedTab = 0;
   public SollaLixFragment weekFragment;
   public WithDateActionBarView titleView;

   public void onDestroy() {
      super.onDestroy();
      // The presenter is released with the fragment, which assumes onCreateView already created
      // it.
      this.presenter.release();
   }

   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      DetailChartController sleepPresenter = this.presenter;
      // Without a connected device the method only logs, and no sync is requested.
      if (!DeviceConnectionManager.instance.isConnected()) {
         Log.i("test_bluetooth", "SleepPresenter requestSleepData is not connected!");
      } else {
         long currentTimeMillis = System.currentTimeMillis();
         Log.i("test_bluetooth", "SleepPresenter requestSleepData mLastSyncTimeInMillis = "
                 + sleepPresenter.lastSyncTimeInMillis + ", currentTimeMillis = " + currentTimeMillis);
         // Throttle sync requests to at most one every two seconds
         if (currentTimeMillis - sleepPresenter.lastSyncTimeInMillis >= 2000L) {
            // The timestamp is saved only when a sync goes out. For example, with the last sync at
            // 10000 ms, a call at 11500 is skipped, while a call at 12000 syncs and becomes the
            // new last time.
            sleepPresenter.lastSyncTimeInMillis = currentTimeMillis;
            Log.i("test_bluetooth", "SleepPresenter requestSleepData");
            DeviceDataSyncService.syncByTypes(3, 5, 2, 4);
         }
      }
   }

   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      ViewGroup root = (ViewGroup)inflater.inflate(R.layout.fragment_activity, container, false);
      WithDateActionBarView actionBarView = (WithDateActionBarView)root.findViewById(R.id.title_view);
      this.titleView = actionBarView;
      actionBarView.titleView.setText(this.getString(R.string.bottom_nav_sleep));
      this.titleView.dateView.setOnClickListener(new SleepClickListener(this, 0));
      // The first date text uses today's start, because selectedTab begins at 0, the day page.
      HealthUtils2.updateDateText(DateUtils.getDayStartTimeInSeconds(0), this.selectedTab, this.titleView);
      this.titleView.setRightIcon(R.drawable.icon_info, new SleepClickListener(this, 1));
      // The presenter is created here, so every other method that reads presenter depends on this
      // view having been created.
      this.presenter = new DetailChartController((SleepView) this);
      TabLayout tabLayout = (TabLayout)root.findViewById(R.id.tabs);
      ViewPager viewPager = (ViewPager)root.findViewById(R.id.viewpager);
      // The order of adding fixes the page indices 0, 1 and 2 that getSelectedTime and
      // onPageSelected branch on.
      ArrayList fragments = new ArrayList(3);
      long dayStartTime = DateUtils.getDayStartTimeInSeconds(0);
      SleepDayFragment sleepDayFragment = new SleepDayFragment();
      Bundle arguments = new Bundle();
      // The day page receives today's start in seconds and type 0 through its arguments.
      arguments.putLong("time", dayStartTime);
      arguments.putInt("type", 0);
      sleepDayFragment.setArguments(arguments);
      this.dayFragment = sleepDayFragment;
      fragments.add(sleepDayFragment);
      // The week and month pages differ only in the factory argument, 1 or 2, which matches their
      // tab index.
      this.weekFragment = SollaLixFragment.newInstance(1);
      this.monthFragment = SollaLixFragment.newInstance(2);
      fragments.add(this.weekFragment);
      fragments.add(this.monthFragment);
      TimeRangePagerAdapter adapter = new TimeRangePagerAdapter(this.getChildFragmentManager(), fragments);
      viewPager.setAdapter(adapter);
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         public void onPageScrollStateChanged(int state) {
         }

         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         public void onPageSelected(int position) {
            StringBuilder message = new StringBuilder();
            message.append("SleepFragment onPageSelected position = ");
            message.append(position);
            Log.i("test_bluetooth", message.toString());
            // Reselecting the current tab is ignored. selectedTab is updated before
            // getSelectedTime is called, because that method branches on it.
            if (SleepFragment.this.selectedTab != position) {
               SleepFragment.this.selectedTab = position;
               long selectedTime = SleepFragment.this.getSelectedTime();
               HealthUtils2.updateDateText(selectedTime, SleepFragment.this.selectedTab, SleepFragment.this.titleView);
            }
         }
      });
      // The tabs take their titles from the ViewPager's adapter, so setAdapter must come before
      // this call.
      tabLayout.setupWithViewPager(viewPager);
      TabLayoutMarginHelper.applyTabMargins(tabLayout);
      return root;
   }

   /**
    * Picks the title date from the visible page. The day page uses its model's dayTime, the week
    * and month pages use their dateRange.lastDataTime, and any other index falls back to today's
    * start; for example, tab 2 reads the month presenter.
    */
   public long getSelectedTime() {
      int tab = this.selectedTab;
      return tab != 0 ? (tab != 1 ? (tab != 2 ? DateUtils.getDayStartTimeInSeconds(0) : ((SollaLixPresenter)this.monthFragment.presenter).dateRange.lastDataTime) : ((SollaLixPresenter)this.weekFragment.presenter).dateRange.lastDataTime) : ((SleepDayPresenterImpl)this.dayFragment.presenter).model.dayTime;
   }

   public void setMenuVisibility(boolean menuVisible) {
      // Acts only when the fragment becomes visible and the controller's d field is set; hiding
      // the fragment does nothing here.
      if (menuVisible) {
         DateNavigator popupController = (DateNavigator) this.presenter.controller;
         if (popupController.d != null) {
            popupController.d();
            ((ProgressListener) popupController.c).onPercent(R.drawable.icon_home_triangle_down);
         }
      }
   }
}
