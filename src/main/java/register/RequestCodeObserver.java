/*
 * Handles the response to a verification code request. The subscription joins the presenter's
 * CompositeDisposable and the full response is logged. A toast then reports either success, with a
 * minute count taken from the response data, or a generic failure.
 */
package register;

import android.util.Log;
import android.widget.Toast;

import app.net.NetBaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.account.register.RegisterActivity;
import com.alnenix.health.net.BaseResponse;

import java.util.Objects;

public class RequestCodeObserver extends NetBaseObserver {
    public final RegisterPresenter presenter;

    public RequestCodeObserver(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }

    @Override
    public void onSubscribe(Disposable changeResult) {
        // Tracking the subscription lets the presenter dispose it with its other requests; a null
        // collection skips tracking.
        CompositeDisposable disposable = this.presenter.errorHandler;
        if (disposable != null) {
            disposable.add(changeResult);
        }
    }

    @Override
    public void onSuccess(Object result) {
        BaseResponse baseResponse = (BaseResponse) result;
        super.onSuccess(baseResponse);
        StringBuilder builder = new StringBuilder("RegisterPresenter requestVerifyCode onNext code = ");
        builder.append(baseResponse.getCode());
        builder.append(", message = ");
        builder.append(baseResponse.getMessage());
        builder.append(", data = ");
        builder.append(baseResponse.getData());
        Log.i("test_bluetooth", builder.toString());
        if (baseResponse.getCode() == 200) {
            // The integer data is divided by 60 with integer division, so 300 gives 5 and 90 gives
            // 1 in the message.
            int minutes = ((Integer) baseResponse.getData()).intValue() / 60;
            RegisterActivity registerActivity = (RegisterActivity) this.presenter.view;
            String string = HealthUtils2.appContext.getString(R.string.send_verify_code_success, Integer.valueOf(minutes));
            Objects.requireNonNull(registerActivity);
            Toast.makeText(registerActivity, string, Toast.LENGTH_LONG).show();
            return;
        }
        // Non-200 codes show a fixed failure text rather than the server message, and the
        // countdown already started keeps running.
        RegisterActivity registerActivity2 = (RegisterActivity) this.presenter.view;
        String string2 = HealthUtils2.appContext.getString(R.string.send_verify_code_failed);
        Objects.requireNonNull(registerActivity2);
        Toast.makeText(registerActivity2, string2, Toast.LENGTH_LONG).show();
    }
}
