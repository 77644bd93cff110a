/*
 * Routes clicks on health-setting rows. Every branch except 0 reaches the screen through the
 * presenter, casting presenter.view back to HealthSettingActivity. The hand-type branch needs a
 * network. Without one it only shows the no_network toast. Otherwise it builds a dialog whose
 * radio group reports changes through DismissRadioListener to a CheckedChangeListener bound to the
 * presenter.
 */
package app.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.bluetooth.DismissRadioListener;
import app.net.NetManager;
import app.profile.CheckedChangeListener;
import app.util2.DialogWindowUtil;

import com.alnenix.health.R;
import com.alnenix.health.setting.activitytarget.ActivityTargetSettingActivity;
import com.alnenix.health.setting.health.HealthSettingActivity;
import com.alnenix.health.setting.valrivik.ValriVikSettingActivity;

/**
 * One class serves several rows. actionType 0 goes back, 1 opens the hand-type dialog, 2 opens
 * ValriVikSettingActivity, and any other value opens ActivityTargetSettingActivity.
 */
public final class HealthSettingClickListener implements View.OnClickListener {
    public final int actionType;
    public final HealthSettingActivity activity;

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                // Assumes activity.presenter is a HealthSettingPresenterImpl; any other type fails
                // this cast with ClassCastException.
                final HealthSettingPresenterImpl presenter = (HealthSettingPresenterImpl) activity.presenter;
                if (!NetManager.hasNetWork()) {
                    Toast.makeText((HealthSettingActivity) presenter.view, R.string.no_network, Toast.LENGTH_SHORT)
                            .show();
                } else {
                    HealthSettingActivity activity = (HealthSettingActivity) presenter.view;
                    // The presenter's current hand type, used here only to preselect a radio
                    // button.
                    int checkedHandType = presenter.handType;
                    CheckedChangeListener checkedChangeListener = new CheckedChangeListener(presenter);

                    final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomDialogStyle).create();
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_hand_type, null);
                    RadioButton leftHandRadio = contentView.findViewById(R.id.left_radiobutton);
                    RadioButton rightHandRadio = contentView.findViewById(R.id.right_radiobutton);
                    // Only 1 preselects the right hand; 0 and any other value, e.g. 2, preselect
                    // the left.
                    if (checkedHandType == 1) {
                        rightHandRadio.setChecked(true);
                    } else {
                        leftHandRadio.setChecked(true);
                    }

                    RadioGroup radioGroup = contentView.findViewById(R.id.radiogroup);
                    // The preselection above happens before this listener is attached, so it does
                    // not fire the listener.
                    radioGroup.setOnCheckedChangeListener(new DismissRadioListener(dialog, checkedChangeListener));

                    dialog.setCanceledOnTouchOutside(true);
                    DialogWindowUtil.applyDialogLayout(dialog);
                    dialog.show();
                    // The inflated layout is installed only after show(), so it replaces whatever
                    // content the AlertDialog set up when shown.
                    dialog.setContentView(contentView);
                }
                break;
            }
            case 2: {
                // The Context for the Intent comes from the presenter's view, not from the
                // activity field.
                Context context = (HealthSettingActivity) ((HealthSettingPresenterImpl) activity.presenter).view;
                Intent intent = new Intent(context, ValriVikSettingActivity.class);
                context.startActivity(intent);
                break;
            }
            // Also catches 3 and any unexpected actionType, so an unknown row opens the
            // activity-target screen.
            default: {
                Context context = (HealthSettingActivity) ((HealthSettingPresenterImpl) activity.presenter).view;
                Intent intent = new Intent(context, ActivityTargetSettingActivity.class);
                context.startActivity(intent);
            }
        }
    }

    public HealthSettingClickListener(HealthSettingActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }
}
