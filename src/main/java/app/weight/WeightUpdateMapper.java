/*
 * Runs on the IO thread inside the weight update chain. It logs the response with the thread name
 * and, for code 200, writes the new weight to the local store and sends user info to the device.
 * It returns the response unchanged so WeightChangeObserver can check the code.
 */
package app.weight;

import io.reactivex.rxjava3.functions.Function;
import android.util.Log;

import app.dao.DeviceEventDao;
import app.userinfo.UserInfoSender;
import app.util.HealthUtils;
import app.util.LogInfoInt;

import com.alnenix.health.net.BaseResponse;

public class WeightUpdateMapper implements Function<Object, Object> {
    public final float newValue;

    public WeightUpdateMapper(ChangeDialogManager manager, float newValue) {
        this.newValue = newValue;
    }

    @Override
    public Object apply(Object result) {
        BaseResponse response = (BaseResponse) result;
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeWeightOrHeightManager handleWeightChanged apply code = ").append(response.getCode()).append(", message = ").append(response.getMessage()).append(", data = ").append(response.getData());
        sb.append(", threadName = ").append(Thread.currentThread().getName());
        Log.i("test_bluetooth", sb.toString());
        if (response.getCode() == 200) {
            // The weight is stored under type 7 as the float's string form; for example, 65.5f
            // becomes "65.5" and 60f becomes "60.0".
            int count = DeviceEventDao.Holder.instance.updateStatus(HealthUtils.getFakeUserId(), 7, String.valueOf(this.newValue));
            UserInfoSender.sendUserInfoToDevice();

            LogInfoInt.logInfo("ChangeWeightOrHeightManager handleWeightChanged count = ", count, "test_bluetooth");
        }
        return response;
    }
}
