/*
 * Handles taps on the activity target settings screen, chosen by the index given at construction.
 * Index 0 goes back. Indexes 1 to 3 open the steps, calories or stand times picker, and any other
 * index opens the sport duration picker. Before opening a picker, each case checks for a network
 * connection; offline it only shows a no-network toast, since the pick listeners can only save
 * through a server call. Each picker dialog is created on the first tap, cached in a field on the
 * presenter and reused after that. It always opens at the presenter's current value for that
 * target.
 */
package app.activitytarget;

import android.view.View;
import android.widget.Toast;

import app.net.NetManager;
import app.target.TargetPickerDialog;

import com.alnenix.health.R;
import com.alnenix.health.setting.activitytarget.ActivityTargetSettingActivity;

public final class TargetClickListener implements View.OnClickListener {
    // 0: back, 1: steps, 2: calories, 3: stand times, otherwise sport duration
    public final int index;
    public final ActivityTargetSettingActivity activity;

    public TargetClickListener(ActivityTargetSettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                // The activity's presenter must be an ActivityTargetPresenterImpl, or this cast
                // throws ClassCastException.
                ActivityTargetPresenterImpl presenter = (ActivityTargetPresenterImpl) activity.presenter;
                if (!NetManager.hasNetWork()) {
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    Toast.makeText(view, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is built only once, so its listener keeps pointing at this
                    // presenter. Type 13 matches the code StepsItemClickListener saves with.
                    if (presenter.stepsPickerDialog == null) {
                        presenter.stepsPickerDialog = new TargetPickerDialog(13, new StepsItemClickListener(presenter));
                    }
                    TargetPickerDialog dialog = presenter.stepsPickerDialog;
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    // presenter.target is read here; TargetObserver sets it each time the stored
                    // targets change.
                    dialog.show(view, presenter.target.steps);
                }
                return;
            }
            case 2: {
                ActivityTargetPresenterImpl presenter = (ActivityTargetPresenterImpl) activity.presenter;
                if (!NetManager.hasNetWork()) {
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    Toast.makeText(view, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    if (presenter.caloriesPickerDialog == null) {
                        // Type 14 here pairs with the 14 used by CaloriesItemClickListener when
                        // saving.
                        presenter.caloriesPickerDialog = new TargetPickerDialog(14, new CaloriesItemClickListener(presenter));
                    }
                    TargetPickerDialog dialog = presenter.caloriesPickerDialog;
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    dialog.show(view, presenter.target.calories);
                }
                return;
            }
            case 3: {
                ActivityTargetPresenterImpl presenter = (ActivityTargetPresenterImpl) activity.presenter;
                if (!NetManager.hasNetWork()) {
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    Toast.makeText(view, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    if (presenter.standTimesPickerDialog == null) {
                        // Type 15 pairs with StandTimesItemClickListener's save code.
                        presenter.standTimesPickerDialog = new TargetPickerDialog(15, new StandTimesItemClickListener(presenter));
                    }
                    TargetPickerDialog dialog = presenter.standTimesPickerDialog;
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    dialog.show(view, presenter.target.standTimes);
                }
                return;
            }
            // Every index other than 0 to 3, negatives included, lands on the sport duration
            // picker with type 16.
            default: {
                ActivityTargetPresenterImpl presenter = (ActivityTargetPresenterImpl) activity.presenter;
                if (!NetManager.hasNetWork()) {
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    Toast.makeText(view, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    if (presenter.sportDurationPickerDialog == null) {
                        presenter.sportDurationPickerDialog = new TargetPickerDialog(16, new SportDurationItemClickListener(presenter));
                    }
                    TargetPickerDialog dialog = presenter.sportDurationPickerDialog;
                    ActivityTargetSettingActivity view = (ActivityTargetSettingActivity) presenter.activity;
                    dialog.show(view, presenter.target.sportDuration);
                }
            }
        }

    }
}
