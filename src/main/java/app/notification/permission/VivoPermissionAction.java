/*
 * Click action bound to a VivoNotificationPermissionSettingActivity that passes the activity to
 * CommonTools.openSystemSettings. The kind 0 branch and the default branch make the same call, so
 * every kind value leads to the same place.
 */
package app.notification.permission;

import com.alnenix.health.notification.phone.VivoNotificationPermissionSettingActivity;

import java.util.Objects;

import app.util3.CommonTools;

public final class VivoPermissionAction implements ClickAction {
    /**
     * Picks a switch branch in perform, but both branches act alike, so the value does not change
     * what the user sees.
     */
    public final int kind;
    public final VivoNotificationPermissionSettingActivity activity;

    public VivoPermissionAction(final VivoNotificationPermissionSettingActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 0:
                final VivoNotificationPermissionSettingActivity vivoNotificationPermissionSettingActivity = this.activity;
                // requireNonNull makes a null activity fail here with a NullPointerException
                // before CommonTools is reached.
                Objects.requireNonNull(vivoNotificationPermissionSettingActivity);
                CommonTools.openSystemSettings(vivoNotificationPermissionSettingActivity);
                return;
            default:
                final VivoNotificationPermissionSettingActivity vivoNotificationPermissionSettingActivity2 = this.activity;
                Objects.requireNonNull(vivoNotificationPermissionSettingActivity2);
                CommonTools.openSystemSettings(vivoNotificationPermissionSettingActivity2);
        }
    }
}
