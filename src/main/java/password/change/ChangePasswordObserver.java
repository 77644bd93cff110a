/*
 * Receives the reply to the change-password request and reports it on ChangePasswordActivity
 * through the presenter's view. Its subscription is added to the presenter's CompositeDisposable.
 * A network error shows the failure toast. A response is logged; when the logged check yields 200
 * the user is logged out and the success text is shown, otherwise the server's message is shown.
 */
package password.change;

import android.widget.Toast;

import app.account.ResponseLogger;
import app.net.NetBaseObserver;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.account.password.change.ChangePasswordActivity;
import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public class ChangePasswordObserver extends NetBaseObserver {
    public final ChangePasswordPresenter presenter;

    @Override
    public void onSubscribe(Disposable disposable) {
        // A null container skips registration, so the subscription is then not tracked by the
        // presenter.
        CompositeDisposable disposables = this.presenter.callback;
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    public ChangePasswordObserver(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public void onError(Throwable th) {
        // The base class handles the error first, and then the failure toast is shown.
        super.onError(th);
        ChangePasswordActivity activity = (ChangePasswordActivity) this.presenter.view;
        Objects.requireNonNull(activity);
        Toast.makeText(activity, R.string.change_password_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        super.onSuccess(baseResponse);
        StringBuilder builder = new StringBuilder("ChangePasswordPresenter changePassword onNext code = ");
        // appendResponse adds the code and message to the log text and returns the data, which is
        // cast to String, so data of another type throws here; only a result of 200 takes the
        // logout branch.
        if (ResponseLogger.logResponse(builder,
                (String) ChangePasswordResponseHelper.appendResponse(baseResponse, builder, ", message = ", ", data = "),
                "test_bluetooth", baseResponse) == 200) {
            CommonTools.logoutAndRestart(false);
            ChangePasswordActivity activity = (ChangePasswordActivity) this.presenter.view;
            Objects.requireNonNull(activity);
            Toast.makeText(activity, R.string.forget_password_success, Toast.LENGTH_LONG).show();
        } else {
            ChangePasswordActivity activity = (ChangePasswordActivity) this.presenter.view;
            Objects.requireNonNull(activity);
            Toast.makeText(activity, baseResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
