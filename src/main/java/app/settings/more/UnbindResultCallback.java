/*
 * Runs on the io scheduler for each unbind response, before it reaches the main thread. The
 * response is logged. When the logged result equals 200, the device is told to unbind, stored
 * summaries are cleared and the saved device MAC is set to null.
 */
package app.settings.more;

import app.account.ResponseLogger;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.dao.SummaryDao;
import app.link.DeviceConnectionManager;
import password.change.ChangePasswordResponseHelper;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

public class UnbindResultCallback implements Consumer<Object> {
    public UnbindResultCallback(MoreSettingPresenter moreSettingPresenter) {
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        StringBuilder builder = new StringBuilder("MoreSettingPresenter unbind onNext code = ");
        // Success is judged by the int that ResponseLogger.logResponse returns, compared with 200.
        if (ResponseLogger.logResponse(builder, (String) ChangePasswordResponseHelper.appendResponse(baseResponse, builder, ", message = ", ", data = "), "test_bluetooth", baseResponse) == 200) {
            // The unbind command is queued first, while getConnectedDeviceId still reports the
            // connected device, and local data is cleared after it.
            SendMessageThreadManager.sendMessage(DeviceCommands.unboundRequest(DeviceConnectionManager.INSTANCE.getConnectedDeviceId()));
            SummaryDao.Holder.instance.clearAll();
            DeviceInfoManager.updateDeviceMac(null);
        }
    }
}
