/*
 * Reacts to a logout response by writing it into a log line. When the code returned by
 * ResponseLogger.logResponse is 200, it disconnects the connected device, clears all local
 * database data and sends a logout-success broadcast that only receivers holding the local
 * broadcast permission get. Nothing further is done for any other code.
 */
package app.setting.account;

import android.content.Intent;

import app.account.ResponseLogger;
import io.reactivex.rxjava3.functions.Consumer;
import app.database.HealthDatabaseManager;
import app.link.DeviceConnectionManager;
import app.util.HealthUtils2;

import com.alnenix.health.net.BaseResponse;

import password.change.ChangePasswordResponseHelper;

public class LogoutResponseObserver implements Consumer {
    /**
     * The presenter argument is not kept.
     */
    public LogoutResponseObserver(AccountPresenter accountPresenter) {
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        StringBuilder builder = new StringBuilder("AccountAndSecurityPresenter logout onNext code = ");
        if (ResponseLogger.logResponse(builder, (String) ChangePasswordResponseHelper.appendResponse(baseResponse, builder, ", message = ", ", data = "), "test_bluetooth", baseResponse) == 200) {
            DeviceConnectionManager.INSTANCE.disconnectDevice(DeviceConnectionManager.INSTANCE.getConnectedDeviceId());
            HealthDatabaseManager healthDatabaseManager = HealthDatabaseManager.SingletonHolder.INSTANCE;
            healthDatabaseManager.clearAllData();
            HealthUtils2.appContext.sendBroadcast(new Intent("com.alnenix.health.action.logout_success"), "com.alnenix.health.permission.LOCAL_BROADCAST");
        }
    }
}
