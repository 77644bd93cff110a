/*
 * Observes the weight update response on the main thread. It shows a failure toast on error or on
 * any code other than 200; success shows nothing. It registers its subscription with the manager's
 * changeListener so the owner can dispose of the request.
 */
package app.weight;

import android.content.Context;

import app.birthday.ToastUtils;
import app.net.NetBaseObserver;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class WeightChangeObserver extends NetBaseObserver {
    public final ChangeDialogManager manager;

    public WeightChangeObserver(ChangeDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        CompositeDisposable listener = this.manager.changeListener;
        // A null changeListener leaves the subscription untracked rather than failing.
        if (listener != null) {
            listener.add(changeResult);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        Context context = this.manager.context;
        ToastUtils.showToast(HealthUtils2.appContext, R.string.change_weight_failed, context, 1);
    }

    @Override
    public void onSuccess(Object result) {
        BaseResponse response = (BaseResponse) result;
        super.onSuccess(response);
        int code = response.getCode();
        LogInfoInt.logInfo("ChangeWeightOrHeightManager handleWeightChanged onNext code = ", code, "test_bluetooth");

        // WeightUpdateMapper updated the local store only for code 200, so a non-200 code here
        // means nothing changed locally.
        if (code != 200) {
            Context context = this.manager.context;
            ToastUtils.showToast(HealthUtils2.appContext, R.string.change_weight_failed, context, 1);
        }
    }
}
