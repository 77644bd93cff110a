package com.alnenix.health.personinfo.lifestatusandgoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import app.dao.DeviceEventDao;
import app.profile.store.RecordCache;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.init.SetSleepTargetActivity;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.personinfo.ServerLogin;
import com.alnenix.health.personinfo.lifestatusandgoals.change.ChangeLifeStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9: a life state checked on its change screen is sent to the server, stored as person info
 * type 9 and checked again when the screen reopens; the first-run flow's last page sends the
 * collected profile and stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeStateTest {

    @Test
    public void checkedLifeStateIsStoredAndCheckedAgain() throws Exception {
        ServerLogin.start();
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), 9, "1"));
        ChangeLifeStateActivity screen = open();
        ((CheckBox) screen.checkboxContainer.getChildAt(2)).setChecked(true);
        screen.findViewById(com.alnenix.health.R.id.action_btn).performClick();
        ServerLogin.settle();

        assertEquals("1,3", DeviceEventDao.Holder.instance.getAll().stream()
                .filter(entity -> entity.type == 9).findFirst().get().value);
        ChangeLifeStateActivity again = open();
        assertTrue(((CheckBox) again.checkboxContainer.getChildAt(0)).isChecked());
        assertTrue(((CheckBox) again.checkboxContainer.getChildAt(2)).isChecked());
    }

    @Test
    public void lastFirstRunPageSavesTheWholeProfile() throws Exception {
        ServerLogin.start();
        RecordCache.instance.timestamp = 631152000L;
        RecordCache.instance.height = 172.5F;
        RecordCache.instance.date = "2";
        RecordCache.instance.time = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetSleepTargetActivity.class).putExtra("type", 3);
        SetSleepTargetActivity page = Robolectric.buildActivity(SetSleepTargetActivity.class, intent).setup().get();
        ((CheckBox) page.checkboxContainer.getChildAt(1)).setChecked(true);
        page.findViewById(com.alnenix.health.R.id.next_step_btn).performClick();
        ServerLogin.settle();

        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", DeviceEventDao.Holder.instance.getAll().stream()
                .filter(entity -> entity.type == 11).findFirst().get().value);
        assertEquals("172.5", DeviceEventDao.Holder.instance.getAll().stream()
                .filter(entity -> entity.type == 6).findFirst().get().value);
    }

    private static ChangeLifeStateActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeLifeStateActivity.class).putExtra("type", 1);
        ChangeLifeStateActivity screen = Robolectric.buildActivity(ChangeLifeStateActivity.class, intent).setup().get();
        ServerLogin.settle();
        return screen;
    }
}
