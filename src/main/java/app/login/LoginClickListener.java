/*
 * One click handler serves all the login screen's controls, and the action code fixed at
 * construction chooses what a click does. Codes 0 to 4 open the region list, log in, open
 * registration, open password recovery and show the user agreement; any other code shows the
 * privacy policy. Every branch reaches the screen through the activity's presenter and its view,
 * cast to LoginPresenter and LoginActivity. A login click sends a request whose response is
 * transformed by LoginResponseMapper on an IO thread and delivered to LoginObserver on the main
 * thread.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.net.AccountApi;
import app.net.ClientHolder;
import app.net.NetManager;
import app.util.HealthUtils2;
import app.util3.CommonTools;
import register.RegisterValidator;

import com.alnenix.health.R;
import com.alnenix.health.account.login.LoginActivity;
import com.alnenix.health.account.password.forget.ForgetPasswordActivity;
import com.alnenix.health.account.register.RegisterActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; values outside 0 to 4 fall to the privacy-policy default.
     */
    public final int action;
    public final LoginActivity activity;

    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LoginPresenter loginPresenter = (LoginPresenter) activity.presenter;
                LoginActivity loginView = (LoginActivity) loginPresenter.view;
                Objects.requireNonNull(loginView);
                CommonTools.openRegionList(loginView, 1, loginPresenter.countryCode);
                return;
            }
            case 1: {
                LoginPresenter loginPresenter = (LoginPresenter) activity.presenter;
                String account = ((LoginActivity) loginPresenter.view).getPhoneNumberOrEmail();
                String password = ((LoginActivity) loginPresenter.view).getPassword();
                // The privacy checkbox is tested first, so without consent there is no permission
                // prompt, no validation and no request.
                if (!((LoginActivity) loginPresenter.view).privacyCheckContainerView.privacyCheckBox.isChecked()) {
                    LoginActivity loginView = (LoginActivity) loginPresenter.view;
                    Objects.requireNonNull(loginView);
                    Toast.makeText(loginView, R.string.error_privacy_not_granted, Toast.LENGTH_LONG).show();
                    return;
                }
                if (!NetManager.hasInternetPermission()) {
                    LoginActivity loginView = (LoginActivity) loginPresenter.view;
                    Objects.requireNonNull(loginView);
                    NetManager.showPermissionDialog(loginView);
                    return;
                }
                // The account is accepted if it passes the email test or, failing that, the
                // phone-number test.
                boolean isValid = RegisterValidator.isEmail(account);
                if (!isValid) {
                    isValid = RegisterValidator.isPhoneNumber(account);
                }
                if (!isValid) {
                    Toast.makeText(HealthUtils2.appContext, R.string.error_phone_number_or_email_is_not_valid, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A Retrofit instance is built on each click from the presenter's country code, so
                // a region chosen before the click is used.
                AccountApi accountApi = NetManager.createRetrofit(loginPresenter.countryCode, ClientHolder.instance.client).create(AccountApi.class);
                // subscribeOn puts the request and the mapper, which makes a blocking user-info
                // call, on the IO scheduler. observeOn returns to the main thread so LoginObserver
                // can finish the activity or show a toast.
                accountApi.login(account, password).subscribeOn(Schedulers.io()).map(new LoginResponseMapper(loginPresenter)).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginObserver(loginPresenter));
                return;
            }
            case 2: {
                Context context = (LoginActivity) ((LoginPresenter) this.activity.presenter).view;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, RegisterActivity.class));
                return;
            }
            case 3: {
                Context context = (LoginActivity) ((LoginPresenter) this.activity.presenter).view;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, ForgetPasswordActivity.class));
                return;
            }
            case 4: {
                ((LoginPresenter) this.activity.presenter).showUserAgreement();
                return;
            }
            default: {
                ((LoginPresenter) this.activity.presenter).showPrivacyPolicy();
                return;
            }
        }
    }

    public LoginClickListener(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }
}
