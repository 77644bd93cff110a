package com.alnenix.health.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.activityday.ActivityDayFragment;
import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.DailyActivityDao;
import app.util.HealthUtils;

import com.alnenix.health.R;

import health.entity.DailyActivityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 18: the activity day page, started as the home card starts it, shows the stored day and
 * its empty state for a day without data.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    private static ActivityDayFragment open(int dataVisibility) throws InterruptedException {
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class).setup().get();
        ActivityDayFragment fragment = (ActivityDayFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_fl);
        // The day's two queries (statistics, calorie details) answer in either order.
        for (int i = 0; i < 150 && fragment.dataContainer.getVisibility() != dataVisibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    @Test
    public void dayWithoutDataShowsEmptyState() throws Exception {
        ActivityDayFragment fragment = open(View.GONE);
        assertEquals(View.VISIBLE, fragment.emptyDataView.getVisibility());
        assertEquals(View.GONE, fragment.dataContainer.getVisibility());
    }

    @Test
    public void dayShowsStoredSteps() throws Exception {
        DeviceInfoManager.updateDeviceMac("AA:BB:CC:DD:EE:FF");
        DailyActivityEntity entity = new DailyActivityEntity();
        entity.ssoid = HealthUtils.getFakeUserId();
        entity.deviceUniqueId = DeviceInfoManager.getDeviceMac();
        entity.dayTime = DateUtils.getDayStartTimeInSeconds(0);
        entity.totalSteps = 4321;
        entity.dayStepsGoal = 8000;
        entity.totalCalories = "120";
        DailyActivityDao.Holder.instance.insertDailyActivity(entity);

        ActivityDayFragment fragment = open(View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.dataContainer.getVisibility());
        assertEquals(4321, fragment.statisticsItemView.stepsProgress.getProgress());
    }
}
