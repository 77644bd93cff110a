/*
 * Click action bound to a XiaoMiNotificationPermissionSettingActivity that passes the activity it
 * was built with to CommonTools.openAppSettings. Kind 0 and every other kind make that same call.
 */
package app.notification.permission;

import com.alnenix.health.notification.phone.XiaoMiNotificationPermissionSettingActivity;

import java.util.Objects;

import app.util3.CommonTools;

public final class XiaoMiPermissionAction implements ClickAction {
    /**
     * Picks a switch branch in perform, but both branches act alike, so the value does not change
     * the outcome.
     */
    public final int kind;
    public final XiaoMiNotificationPermissionSettingActivity activity;

    public XiaoMiPermissionAction(final XiaoMiNotificationPermissionSettingActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 0:
                final XiaoMiNotificationPermissionSettingActivity xiaoMiNotificationPermissionSettingActivity = this.activity;
                // requireNonNull makes a null activity fail here with a NullPointerException
                // before CommonTools is reached.
                Objects.requireNonNull(xiaoMiNotificationPermissionSettingActivity);
                CommonTools.openAppSettings(xiaoMiNotificationPermissionSettingActivity);
                return;
            default:
                final XiaoMiNotificationPermissionSettingActivity xiaoMiNotificationPermissionSettingActivity2 = this.activity;
                Objects.requireNonNull(xiaoMiNotificationPermissionSettingActivity2);
                CommonTools.openAppSettings(xiaoMiNotificationPermissionSettingActivity2);
        }
    }
}
