/*
 * Confirms the value picked on the temperature ruler. When the setting source has a listener, the
 * ruler's current reading is stored as a string on the model, saved to shared preferences and
 * shown on the owning settings screen with a suffix. The dialog then closes either way.
 */
package app.temperature.listeners;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import app.bluetooth.SharedPrefsUtils;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.temperature.setting.AlertSettingModel;
import com.alnenix.health.temperature.setting.RuleView;
import com.alnenix.health.temperature.setting.SettingSource;
import com.alnenix.health.temperature.setting.TemperatureAlertSettingActivity;

public final class AlertConfirmListener implements View.OnClickListener {
    public final SettingSource settingSource;
    public final RuleView ruleView;
    public final AlertDialog alertDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingSource settingSource = this.settingSource;
        RuleView ruleView = this.ruleView;
        AlertDialog alertDialog = this.alertDialog;
        SettingSource.Listener listener = settingSource.listener;
        // With no listener set, nothing is stored or shown, but the dialog still closes below.
        if (listener != null) {
            float f = ruleView.getCurrentValue();
            AlertSettingModel model = (AlertSettingModel) listener;
            Log.i("test_bluetooth", "TemperatureAlertSettingPresenter onValueChose value = " + f);
            // String.valueOf on the float gives its shortest decimal form, so a reading of 37.5 is
            // stored as "37.5". That is the same string the alert dialog later parses back as its
            // starting point.
            model.value = String.valueOf(f);
            SharedPrefsUtils.putString("temperature_alert_value", model.value);
            TemperatureAlertSettingActivity activity = (TemperatureAlertSettingActivity) model.owner;
            Resources resources = HealthUtils2.appContext.getResources();
            String format = resources.getString(R.string.temperature_suffix, model.value);
            activity.valueView.setText(format);
        }
        alertDialog.dismiss();
    }

    public AlertConfirmListener(SettingSource settingSource, RuleView ruleView, AlertDialog alertDialog) {
        this.settingSource = settingSource;
        this.ruleView = ruleView;
        this.alertDialog = alertDialog;
    }
}
