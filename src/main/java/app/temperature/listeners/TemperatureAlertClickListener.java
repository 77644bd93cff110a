/*
 * Handles two clicks on the temperature alert settings screen. Action 0 runs the screen's back
 * handling, and any other action builds and shows a dialog with a ruler for picking the alert
 * value. The dialog's confirm button uses AlertConfirmListener to save the pick, while its close
 * icon uses ActivityClickListener and only dismisses.
 */
package app.temperature.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.callback.SetFinishedCallback;

import com.alnenix.health.R;
import com.alnenix.health.temperature.setting.AlertSettingModel;
import com.alnenix.health.temperature.setting.RuleView;
import com.alnenix.health.temperature.setting.SettingSource;
import com.alnenix.health.temperature.setting.TemperatureAlertSettingActivity;

public final class TemperatureAlertClickListener implements View.OnClickListener {
    // 0 closes the screen, anything else opens the alert value dialog
    public final int action;
    public final TemperatureAlertSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                AlertSettingModel alertSetting = this.activity.alertSetting;
                SettingSource presenter = alertSetting.source;
                TemperatureAlertSettingActivity owner = (TemperatureAlertSettingActivity) alertSetting.owner;
                String value = alertSetting.value;
                AlertDialog dialog = new AlertDialog.Builder(owner, R.style.CustomDialogStyle).create();
                View inflate = LayoutInflater.from(owner).inflate(R.layout.dialog_temperature_alert_setting, null);
                inflate.findViewById(R.id.close_iv).setOnClickListener(new ActivityClickListener(dialog));
                TextView valueView = (TextView) inflate.findViewById(R.id.value_tv);
                valueView.setText(value);
                RuleView ruleView = (RuleView) inflate.findViewById(R.id.rule_view);
                // The ruler spans 36.0 to 45.0 in 0.1 steps and starts at the stored value.
                // Float.parseFloat throws if that string is not a number, so the stored value must
                // be numeric text.
                ruleView.setValue(36.0f, 45.0f, Float.parseFloat(value), 0.1f, 10);
                ruleView.setOnValueChangedListener(new SetFinishedCallback(valueView));
                inflate.findViewById(R.id.action_btn).setOnClickListener(new AlertConfirmListener(presenter, ruleView, dialog));
                // Clearing the decor view background leaves only the inflated layout's own
                // background visible.
                dialog.getWindow().getDecorView().setBackground(null);
                dialog.show();
                // The content view is set after show, because AlertDialog sets up its own layout
                // when first shown and would replace a view set earlier.
                dialog.setContentView(inflate);
                return;
        }
    }

    public TemperatureAlertClickListener(TemperatureAlertSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
