/*
 * Receives the unbind response on the main thread and reports it. Code 200 finishes every activity
 * except main.MainActivity; any other code, or an error, shows the unbind-failed toast. The
 * subscription is kept in the presenter's dataHelper with the screen's other requests.
 */
package app.settings.more;

import android.widget.Toast;

import app.bluetooth.ActivityStack;
import app.net.NetBaseObserver;
import app.util.LogInfoInt;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.setting.more.MoreSettingActivity;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class UnbindSubscriber extends NetBaseObserver {
    public final MoreSettingPresenter presenter;

    public UnbindSubscriber(MoreSettingPresenter moreSettingPresenter) {
        this.presenter = moreSettingPresenter;
    }

    @Override // app.net.NetBaseObserver
    public void onSubscribe(Disposable subscription) {
        CompositeDisposable disposables = this.presenter.dataHelper;
        // With a null dataHelper the subscription is just not tracked; the request still runs.
        if (disposables != null) {
            disposables.add(subscription);
        }
    }

    @Override // app.net.NetBaseObserver
    public void onError(Throwable th) {
        super.onError(th);
        MoreSettingActivity moreSettingActivity = (MoreSettingActivity) this.presenter.activity;
        Objects.requireNonNull(moreSettingActivity);
        Toast.makeText(moreSettingActivity, R.string.unbind_failed, Toast.LENGTH_SHORT).show();
    }

    @Override // app.net.NetBaseObserver
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onSuccess(baseResponse);
        int code = baseResponse.getCode();
        LogInfoInt.logInfo("MoreSettingPresenter unbind onNext code = ", code, "test_bluetooth");
        // UnbindResultCallback applies the same 200 test on the io thread before the response is
        // passed on, so local cleanup has already run when this branch starts.
        if (code == 200) {
            // The main activity is named by a string, so renaming or moving it means changing this
            // value too.
            ActivityStack.finishAllActivityExceptMainActivity("main.MainActivity");
        } else {
            MoreSettingActivity moreSettingActivity2 = (MoreSettingActivity) this.presenter.activity;
            Objects.requireNonNull(moreSettingActivity2);
            Toast.makeText(moreSettingActivity2, R.string.unbind_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
