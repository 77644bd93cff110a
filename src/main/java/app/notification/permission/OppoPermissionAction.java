/*
 * Click action bound to an OppoNotificationPermissionSettingActivity. Kind 0 passes the activity
 * to CommonTools.openAppSettings. Any other kind opens the system battery saver settings and falls
 * back to the general settings screen when that launch throws.
 */
package app.notification.permission;

import android.content.Context;
import android.content.Intent;

import com.alnenix.health.notification.phone.OppoNotificationPermissionSettingActivity;

import java.util.Objects;

import app.util3.CommonTools;

public final class OppoPermissionAction implements ClickAction {
    /**
     * Set once in the constructor and never changed; only 0 is singled out, and every other value
     * takes the battery saver branch.
     */
    public final int kind;
    public final OppoNotificationPermissionSettingActivity activity;

    public OppoPermissionAction(final OppoNotificationPermissionSettingActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 0:
                final OppoNotificationPermissionSettingActivity oppoNotificationPermissionSettingActivity = this.activity;
                Objects.requireNonNull(oppoNotificationPermissionSettingActivity);
                CommonTools.openAppSettings(oppoNotificationPermissionSettingActivity);
                return;
            default:
                final Context activity = this.activity;
                Objects.requireNonNull(activity);
                // If the battery saver launch throws, for example because no activity handles that
                // action, the general settings screen opens instead; that second launch is not
                // guarded, so its exception reaches the caller.
                try {
                    activity.startActivity(new Intent("android.settings.BATTERY_SAVER_SETTINGS"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    activity.startActivity(new Intent("android.settings.SETTINGS"));
                }
        }
    }
}
