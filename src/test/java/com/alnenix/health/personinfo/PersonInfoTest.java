/*
 * The first test logs in through LoginActivity and reads the nickname row (item 3) on
 * PersonInfoActivity. It then opens NickNameActivity from that row, tries a blank name and then a
 * real one, and opens a fresh list to see the saved name. The second test seeds the birthday,
 * height and weight rows (items 5, 6 and 7) and changes each in its dialog. It then checks a fresh
 * list, both raw and formatted, and the server's user info. change binds and taps one row for the
 * wanted item; shown reads items 5 to 7 in id order.
 */
package com.alnenix.health.personinfo;

import static app.link.DeviceConnectionManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.DateUtils;

import app.dao.DeviceEventDao;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.account.AccountJobsTest;
import com.alnenix.health.account.login.LoginActivity;
import com.alnenix.health.datepicker.view.DatePickerView;
import com.alnenix.health.datepicker.view.WheelView;
import com.alnenix.health.init.second.RulerContainerView;
import com.alnenix.health.personinfo.main.PersonInfoActivity;
import com.alnenix.health.personinfo.nickname.NickNameActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import personinfo.PersonInfoItem;

/**
 * The account's nickname, stored locally at login, shows on the person info list; a
 * nickname changed on its screen goes to the server and the person_info table and shows
 * on the person info list when that opens again; an empty one is refused with a toast. A birthday,
 * height and weight changed in the list's dialogs go to the server and the table and show again.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    @Test
    public void nicknameFromTheLoginIsShownAndAChangedOneIsShownAgainAndAnEmptyOneIsRefused() throws Exception {
        ServerLogin.start();
        // Granted before the login screen is built, so the login can run through to finishing,
        // which the wait below checks.
        AccountJobsTest.grantConsents();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.inputPhoneNumberOrEmailView.phoneNumberOrEmailEditText.setText("tester@example.com");
        login.inputPasswordView.passwordEditText.setText("secret12");
        login.privacyCheckContainerView.privacyCheckBox.setChecked(true);
        login.loginButton.performClick();
        // The login screen finishing is the sign that the login went through; the list is built
        // only after it.
        await(login::isFinishing);

        PersonInfoActivity first = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // items is null until the list has loaded, hence the null check before streaming it.
        await(() -> first.adapter.items != null && first.adapter.items.stream()
                .anyMatch(item -> item.itemId == 3 && "Tester".equals(item.value)));
        change(first, 3);
        NickNameActivity screen = Robolectric.buildActivity(NickNameActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();

        // A name of only spaces is refused like an empty one: a toast appears and the screen stays
        // open.
        screen.nickNameEditText.setText("  ");
        screen.actionButton.performClick();
        // Any toast ends this wait; it is the isFinishing check below that shows the name was
        // refused.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.isFinishing());

        screen.nickNameEditText.setText("Walker");
        screen.actionButton.performClick();
        // Finishing shows that the name was accepted; a new list is built because the first one
        // still holds the old value.
        await(screen::isFinishing);

        PersonInfoActivity list = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        await(() -> list.adapter.items != null && list.adapter.items.stream()
                .anyMatch(item -> item.itemId == 3 && "Walker".equals(item.value)));
    }

    @Test
    public void birthdayHeightAndWeightChangedInTheirDialogsAreStoredAndShownAgain() throws Exception {
        ServerLogin.start();
        String userId = HealthUtils.getFakeUserId();
        // Rows for items 5 to 7 are seeded so that the list has rows to tap and each dialog has a
        // value to start from.
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(userId, 5, "0"));
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(userId, 6, "160.0"));
        DeviceEventDao.Holder.instance.insertEvent(HealthUtils2.createUserInfoItem(userId, 7, "50.0"));
        PersonInfoActivity list = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();

        // Wheel positions count from zero starting at 1900, January and the 1st: 90 is 1990, 5 is
        // June and 14 is the 15th, the same date the Calendar below builds.
        DatePickerView picker = (DatePickerView) change(list, 5).findViewById(R.id.date_picker_view);
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(1990 - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(5);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(14);
        // The confirm button sits in the dialog's root view, not inside the picker.
        picker.getRootView().findViewById(R.id.action_btn).performClick();
        for (int type : new int[]{6, 7}) {
            RulerContainerView ruler = (RulerContainerView) change(list, type).findViewById(R.id.ruler_container_view);
            // Progress 1425 is expected to land on 172.5 cm and 380 on 68.0 kg, the values checked
            // after the list reopens.
            ruler.seekBar.setProgress(type == 6 ? 1425 : 380);
            ruler.getRootView().findViewById(R.id.action_btn).performClick();
        }

        Calendar birthday = Calendar.getInstance();
        // clear() resets every field, so the seconds value is midnight of that day in the default
        // time zone.
        birthday.clear();
        birthday.set(1990, Calendar.JUNE, 15);
        String birth = String.valueOf(birthday.getTimeInMillis() / 1000);
        PersonInfoActivity again = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // Raw values are as stored: the birthday in seconds as a string, and height and weight
        // with one decimal.
        await(() -> Arrays.asList(birth, "172.5", "68.0").equals(shown(again, true)));
        // Shown values are the date formatted by formatDateSlashesLong, and height and weight with
        // their unit after a space.
        assertEquals(Arrays.asList(DateUtils.formatDateSlashesLong(Long.parseLong(birth)),
                "172.5 cm", "68.0 kg"), shown(again, false));
        // Reads the user info back from the server with the current token, so the change is
        // checked there as well as in the table.
        JsonObject server = JsonParser.parseString(ServerLogin.call("user/get/userinfo?token=" + HealthUtils.getToken()))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(Arrays.asList(birth, "172.5", "68.0"), Arrays.asList(server.get("birth").getAsString(),
                server.get("height").getAsString(), server.get("weight").getAsString()));
    }

    /** Taps the row of the given item as the list binds it; returns the dialog it opens. */
    private static Dialog change(PersonInfoActivity list, int itemId) throws InterruptedException {
        await(() -> list.adapter.items != null && list.adapter.items.stream().anyMatch(item -> item.itemId == itemId));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // A holder is created and bound directly, so no layout pass is needed; if the id appeared
        // twice, the last matching item would be the one bound.
        RecyclerView.ViewHolder row = list.adapter.onCreateViewHolder(rows, 0);
        for (int i = 0; i < list.adapter.items.size(); i++) {
            if (list.adapter.items.get(i).itemId == itemId) {
                list.adapter.onBindViewHolder(row, i);
            }
        }
        row.itemView.performClick();
        // getLatestDialog returns the newest dialog shown, so each call must follow its own tap.
        return ShadowDialog.getLatestDialog();
    }

    /** The birthday, height and weight the list holds, as stored or as shown. */
    private static List<String> shown(PersonInfoActivity list, boolean raw) {
        List<String> values = new ArrayList<>();
        // Returns an empty list while items is still null, so an await using it keeps polling.
        if (list.adapter.items != null) {
            // The outer loop over ids 5 to 7 fixes the order as birthday, height, weight whatever
            // the list's order; a missing item shortens the result and fails the comparison.
            for (int itemId = 5; itemId <= 7; itemId++) {
                for (PersonInfoItem item : list.adapter.items) {
                    if (item.itemId == itemId) {
                        values.add(raw ? item.rawValue : item.value);
                    }
                }
            }
        }
        return values;
    }
}
