package app.setting.account;

import android.content.Intent;

import app.account.ResponseLogger;
import app.callback.ResponseCallback;
import app.database.HealthDatabaseManager;
import app.link.DeviceConnectionManager;
import app.util.HealthUtils2;

import com.alnenix.health.net.BaseResponse;

import password.change.ChangePasswordResponseHelper;

/**
 * The presenter argument is ignored, and this observer keeps no state.
 */
public class LogoutResponseObserver implements ResponseCallback {
    public LogoutResponseObserver(AccountPresenter accountPresenter) {
    }

    @Override
    public void onResponse(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        StringBuilder builder = androidx.activity.result.a_2.a("AccountAndSecurityPresenter logout onNext code = ");
        if (ResponseLogger.logAndGetCode(builder, (String) ChangePasswordResponseHelper.appendResponseFields(baseResponse, builder, ", message = ", ", data = "), "test_bluetooth", baseResponse) == 200) {
            // Runs only on code 200, and nothing happens for other codes. The device is
            // disconnected first, then local data is cleared, then success is broadcast.
            DeviceConnectionManager.INSTANCE.disconnectDevice(DeviceConnectionManager.INSTANCE.getConnectedDeviceId());
            HealthDatabaseManager healthDatabaseManager = HealthDatabaseManager.SingletonHolder.INSTANCE;
            healthDatabaseManager.clearAllData();
            // Only receivers holding the LOCAL_BROADCAST permission get the logout-success intent.
            HealthUtils2.appContext.sendBroadcast(new Intent("com.alnenix.health.action.logout_success"), "com.alnenix.health.permission.LOCAL_BROADCAST");
        }
    }
}
