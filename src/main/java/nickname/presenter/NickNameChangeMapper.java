/*
 * Runs on the io thread on the nickname update response before it is switched to the main thread.
 * It logs the response, and on a 200 code it updates stored device event rows through the DAO,
 * passing the presenter's current nickname and the new one. Then it passes the response on
 * unchanged to the subscriber.
 */
package nickname.presenter;

import android.util.Log;


import app.dao.DeviceEventDao;

import com.alnenix.health.net.BaseResponse;


import password.change.ChangePasswordResponseHelper;

import io.reactivex.rxjava3.functions.Function;

public class NickNameChangeMapper implements Function<BaseResponse, BaseResponse> {

    public final NickNamePresenter presenter;
    /**
     * The trimmed name that was sent in the request, written into storage only when the request
     * succeeds.
     */
    public final String nickName;

    public NickNameChangeMapper(NickNamePresenter presenter, String nickName) {
        this.presenter = presenter;
        this.nickName = nickName;
    }

    @Override
    public BaseResponse apply(BaseResponse baseResponse) {
        StringBuilder sb = new StringBuilder("NickNamePresenter changeNickName apply code = ");
        sb.append((String) ChangePasswordResponseHelper.appendResponse(baseResponse, sb, ", message = ", ", data = "));
        Log.i("test_bluetooth", sb.append(", threadName = ").append(Thread.currentThread().getName()).toString());
        // Only a 200 code touches local storage; any other code is passed through so the
        // subscriber can show the failure toast.
        if (baseResponse.getCode() == 200) {
            int count = DeviceEventDao.Holder.instance.updateStatus(presenter.currentNickName, 3, nickName);
            Log.i("test_bluetooth", "NickNameRepository updateNickName count = " + count);
        }
        return baseResponse;
    }
}
