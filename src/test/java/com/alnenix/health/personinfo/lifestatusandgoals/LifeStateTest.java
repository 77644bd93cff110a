/*
 * Drives the life-state screens against the shared ServerLogin server and checks the outcome in
 * the device event rows read through DeviceEventDao and, in the first-run test, in the server's
 * user info. Helpers move between pages by taking the intent the previous page started, tick
 * checkboxes by 1-based key and read back the latest stored value for a person info type. Stored
 * values are compared as strings, so a key list such as "1,3" must match exactly.
 */
package com.alnenix.health.personinfo.lifestatusandgoals;

import static app.link.DeviceConnectionManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.dao.DeviceEventDao;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.init.SetSleepStateActivity;
import com.alnenix.health.init.SetSleepTargetActivity;
import com.alnenix.health.init.first.SetBirthdayAndGenderActivity;
import com.alnenix.health.init.second.SetHeightAndWeightActivity;
import com.alnenix.health.init.third.SetLifeStateActivity;
import com.alnenix.health.main.MainActivity;
import com.alnenix.health.personinfo.ServerLogin;
import com.alnenix.health.personinfo.lifestatusandgoals.change.ChangeLifeStateActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A life state checked on its change screen is sent to the server, stored as person info
 * type 9 and checked again when the screen reopens; the first-run flow, page by page, sends what was
 * chosen on its pages to the server, stores it and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeStateTest {

    @Test
    public void checkedLifeStateIsStoredAndCheckedAgain() throws Exception {
        ServerLogin.start();
        // Seeds type 9 with key 1 so the screen opens with its first box ticked; ticking the third
        // box (child 2, key 3) must then store the merged list 1,3.
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), 9, "1"));
        ChangeLifeStateActivity screen = open();
        ((CheckBox) screen.checkboxContainer.getChildAt(2)).setChecked(true);
        screen.findViewById(com.alnenix.health.R.id.action_btn).performClick();

        // await polls until the latest type-9 row reads exactly 1,3, which fails if the old key is
        // dropped or the order changes.
        await(() -> "1,3".equals(stored(9)));
        ChangeLifeStateActivity again = open();
        await(() -> ((CheckBox) again.checkboxContainer.getChildAt(0)).isChecked()
                && ((CheckBox) again.checkboxContainer.getChildAt(2)).isChecked());
    }

    @Test
    public void firstRunPagesStoreWhatWasChosenAndOpenTheMainScreen() throws Exception {
        ServerLogin.start();
        SetBirthdayAndGenderActivity first = Robolectric.buildActivity(SetBirthdayAndGenderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetBirthdayAndGenderActivity.class)).setup().get();
        await(() -> first.datePickerView.getVisibility() == View.VISIBLE);
        first.maleRadioButton.performClick();
        first.leftHandRadioButton.performClick();
        // Wheel positions are indexes: year 1990 - 1900 = 90, and month 5 and day 14 are expected
        // below to give 15 June 1990.
        first.datePickerHelper.yearWheel.setCurrentItem(1990 - 1900);
        first.datePickerHelper.monthWheel.setCurrentItem(5);
        first.datePickerHelper.dayWheel.setCurrentItem(14);
        first.findViewById(com.alnenix.health.R.id.next_step_btn).performClick();

        SetHeightAndWeightActivity second = next(first, SetHeightAndWeightActivity.class);
        // The test expects progress 1425 to be stored as height 172.5 and 380 as weight 68.0.
        second.heightPicker.seekBar.setProgress(1425);
        second.weightPicker.seekBar.setProgress(380);
        second.findViewById(com.alnenix.health.R.id.next_step_btn).performClick();
        SetLifeStateActivity third = check(next(second, SetLifeStateActivity.class), 1, 3);
        SetSleepStateActivity fourth = check(next(third, SetSleepStateActivity.class), 2);
        SetSleepTargetActivity last = check(next(fourth, SetSleepTargetActivity.class), 4);
        await(() -> shadowOf(last).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        birthday.set(1990, Calendar.JUNE, 15);
        // The expected birth is local midnight of 15 June 1990 in whole seconds, built on a
        // cleared Calendar so no current time of day leaks in.
        String birth = String.valueOf(birthday.getTimeInMillis() / 1000);
        // Types 5 to 11 in order: birth, gender (1 after picking male), height, weight, handedness
        // (0 after picking left), life state, sleep state and sleep target.
        assertEquals(Arrays.asList(birth, "1", "172.5", "68.0", "0", "1,3", "2", "4"),
                Arrays.asList(stored(5), stored(4), stored(6), stored(7), stored(8), stored(9), stored(10), stored(11)));
        JsonObject server = JsonParser.parseString(ServerLogin.call("user/get/userinfo?token=" + HealthUtils.getToken()))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(Arrays.asList(birth, "1", "172.5", "68.0", "0", "1,3", "2", "4"), Arrays.asList(
                server.get("birth").getAsString(), server.get("gender").getAsString(), server.get("height").getAsString(),
                server.get("weight").getAsString(), server.get("handCustom").getAsString(), server.get("lifeStatus").getAsString(),
                server.get("sleepStatus").getAsString(), server.get("sleepTarget").getAsString()));
    }

    /** Starts the page from the intent the previous page started. */
    private static <T extends Activity> T next(Activity previous, Class<T> page) {
        // getNextStartedActivity also removes the intent, so each page's start is read once and
        // the next call sees the page after it.
        Intent intent = shadowOf(previous).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Checks just the given options (1-based) and goes on. */
    private static <T extends SetLifeStateActivity> T check(T page, Integer... keys) {
        // Every box is set, not only the listed ones, so a box ticked by default is cleared unless
        // its key (child index + 1) is given; the bound means the sleep pages share this
        // checkboxContainer.
        for (int i = 0; i < page.checkboxContainer.getChildCount(); i++) {
            ((CheckBox) page.checkboxContainer.getChildAt(i)).setChecked(Arrays.asList(keys).contains(i + 1));
        }
        page.findViewById(com.alnenix.health.R.id.next_step_btn).performClick();
        return page;
    }

    private static String stored(int type) {
        // reduce((a, b) -> b) keeps the last matching row in getAll() order; the result is null
        // when no row of that type exists.
        return DeviceEventDao.Holder.instance.getAll().stream().filter(entity -> entity.type == type)
                .map(entity -> entity.value).reduce((a, b) -> b).orElse(null);
    }

    private static ChangeLifeStateActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeLifeStateActivity.class).putExtra("type", 1);
        ChangeLifeStateActivity screen = Robolectric.buildActivity(ChangeLifeStateActivity.class, intent).setup().get();
        // Waits for more than two boxes, since the tests touch child 2.
        await(() -> screen.checkboxContainer.getChildCount() > 2);
        return screen;
    }
}
