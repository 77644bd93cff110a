/*
 * Each method casts host to the type its role needs. So an instance must only be used in the role
 * matching its host: an Activity for perform, or a TextView for onValueChanged.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import app.menstruation.presenter.OnMenstruationSetFinishedListener;
import app.notification.permission.ClickAction;

import com.alnenix.health.temperature.setting.RuleView;

/**
 * One callback for three hosts: the menstruation detail screen (MenstruationInitView reads host
 * when its setup finishes), a notification permission screen (the link opens the app's
 * notification settings) and a temperature value text (shows the rule's value).
 */
public class SetFinishedCallback implements OnMenstruationSetFinishedListener, ClickAction, RuleView.OnValueChangedListener {
    public final Object host;

    public SetFinishedCallback(Object host) {
        this.host = host;
    }

    @Override
    public void perform() {
        Activity activity = (Activity) host;
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE are the Android setting screen of
        // one app's notifications, added in API 26.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * The float is shown as String.valueOf writes it. For example, 37.5 shows as 37.5 and 37 shows
     * as 37.0.
     */
    @Override
    public void onValueChanged(float value) {
        ((TextView) host).setText(String.valueOf(value));
    }
}
