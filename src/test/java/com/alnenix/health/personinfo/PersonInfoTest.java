package com.alnenix.health.personinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.dao.DeviceEventDao;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.personinfo.main.PersonInfoActivity;
import com.alnenix.health.personinfo.nickname.NickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import personinfo.PersonInfoItem;

/**
 * Job 8: a nickname changed on its screen goes to the server and the person_info table and shows
 * on the person info list when that opens again; an empty one is refused with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @Test
    public void nicknameIsStoredAndShownAgainAndAnEmptyOneIsRefused() throws Exception {
        ServerLogin.start();
        String userId = HealthUtils.getFakeUserId();
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(userId, 3, "Old"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NickNameActivity.class)
                .putExtra("extra_ssoid", userId).putExtra("extra_nick_name", "Old");
        NickNameActivity screen = Robolectric.buildActivity(NickNameActivity.class, intent).setup().get();

        screen.nickNameEditText.setText("  ");
        screen.actionButton.performClick();
        ServerLogin.settle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.nickNameEditText.setText("Walker");
        screen.actionButton.performClick();
        ServerLogin.settle();
        assertTrue(screen.isFinishing());

        PersonInfoActivity list = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        ServerLogin.settle();
        String shown = null;
        for (PersonInfoItem item : list.adapter.items) {
            if (item.itemId == 3) {
                shown = item.value;
            }
        }
        assertEquals("Walker", shown);
    }
}
