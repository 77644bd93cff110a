/*
 * Sets a step target through the target screen's picker dialog and checks that a fresh screen
 * shows it. ServerLogin.settle runs before the click, so the screen's first load is done. It runs
 * again after confirming, so the save has finished before the screen is rebuilt. The test expects
 * picker value 14 to appear as 8000 on the steps row.
 */
package com.alnenix.health.setting.activitytarget;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import app.link.DeviceConnectionManagerTest;

import com.alnenix.health.personinfo.ServerLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A step target picked on the target screen is saved on the server and locally, and shows
 * on the steps row when the screen reopens.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTargetTest {

    @Test
    public void pickedStepTargetIsStoredAndShownAgain() throws Exception {
        ServerLogin.start();
        ActivityTargetSettingActivity screen = Robolectric.buildActivity(ActivityTargetSettingActivity.class).setup().get();
        ServerLogin.settle();
        screen.stepsItemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's custom view is the NumberPicker that the row click put in it.
        NumberPicker picker = (NumberPicker) shadowOf(dialog).getView();
        picker.setValue(14);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerLogin.settle();

        ActivityTargetSettingActivity again = Robolectric.buildActivity(ActivityTargetSettingActivity.class).setup().get();
        DeviceConnectionManagerTest.await(() -> again.stepsItemView.rightTextView.getText().toString().contains("8000"));
    }
}
