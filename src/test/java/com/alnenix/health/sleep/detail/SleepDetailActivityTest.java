package com.alnenix.health.sleep.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DateUtils;
import app.bluetooth.DeviceInfoManager;
import app.dao.LocationDao;
import app.sleep.day.SleepDayFragment;
import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.sleep.day.sleep.view.SleepDetailHeaderView;

import health.entity.SleepStatisticsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 21: the sleep day page, started as the home card starts it, shows the night stored for the
 * day and its empty state for a day without sleep.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepDetailActivityTest {
    static final String MAC = "C0:FF:EE:00:00:21";

    private static SleepDayFragment open(long dayStart) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SleepDetailActivity.class);
        intent.putExtra("time", dayStart);
        intent.putExtra("type", 1);
        SleepDetailActivity activity = Robolectric.buildActivity(SleepDetailActivity.class, intent).setup().get();
        SleepDayFragment fragment = (SleepDayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_fl);
        for (int i = 0; i < 250 && fragment.adapter.items == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void dayWithoutSleepShowsEmptyState() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        SleepDayFragment fragment = open(DateUtils.getDayStartTimeInSeconds(-3));
        assertEquals(View.VISIBLE, fragment.emptyDataView.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void dayShowsStoredNight() throws Exception {
        DeviceInfoManager.updateDeviceMac(MAC);
        long day = DateUtils.getDayStartTimeInSeconds(0);
        SleepStatisticsEntity night = new SleepStatisticsEntity();
        night.ssoid = HealthUtils.getUserId();
        night.deviceUniqueId = MAC;
        night.clientDataId = "night-21";
        night.dayTime = day;
        night.sleepType = 1;
        night.startTime = day - 3 * 3600;
        night.endTime = day + 5 * 3600;
        night.sleepTotalDuration = 480;
        night.totalWakeUpDuration = 30;
        night.totalDeepSleepDuration = 120;
        night.totalLightSleepDuration = 200;
        night.totalRemDuration = 130;
        LocationDao.Holder.instance.insertLocation(night);

        SleepDayFragment fragment = open(day);
        assertEquals(View.GONE, fragment.emptyDataView.getVisibility());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        RecyclerView.ViewHolder header = fragment.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(DateUtils.formatMinutesEnglish(450), ((SleepDetailHeaderView) header.itemView).durationText.getText().toString());
    }
}
