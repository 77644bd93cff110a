/*
 * Turns the result of an avatar file upload into the next request. It logs the response and copies
 * the returned data into the presenter's avatarUrl. If the code is 200 and the URL is non-empty,
 * it returns the updateAvatar call built with the fake token and that URL; otherwise it throws
 * UploadException, which ends the chain with an error before updateAvatar is called.
 */
package personinfo;

import android.text.TextUtils;
import android.util.Log;

import app.net.ApiService;
import app.net.RetrofitHolder;
import app.ui.UploadException;
import app.util.HealthUtils;
import password.change.ChangePasswordResponseHelper;

import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class HeaderUploadCallback implements Function<Object, Observable<BaseResponse<String>>> {
    public final PersonInfoPresenter presenter;

    public HeaderUploadCallback(PersonInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<BaseResponse<String>> apply(Object o) throws UploadException {
        BaseResponse baseResponse = (BaseResponse) o;
        StringBuilder sb =
                new StringBuilder("PersonInfoPresenter upload file result code = ");
        sb = sb.append((String) ChangePasswordResponseHelper.appendResponse(baseResponse, sb, ", message = ", ", data = "));
        sb = sb.append(", threadName = ");
        sb = sb.append(Thread.currentThread().getName());
        Log.i("test_bluetooth", sb.toString());

        int responseCode = baseResponse.getCode();
        // Assigned before the check, so after a failed upload avatarUrl holds whatever the
        // response carried, possibly null or empty, not the earlier URL.
        presenter.avatarUrl = (String) baseResponse.getData();

        // Both conditions are needed, for example a code of 200 with empty data still counts as a
        // failure.
        if (responseCode != 200 ||
                TextUtils.isEmpty(presenter.avatarUrl)) {
            throw new UploadException();
        }

        return RetrofitHolder.instance.retrofit
                .create(ApiService.class)
                .updateAvatar(
                        HealthUtils.getFakeToken(),
                        presenter.avatarUrl);
    }
}
