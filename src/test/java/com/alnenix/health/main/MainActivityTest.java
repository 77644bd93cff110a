package com.alnenix.health.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.SharedPrefsUtils;
import app.dao.SummaryDao;
import app.util.HealthUtils;

import com.alnenix.health.R;

import health.entity.DeviceInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loggedInUserWithBoundDeviceLandsOnHomeCards() throws Exception {
        SharedPrefsUtils.putString("account_token", "token-of-a-logged-in-user");
        SharedPrefsUtils.putBoolean("has_show_init_steps", true);
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.ssoid = HealthUtils.getFakeUserId();
        device.deviceUniqueId = "C0:00:00:00:00:01";
        SummaryDao.Holder.instance.insertSummary(device);

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int i = 0; i < 40 && activity.contentView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        assertEquals(View.GONE, activity.emptyDeviceView.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView cards = activity.findViewById(R.id.recyclerview);
        assertEquals(6, cards.getAdapter().getItemCount());
    }
}
