/*
 * Receives the birthday update response on the main thread. It registers its subscription with the
 * manager's CompositeDisposable, and shows a long "birthday change failed" toast on any error or
 * on any response code other than 200.
 */
package app.birthday;

import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;
import app.net.NetBaseObserver;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;

public class BirthdaySubscriber extends NetBaseObserver {

    public final BirthdayManager manager;

    public BirthdaySubscriber(BirthdayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        // If the manager has no CompositeDisposable, the subscription is not tracked.
        if (manager.callback != null) {
            manager.callback.add(changeResult);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.showToast(HealthUtils2.appContext, R.string.birthday_change_failed,
                manager.context, Toast.LENGTH_LONG);
    }

    @Override
    public void onNext(Object o) {
        // The value arrives from BirthdayUpdateMapper, which passes the BaseResponse on unchanged.
        BaseResponse baseResponse = (BaseResponse) o;
        super.onNext(baseResponse);
        int code = baseResponse.getCode();
        LogInfoInt.logInfo("ChangeBirthdayManager updateBirthday onNext code = ", code,
                "test_bluetooth");
        if (code != 200) {
            ToastUtils.showToast(HealthUtils2.appContext,
                    R.string.birthday_change_failed, manager.context,
                    Toast.LENGTH_LONG);
        }
    }
}
