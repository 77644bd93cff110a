/*
 * Passes a hand-type update response through unchanged while acting on it. The response is
 * appended to a log line, and the int returned by ResponseLogger.logResponse picks the branch.
 * Only 200 stores the hand type as a type-8 person-info record under the fake user id, then pushes
 * user info to the device. Returning the same response object lets later stream stages see the
 * original value.
 */
package app.presenter;

import android.util.Log;

import io.reactivex.rxjava3.functions.Function;
import app.account.ResponseLogger;
import app.dao.DeviceEventDao;
import app.userinfo.UserInfoSender;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.net.BaseResponse;

import health.entity.PersonInfoEntity;

import password.change.ChangePasswordResponseHelper;

public class HandTypeUpdateFunction implements Function {
    /**
     * Hand type to persist, written as its decimal string, so 1 is stored as "1".
     */
    public final int handType;

    @Override
    public Object apply(Object t) {
        BaseResponse response = (BaseResponse) t;
        StringBuilder builder = new StringBuilder("HealthSettingRepository updateHandType apply code = ");
        int code = ResponseLogger.logResponse(builder,
                (String) ChangePasswordResponseHelper.appendResponse(response, builder,
                        ", message = ", ", data = "),
                "test_bluetooth", response);
        // Any code other than 200 skips both the database write and the device push, but the
        // response is still returned.
        switch (code) {
            case 200: {
                PersonInfoEntity entity =
                        HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(),
                                8,
                                String.valueOf(this.handType));
                long id = DeviceEventDao.Holder.instance.insertEvent(entity);
                Log.i("test_bluetooth",
                        "HealthSettingRepository updateHandType id = " + id);
                UserInfoSender.sendUserInfoToDevice();
                break;
            }
        }

        return response;
    }

    public HandTypeUpdateFunction(int handType) {

        this.handType = handType;
    }
}
