/*
 * Observes the logout network call for the account presenter. The subscription is stored in the
 * presenter's CompositeDisposable, and a 200 response closes every activity except the main one. A
 * non-200 response or an error shows a short logout-failed toast on the account screen, which must
 * be the presenter's view.
 */
package app.setting.account;

import android.widget.Toast;

import app.account.ResponseLogger;
import app.bluetooth.ActivityStack;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.net.NetBaseObserver;

import com.alnenix.health.R;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.setting.account.AccountAndSecurityActivity;

import java.util.Objects;

import password.change.ChangePasswordResponseHelper;

public class LogoutSubscriber extends NetBaseObserver {
    public final AccountPresenter presenter;

    public LogoutSubscriber(AccountPresenter accountPresenter) {
        super();
        this.presenter = accountPresenter;
    }

    @Override
    public void onSubscribe(Disposable handle) {
        CompositeDisposable disposable = this.presenter.callback;
        // With no CompositeDisposable on the presenter, the handle is simply not tracked.
        if (disposable != null) {
            disposable.add(handle);
        }
    }

    @Override
    public void onError(Throwable th) {
        // The base class sees the error before the toast is shown.
        super.onError(th);
        AccountAndSecurityActivity accountAndSecurityActivity = (AccountAndSecurityActivity) this.presenter.view;
        Objects.requireNonNull(accountAndSecurityActivity);
        Toast.makeText(accountAndSecurityActivity, R.string.logout_failed_for_unknown_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        StringBuilder builder = new StringBuilder("DeleteAccountPresenter doDeleteAccount onNext code = ");
        // The response is logged, and its code as returned by ResponseLogger.logResponse decides
        // the branch.
        if (ResponseLogger.logResponse(builder, (String) ChangePasswordResponseHelper.appendResponse(baseResponse, builder, ", message = ", ", data = "), "test_bluetooth", baseResponse) == 200) {
            ActivityStack.finishAllActivityExceptMainActivity("main.MainActivity");
            // Returning here keeps the failure toast below from showing after a successful logout.
            return;
        }
        AccountAndSecurityActivity accountAndSecurityActivity = (AccountAndSecurityActivity) this.presenter.view;
        Objects.requireNonNull(accountAndSecurityActivity);
        Toast.makeText(accountAndSecurityActivity, R.string.logout_failed_for_unknown_error, Toast.LENGTH_SHORT).show();
    }
}
