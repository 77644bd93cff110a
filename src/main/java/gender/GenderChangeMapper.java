package gender;

import android.util.Log;

import app.dao.DeviceEventDao;
import password.change.ChangePasswordResponseHelper;
import app.userinfo.UserInfoSender;
import app.util.HealthUtils;
import app.util.LogInfoInt;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Function;


/**
 * Runs on the gender update response before it reaches the observer. On code 200 it updates the
 * locally stored user record and pushes the user info to the device. The response is returned
 * unchanged in every case.
 */
public class GenderChangeMapper implements Function<Object, Object> {

    public final int gender;

    public GenderChangeMapper(GenderChangeManager changeGenderManager, int i) {
        this.gender = i;
    }

    @Override
    public Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        StringBuilder builder = new StringBuilder("ChangeGenderManager changeGender apply code = ");
        Log.i("test_bluetooth",
                builder.append((String) ChangePasswordResponseHelper.appendResponse(baseResponse, builder, ", message = ", ", data = "))
                .append(", threadName = ").append(Thread.currentThread().getName()).toString());
        // Any code other than 200 leaves local data untouched. GenderChangeObserver shows the
        // failure toast for it.
        if (baseResponse.getCode() == 200) {
            int updateStatus = DeviceEventDao.Holder.instance.updateStatus(HealthUtils.getFakeUserId(), 4, String.valueOf(this.gender));
            UserInfoSender.sendUserInfoToDevice();
            // The count returned by updateStatus is only logged. A count of 0 does not change the
            // flow.
            LogInfoInt.logInfo("ChangeGenderManager changeGender count = ", updateStatus, "test_bluetooth");
        }
        return baseResponse;
    }

}
