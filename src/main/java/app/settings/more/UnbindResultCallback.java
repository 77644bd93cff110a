package app.settings.more;

import app.account.ResponseLogger;
import app.bluetooth.DeviceInfoManager;
import app.bluetooth.SendMessageThreadManager;
import app.command.DeviceCommands;
import app.dao.SummaryDao;
import app.link.DeviceConnectionManager;
import password.change.ChangePasswordResponseHelper;

import com.alnenix.health.net.BaseResponse;

/**
 * Local cleanup after a server unbind. The presenter argument is not kept.
 */
public class UnbindResultCallback implements da.b_2 {
    public UnbindResultCallback(MoreSettingPresenter moreSettingPresenter) {
    }

    @Override // da.b_2
    public void a(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        StringBuilder builder = androidx.activity.result.a_2.a("MoreSettingPresenter unbind onNext code = ");
        // Only code 200 triggers cleanup: the device is told it is unbound, all summary rows are
        // deleted, then the stored MAC is cleared. The device id is read at call time.
        if (ResponseLogger.logAndGetCode(builder, (String) ChangePasswordResponseHelper.appendResponseInfo(baseResponse, builder, ", message = ", ", data = "), "test_bluetooth", baseResponse) == 200) {
            SendMessageThreadManager.sendMessage(DeviceCommands.unboundRequest(DeviceConnectionManager.INSTANCE.getConnectedDeviceId()));
            SummaryDao.Holder.INSTANCE.deleteAll();
            DeviceInfoManager.updateDeviceMac(null);
        }
    }
}
