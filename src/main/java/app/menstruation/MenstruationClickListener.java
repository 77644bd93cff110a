/*
 * Dispatches clicks on the menstruation settings screen by action code: 0 goes back, 1 opens the
 * period-length picker, 2 the cycle-length picker and any other value the notification day-count
 * picker. Each picker and its result callback are created on the first click and kept in the
 * presenter, so later clicks reuse the same dialog. A picker's selection listener saves through
 * the repository, and the callback stored here receives the saved value.
 */
package app.menstruation;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

import java.util.Objects;

import app.target.TargetPickerDialog;

public final class MenstruationClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; fixed for each listener instance.
     */
    public final int action;
    public final MenstruationSettingActivity activity;

    public MenstruationClickListener(MenstruationSettingActivity menstruationSettingActivity, int i) {
        this.action = i;
        this.activity = menstruationSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                int i = MenstruationSettingActivity.DEFAULT_VALUE;
                // Action 0 only hands over to the activity's back handling.
                componentActivity.onBackPressed();
                return;
            case 1:
                MenstruationPresenter menstruationPresenter = (MenstruationPresenter) this.activity.presenter;
                if (menstruationPresenter.lengthPicker == null) {
                    // The callback is assigned first because DurationClickListener reads
                    // presenter.lengthCallback when it saves.
                    menstruationPresenter.lengthCallback = new DurationCallback(menstruationPresenter);
                    menstruationPresenter.lengthPicker = new TargetPickerDialog(17, new DurationClickListener(menstruationPresenter));
                }
                TargetPickerDialog lengthPicker = menstruationPresenter.lengthPicker;
                MenstruationSettingActivity menstruationSettingActivity = (MenstruationSettingActivity) menstruationPresenter.activity;
                Objects.requireNonNull(menstruationSettingActivity);
                MenstruationData menstruationData = menstruationPresenter.menstruationData;
                // The picker starts at 6 when no data is loaded or the stored period length is 0
                // or less; a stored 5 is shown as 5.
                int i2 = 6;
                if (menstruationData != null) {
                    int i3 = menstruationData.lengthOfPeriod;
                    if (i3 > 0) {
                        i2 = i3;
                    }
                }
                lengthPicker.show(menstruationSettingActivity, i2);
                return;
            case 2:
                MenstruationPresenter menstruationPresenter2 = (MenstruationPresenter) this.activity.presenter;
                // Lazily builds the cycle picker with type 18 and BetweenDurationCallback, reused
                // on later clicks.
                if (menstruationPresenter2.cyclePicker == null) {
                    menstruationPresenter2.cycleCallback = new BetweenDurationCallback(menstruationPresenter2);
                    menstruationPresenter2.cyclePicker = new TargetPickerDialog(18, new BetweenDurationClickListener(menstruationPresenter2));
                }
                TargetPickerDialog cyclePicker = menstruationPresenter2.cyclePicker;
                MenstruationSettingActivity menstruationSettingActivity2 = (MenstruationSettingActivity) menstruationPresenter2.activity;
                Objects.requireNonNull(menstruationSettingActivity2);
                MenstruationData menstruationData2 = menstruationPresenter2.menstruationData;
                // Same fallback for the cycle: 25 unless a positive cycle length is stored.
                int i4 = 25;
                if (menstruationData2 != null) {
                    int i5 = menstruationData2.cycleLength;
                    if (i5 > 0) {
                        i4 = i5;
                    }
                }
                cyclePicker.show(menstruationSettingActivity2, i4);
                return;
            default:
                MenstruationPresenter menstruationPresenter3 = (MenstruationPresenter) this.activity.presenter;
                // Type 20 picker; NotifyDayCountCallback receives the saved day counts.
                if (menstruationPresenter3.notifyTimePicker == null) {
                    menstruationPresenter3.notifyDayCallback = new NotifyDayCountCallback(menstruationPresenter3);
                    menstruationPresenter3.notifyTimePicker = new TargetPickerDialog(20, new NotifyTimeClickListener(menstruationPresenter3));
                }
                TargetPickerDialog notifyTimePicker = menstruationPresenter3.notifyTimePicker;
                MenstruationSettingActivity menstruationSettingActivity3 = (MenstruationSettingActivity) menstruationPresenter3.activity;
                Objects.requireNonNull(menstruationSettingActivity3);
                // No fallback here: menstruationData must be loaded, and its notifyDayCount, which
                // the mapper defaults to 1, is shown as is.
                notifyTimePicker.show(menstruationSettingActivity3, menstruationPresenter3.menstruationData.notifyDayCount);
                return;
        }
    }
}
