/*
 * Handles clicks on the interval settings screen: action 0 goes back, 1 picks an interval of 5, 2
 * picks 10, and any other action picks 15. Each pick first needs CommonTools.isLoginValid, and
 * otherwise a toast asks the user to connect a device. On success it calls sendIntervalSetting,
 * then saveInterval, then checks the matching row and unchecks the other two, so only one of the
 * three rows stays checked.
 */
package app.valrivik;

import android.view.View;
import android.widget.Toast;

import com.alnenix.health.R;
import com.alnenix.health.setting.valrivik.ValriVikSettingActivity;

import java.util.Objects;

import app.util3.CommonTools;

public final class ValriVikClickListener implements View.OnClickListener {
    public final int action;
    public final ValriVikSettingActivity activity;

    public ValriVikClickListener(ValriVikSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                ValriVikSettingActivity activity = this.activity;
                Objects.requireNonNull(activity);
                // The login check runs before anything is sent or saved, so a failed check leaves
                // the stored interval and checked rows unchanged.
                if (!CommonTools.isLoginValid()) {
                    Toast.makeText(activity, R.string.connect_device_first, Toast.LENGTH_SHORT).show();
                    return;
                } else if (!activity.firstLevelItem.checkedTextView.isChecked()) {
                    activity.sendIntervalSetting(5);
                    activity.saveInterval(5);
                    activity.firstLevelItem.checkedTextView.setChecked(true);
                    activity.secondLevelItem.checkedTextView.setChecked(false);
                    activity.thirdLevelItem.checkedTextView.setChecked(false);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                ValriVikSettingActivity activity2 = this.activity;
                Objects.requireNonNull(activity2);
                if (!CommonTools.isLoginValid()) {
                    Toast.makeText(activity2, R.string.connect_device_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                activity2.sendIntervalSetting(10);
                activity2.saveInterval(10);
                activity2.firstLevelItem.checkedTextView.setChecked(false);
                activity2.secondLevelItem.checkedTextView.setChecked(true);
                activity2.thirdLevelItem.checkedTextView.setChecked(false);
                return;
            }
            // Reached for every action value other than 0, 1 and 2.
            default: {
                ValriVikSettingActivity activity3 = this.activity;
                Objects.requireNonNull(activity3);
                if (!CommonTools.isLoginValid()) {
                    Toast.makeText(activity3, R.string.connect_device_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                activity3.sendIntervalSetting(15);
                activity3.saveInterval(15);
                activity3.firstLevelItem.checkedTextView.setChecked(false);
                activity3.secondLevelItem.checkedTextView.setChecked(false);
                activity3.thirdLevelItem.checkedTextView.setChecked(true);
                return;
            }
        }
    }
}
