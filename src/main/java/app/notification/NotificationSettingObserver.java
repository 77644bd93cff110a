/*
 * Receives the connected device's info and shows the battery notification item only when its
 * firmware version is above a threshold. The version string is split on dots, and its first three
 * numbers are compared part by part against 1, 0 and 65.
 */
package app.notification;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alnenix.health.notification.NotificationSettingActivity;

import app.util3.CommonTools;

import health.entity.DeviceInfoEntity;

import java.util.Objects;

public class NotificationSettingObserver implements Observer {

    public final NotificationSettingActivity activity;

    public NotificationSettingObserver(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        DeviceInfoEntity deviceInfoEntity = (DeviceInfoEntity) value;
        Log.i("test_bluetooth", "NotificationSettingActivity initData deviceInfoEntity = " + deviceInfoEntity);
        // A null entity or an empty version leaves isNewVersion false, so the item is hidden.
        String deviceVersion = deviceInfoEntity != null ? deviceInfoEntity.deviceVersion : null;
        NotificationSettingActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // the battery notification item is only shown for firmware newer than 1.0.65
        boolean isNewVersion = false;
        if (!TextUtils.isEmpty(deviceVersion)) {
            String[] split = deviceVersion.split("\\.");
            // With fewer than three dot-separated parts, such as "1.1", isNewVersion stays false.
            // Parts after the third are ignored.
            if (split != null && split.length > 0 && split.length >= 3) {
                int versionHead = CommonTools.parseIntSafe(split[0]);
                // The flag starts true and is cleared only when the version is not above the
                // threshold. Traced through the checks below, 1.0.65 and 0.9.99 end false, while
                // 1.0.66, 1.1.0 and 2.0.0 stay true.
                isNewVersion = true;
                int versionMiddle = CommonTools.parseIntSafe(split[1]);
                int versionTail = CommonTools.parseIntSafe(split[2]);
                int[] defaultVersionArray = {1, 0, 65};
                if (versionHead <= defaultVersionArray[0]) {
                    if (versionHead != defaultVersionArray[0]
                            || versionMiddle <= defaultVersionArray[1]) {
                        if (versionHead != defaultVersionArray[0]
                                || versionMiddle != defaultVersionArray[1]
                                || versionTail <= defaultVersionArray[2])
                            isNewVersion = false;
                    }
                }
            }
        }
        // 0 is the value of View.VISIBLE.
        activity.batteryNotificationItem.setVisibility(isNewVersion ? 0 : View.GONE);
    }
}
