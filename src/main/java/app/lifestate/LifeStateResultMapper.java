/*
 * Works as a map step on the save response. It logs the response, and on code 200 it also writes
 * the selected keys into the local store under the presenter model's type. It then passes the
 * response on unchanged.
 */
package app.lifestate;

import android.util.Log;

import app.dao.DeviceEventDao;
import app.util.HealthUtils;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import password.change.ChangePasswordResponseHelper;

public class LifeStateResultMapper implements Function<Object, Object> {
    public final ChangeLifeStatePresenterImpl presenter;
    public final String selectedKeys;

    public LifeStateResultMapper(ChangeLifeStatePresenterImpl presenter, String selectedKeys) {
        this.presenter = presenter;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        StringBuilder builder = new StringBuilder("ChangeLifeStatePresenter handleActionBtnClick apply code = ");
        String data = (String) ChangePasswordResponseHelper.appendResponse(baseResponse, builder, ", message = ", ", data = ");
        Log.i("test_bluetooth", builder.append(data).append(", threadName = ").append(Thread.currentThread().getName()).toString());
        // Only a 200 code updates the local row. Any other code leaves local data as it was.
        if (baseResponse.getCode() == 200) {
            String userId = HealthUtils.getFakeUserId();
            DeviceEventDao dao = DeviceEventDao.Holder.instance;
            int count = dao.updateStatus(userId, presenter.model.getType(), selectedKeys);
            Log.i("test_bluetooth", "ChangeLifeStatePresenter handleActionBtnClick count = " + count);
        }
        // The same response object is returned, so a downstream observer still sees the server
        // code and can react to it.
        return baseResponse;
    }
}
