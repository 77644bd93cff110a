/*
 * A map step in a target save chain. It logs every response and, on success, writes the saved
 * target as a user info event for the local user.
 */
package app.target;

import android.util.Log;

import app.dao.DeviceEventDao;
import app.util.HealthUtils;
import app.util.HealthUtils2;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Runs before observeOn: once the server accepts a target (code 200), the value is stored under
 * its person info type (13 to 16), which the target screen observes. The response passes on
 * unchanged.
 */
public class TargetSaveAction implements Function<BaseResponse, BaseResponse> {
    public final TargetSyncModel model;
    public final int type;
    public final int value;

    public TargetSaveAction(TargetSyncModel model, int type, int value) {
        this.model = model;
        this.type = type;
        this.value = value;
    }

    @Override
    public BaseResponse apply(BaseResponse response) {
        Log.i("test_bluetooth", "ActivityTargetSettingRepository saveTarget code = " + response.getCode() + ", type = " + type + ", value = " + value);
        if (response.getCode() == 200) {
            // Any other code leaves local data untouched, so the stored target keeps its previous
            // value and TargetSaveObserver shows the failure.
            DeviceEventDao.Holder.instance.insertEvent(
                    HealthUtils2.createUserInfoItem(HealthUtils.getFakeUserId(), type, String.valueOf(value)));
        }
        return response;
    }
}
