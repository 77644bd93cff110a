/*
 * Watches the hand-type update request and reports failure to the user. The subscription goes into
 * the caller's CompositeDisposable. The change_hand_type_failed toast shows both on an error and
 * on a success whose code is not 200. A 200 code is only logged.
 */
package app.presenter;

import android.content.Context;

import app.birthday.ToastUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.net.NetBaseObserver;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;

public class HandTypeUpdateSubscriber extends NetBaseObserver {
    public final Context context;
    public final CompositeDisposable callback;

    @Override
    public void onSubscribe(Disposable response) {
        // callback may be null, in which case the subscription is not tracked for bulk disposal.
        if (this.callback != null) {
            this.callback.add(response);
        }

    }

    @Override
    public void onError(Throwable e) {

        super.onError(e);

        ToastUtils.showToast(HealthUtils2.appContext, R.string.change_hand_type_failed,
                context, 1);
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse t = (BaseResponse) o;

        super.onSuccess(t);
        int code = t.getCode();
        LogInfoInt.logInfo("HealthSettingRepository updateHandType onNext code = ", code, "test_bluetooth");
        // Only 200 counts as success; any other code, e.g. 500, shows the same toast as a thrown
        // error.
        switch (code) {
            case 200: {
                break;
            }
            default: {
                ToastUtils.showToast(HealthUtils2.appContext,
                        R.string.change_hand_type_failed,
                        context, 1);
            }
        }

    }

    public HandTypeUpdateSubscriber(Context context, CompositeDisposable callback) {

        this.context = context;
        this.callback = callback;
    }

}
