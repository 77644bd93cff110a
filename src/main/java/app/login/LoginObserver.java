/*
 * Final subscriber of the login request: it finishes the login screen when the response code is
 * 200 and otherwise reports failure through LoginPresenter.showLoginError.
 */
package app.login;

import app.net.NetBaseObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.util.LogInfoInt;

import com.alnenix.health.account.login.LoginActivity;
import com.alnenix.health.net.BaseResponse;

public class LoginObserver extends NetBaseObserver {
    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        CompositeDisposable disposables = this.presenter.disposables;
        // The subscription joins the presenter's disposables, when present, so it can be disposed
        // along with the presenter's other work.
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        // -1 matches neither 404 nor 409, so a transport error shows the generic login failure
        // toast.
        LoginPresenter.showLoginError(this.presenter, -1);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onSuccess(baseResponse);
        int code = baseResponse.getCode();
        LogInfoInt.logInfo("LoginPresenter login onNext code = ", code, "test_bluetooth");
        if (code == 200) {
            ((LoginActivity) this.presenter.view).finish();
            return;
        }
        // Success is judged by getCode, but the error message is chosen from getCodeNum.
        LoginPresenter.showLoginError(this.presenter, baseResponse.getCodeNum());
    }
}
