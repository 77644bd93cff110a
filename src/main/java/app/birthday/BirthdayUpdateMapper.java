/*
 * Runs on the io thread between the updateBirth call and BirthdaySubscriber. It logs the response;
 * only on code 200 does it store the new birthday through DeviceEventDao and send the user info to
 * the device. It returns the same response so the subscriber can check the code again.
 */
package app.birthday;

import android.util.Log;

import app.dao.DeviceEventDao;
import password.change.ChangePasswordResponseHelper;
import app.userinfo.UserInfoSender;
import app.util.HealthUtils;
import app.util.LogInfoInt;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public class BirthdayUpdateMapper implements Function<Object, Object> {

    /**
     * The new birthday value; on success it is stored as its decimal string.
     */
    public final long birthdayTime;

    public BirthdayUpdateMapper(BirthdayManager birthdayManager, long birthdayTime) {
        this.birthdayTime = birthdayTime;
    }

    @Override
    public Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        StringBuilder builder = new StringBuilder("ChangeBirthdayManager changeBirthday apply code = ");
        Log.i("test_bluetooth", builder.append((String) ChangePasswordResponseHelper.appendResponse(baseResponse,
                builder, ", message = ", ", data = "))
                .append(", threadName = ").append(Thread.currentThread().getName()).toString());
        if (baseResponse.getCode() == 200) {
            String userId = HealthUtils.getFakeUserId();
            // Updates with status key 5 and the new value for the current user id; the returned
            // row count is only logged.
            int count = DeviceEventDao.Holder.instance.updateStatus(userId,
                    5, String.valueOf(birthdayTime));
            UserInfoSender.sendUserInfoToDevice();
            LogInfoInt.logInfo("ChangeBirthdayManager updateBirthday count = ", count, "test_bluetooth");
        }
        return baseResponse;
    }
}
