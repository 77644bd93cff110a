/*
 * Handles two buttons of ChangePasswordActivity with one listener class, chosen by the action code
 * passed in: 0 goes back, any other value submits. A submit reads the three password fields
 * through the presenter's view and checks the new pair with RegisterValidator. If that passes, it
 * sends the change through ApiService on the io scheduler, and ChangePasswordObserver receives the
 * reply on the main thread.
 */
package password.change;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.net.ApiService;
import app.net.RetrofitHolder;
import app.util.HealthUtils;

import com.alnenix.health.account.password.change.ChangePasswordActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import register.RegisterValidator;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    /**
     * Set once in the constructor; 0 selects the back action and every other value selects submit.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // back button
                this.activity.onBackPressed();
                return;
            default:
                // submit: validate the input and send the change request
                ChangePasswordPresenter presenter = (ChangePasswordPresenter) this.activity.presenter;
                String oldPassword = ((ChangePasswordActivity) presenter.view).oldPasswordView.getPassword();
                // An empty old password ends the click with no request and no message.
                if (!TextUtils.isEmpty(oldPassword)) {
                    String newPassword = ((ChangePasswordActivity) presenter.view).newPasswordView.getPassword();
                    String confirmPassword = ((ChangePasswordActivity) presenter.view).confirmPasswordView.getPassword();
                    // The old password is only checked for emptiness; RegisterValidator checks the
                    // new password against its confirmation, and any non-empty text it returns is
                    // shown as a long toast instead of sending the request.
                    String error = RegisterValidator.validatePassword(newPassword, confirmPassword);
                    if (!TextUtils.isEmpty(error)) {
                        ChangePasswordActivity view1 = (ChangePasswordActivity) presenter.view;
                        Objects.requireNonNull(view1);
                        Toast.makeText(view1, error, Toast.LENGTH_LONG).show();
                    } else {
                        // The token and all three passwords go to changeOldPassword; subscribeOn
                        // keeps the network call off the main thread, and observeOn brings the
                        // result back to it so the observer can show toasts.
                        String token = HealthUtils.getToken();
                        RetrofitHolder.instance.retrofit.create(ApiService.class)
                                .changeOldPassword(token, oldPassword, newPassword, confirmPassword)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ChangePasswordObserver(presenter));
                    }
                }
                return;
        }
    }

    public ChangePasswordClickListener(ChangePasswordActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
