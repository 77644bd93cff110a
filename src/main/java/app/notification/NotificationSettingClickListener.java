/*
 * A single click listener class serves three actions on the notification settings screen, chosen
 * by mode. Mode 0 acts as back, and mode 1 opens permission settings with the sleep notification
 * label. Any other mode does the same with the battery notification label. The label is read from
 * resources at click time and passed to startPermissionSettingActivity.
 */
package app.notification;

import android.view.View;

import com.alnenix.health.R;
import com.alnenix.health.notification.NotificationSettingActivity;

public final class NotificationSettingClickListener implements View.OnClickListener {
    public final NotificationSettingActivity activity;
    public final int mode;
    public NotificationSettingClickListener(NotificationSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                NotificationSettingActivity activity = this.activity;
                activity.onBackPressed();
                break;
            }
            case 1: {
                NotificationSettingActivity activity = this.activity;
                activity.startPermissionSettingActivity(activity.getString(R.string.sleep_notification));
                break;
            }
            default: {
                NotificationSettingActivity activity = this.activity;
                activity.startPermissionSettingActivity(activity.getString(R.string.battery_notification));
                break;
            }
        }
    }
}
