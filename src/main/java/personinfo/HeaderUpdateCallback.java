/*
 * Handles the server's reply to the avatar update request by logging its code, message, data and
 * the current thread name. On code 200 it writes the presenter's avatarUrl into the local store
 * for the fake user id, so it relies on avatarUrl having been set first, as HeaderUploadCallback
 * does.
 */
package personinfo;

import android.util.Log;

import app.dao.DeviceEventDao;
import app.util.HealthUtils;
import app.util.LogInfoInt;
import password.change.ChangePasswordResponseHelper;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

public class HeaderUpdateCallback implements Consumer<Object> {
    public final PersonInfoPresenter presenter;

    public HeaderUpdateCallback(PersonInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        StringBuilder sb =
                new StringBuilder("PersonInfoPresenter update header result code = ");
        sb = sb.append((String) ChangePasswordResponseHelper.appendResponse(baseResponse, sb, ", message = ", ", data = "));
        sb = sb.append(", threadName = ");
        sb = sb.append(Thread.currentThread().getName());
        Log.i("test_bluetooth", sb.toString());

        // Any other code leaves the stored avatar entry untouched, so the local row keeps its
        // previous URL.
        if (baseResponse.getCode() == 200) {
            // type 2 is the avatar entry
            int rowsUpdated = DeviceEventDao.Holder.instance.updateStatus(
                    HealthUtils.getFakeUserId(), 2, presenter.avatarUrl);
            LogInfoInt.logInfo("PersonInfoPresenter updateHeader to db count = ", rowsUpdated, "test_bluetooth");
        }
    }
}
