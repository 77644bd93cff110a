/*
 * Receives the result of a registration request for RegisterPresenter. Its subscription is added
 * to the presenter's CompositeDisposable. On success the response is logged, and its code decides
 * whether the screen closes with a success toast or stays open showing the server's message.
 */
package register;

import android.widget.Toast;

import app.account.ResponseLogger;
import app.net.NetBaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import password.change.ChangePasswordResponseHelper;

import com.alnenix.health.R;
import com.alnenix.health.account.register.RegisterActivity;
import com.alnenix.health.net.BaseResponse;

import java.util.Objects;

public class RegisterObserver extends NetBaseObserver {
    public final RegisterPresenter presenter;

    public RegisterObserver(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        // Registering the subscription lets the presenter dispose it together with its other
        // requests; with a null collection it is not tracked.
        CompositeDisposable disposable = this.presenter.errorHandler;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override
    public void onSuccess(Object result) {
        BaseResponse baseResponse = (BaseResponse) result;
        super.onSuccess(baseResponse);

        StringBuilder builder = new StringBuilder("RegisterPresenter register onNext code = ");
        // The response is appended to the log text, and the value returned by logResponse is
        // compared with 200 to decide success.
        if (ResponseLogger.logResponse(builder, (String) ChangePasswordResponseHelper.appendResponse(baseResponse, builder, ", message = ", ", data = "), "test_bluetooth", baseResponse) == 200) {
            ((RegisterActivity) this.presenter.view).finish();
            RegisterActivity registerActivity = (RegisterActivity) this.presenter.view;
            Objects.requireNonNull(registerActivity);
            Toast.makeText(registerActivity, R.string.register_success, Toast.LENGTH_LONG).show();
            return;
        }
        // Any other code leaves the screen open and shows the response's own message text.
        RegisterActivity registerActivity2 = (RegisterActivity) this.presenter.view;
        Objects.requireNonNull(registerActivity2);
        Toast.makeText(registerActivity2, baseResponse.getMessage(), Toast.LENGTH_LONG).show();
    }
}
