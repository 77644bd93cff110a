/*
 * Pushes freshly loaded MenstruationData into the presenter and the settings screen. The
 * presenter's cached copy is replaced first, even with null, so pickers and callbacks read the
 * same data the screen shows. Period and cycle lengths are shown only when positive; the
 * notification switch and the day-count row follow notifySwitchState and notifyDayCount.
 */
package app.menstruation;

import android.util.Log;

import android.view.View;
import androidx.lifecycle.Observer;

import com.alnenix.health.R;
import com.alnenix.health.common.view.SingleLineItemView;
import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

import app.util.AppContext;

import java.util.Objects;

public class MenstruationDataObserver implements Observer {

    public final MenstruationPresenter presenter;

    public MenstruationDataObserver(MenstruationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object o) {
        MenstruationData menstruationData = (MenstruationData) o;
        boolean z;
        MenstruationPresenter menstruationPresenter = this.presenter;
        menstruationPresenter.menstruationData = menstruationData;
        Log.i("test_bluetooth", "MenstruationSettingPresenter queryData mMenstruationData = " + menstruationPresenter.menstruationData);
        // A null value still clears the presenter's copy before returning, and the screen is left
        // unchanged.
        if (menstruationData == null) {
            Log.i("test_bluetooth", "MenstruationSettingPresenter queryData menstruationData is null!");
            return;
        }
        int i = menstruationData.lengthOfPeriod;
        // A 0 from a missing row keeps whatever the screen already shows.
        if (i > 0) {
            ((MenstruationSettingActivity) menstruationPresenter.activity).setDurationDays(i);
        }
        int i2 = menstruationData.cycleLength;
        if (i2 > 0) {
            ((MenstruationSettingActivity) menstruationPresenter.activity).setBetweenDurationDays(i2);
        }
        MenstruationView menstruationView = menstruationPresenter.activity;
        int i3 = menstruationData.notifySwitchState;
        int i4 = menstruationData.notifyDayCount;
        MenstruationSettingActivity menstruationSettingActivity = (MenstruationSettingActivity) menstruationView;
        Objects.requireNonNull(menstruationSettingActivity);
        Log.i("test_bluetooth", "MenstruationSettingActivity updateMenstruationNotify notifySwitchState = " + i3 + ", notifyDayCount = " + i4);
        // Only state 1 checks the switch; 0 or any other value leaves it off.
        if (i3 != 1) {
            z = false;
        } else {
            z = true;
        }
        menstruationSettingActivity.notifySwitchItemView.switchView.setChecked(z);
        if (z) {
            menstruationSettingActivity.notifyDayCountItemView.setVisibility(View.VISIBLE);
            menstruationSettingActivity.notifyDayCountItemView.rightTextView.setVisibility(View.VISIBLE);
            SingleLineItemView itemView = menstruationSettingActivity.notifyDayCountItemView;
            // The count is formatted through the menstruation_notify_day_count_value_text string
            // resource as its only argument.
            itemView.rightTextView.setText(AppContext.appContext.getString(R.string.menstruation_notify_day_count_value_text, Integer.valueOf(i4)));
            return;
        }
        // With the switch off, the whole day-count row is removed from the layout.
        menstruationSettingActivity.notifyDayCountItemView.setVisibility(View.GONE);
    }
}
