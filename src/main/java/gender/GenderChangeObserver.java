/*
 * Receives the gender update outcome on the main thread. The subscription is added to the
 * manager's CompositeDisposable. Errors and responses with a code other than 200 show the
 * change-failed toast. Success shows nothing, because GenderChangeMapper has already done the
 * local update.
 */
package gender;

import android.content.Context;

import app.birthday.ToastUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import app.net.NetBaseObserver;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class GenderChangeObserver extends NetBaseObserver {
    public final GenderChangeManager manager;

    public GenderChangeObserver(GenderChangeManager changeGenderManager) {
        this.manager = changeGenderManager;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        CompositeDisposable listener = this.manager.listener;
        // Without a CompositeDisposable the subscription is not tracked.
        if (listener != null) {
            listener.add(disposable);
        }
    }

    @Override
    public void onError(Throwable th) {
        // The superclass handling runs first, then the failure toast.
        super.onError(th);
        Context context = this.manager.context;
        ToastUtils.showToast(HealthUtils2.appContext, R.string.change_gender_failed, context, 1);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onSuccess(baseResponse);
        int code = baseResponse.getCode();
        LogInfoInt.logInfo("ChangeGenderManager changeGender onNext code = ", code, "test_bluetooth");
        // Only 200 counts as success, matching the check in GenderChangeMapper.
        if (code != 200) {
            Context context = this.manager.context;
            ToastUtils.showToast(HealthUtils2.appContext, R.string.change_gender_failed, context, 1);
        }
    }
}
