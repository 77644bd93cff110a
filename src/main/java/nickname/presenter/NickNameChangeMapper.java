package nickname.presenter;

import android.util.Log;

import androidx.activity.result.a_2;

import app.dao.DeviceEventDao;

import com.alnenix.health.net.BaseResponse;

import mapping.ResultMapper;

import password.change.ChangePasswordResponseHelper;

/**
 * Returns the response unchanged. On code 200 it first writes the new name locally, so the stored
 * name is updated before the subscriber closes the screen.
 */
public class NickNameChangeMapper implements ResultMapper<BaseResponse, BaseResponse> {

    public final NickNamePresenter presenter;
    public final String nickName;

    public NickNameChangeMapper(NickNamePresenter presenter, String nickName) {
        this.presenter = presenter;
        this.nickName = nickName;
    }

    @Override
    public BaseResponse apply(BaseResponse baseResponse) {
        StringBuilder sb = a_2.a("NickNamePresenter changeNickName apply code = ");
        sb.append((String) ChangePasswordResponseHelper.appendResponse(baseResponse, sb, ", message = ", ", data = "));
        Log.i("test_bluetooth", sb.append(", threadName = ").append(Thread.currentThread().getName()).toString());
        if (baseResponse.getCode() == 200) {
            // Matches on presenter.currentNickName and writes nickName with status 3. The returned
            // count is only logged.
            int count = DeviceEventDao.Holder.instance.updateStatus(presenter.currentNickName, 3, nickName);
            Log.i("test_bluetooth", "NickNameRepository updateNickName count = " + count);
        }
        return baseResponse;
    }
}
