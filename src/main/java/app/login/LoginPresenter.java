/*
 * Holds the login screen's state and the actions its listeners call. That state is the country
 * code used for requests and legal pages, the disposables for running subscriptions, and the view,
 * which every method casts to LoginActivity.
 */
package app.login;

import android.widget.Toast;

import app.net.NetManager;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.account.login.LoginActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Objects;

public class LoginPresenter implements LoginPresenterContract, UserNoticeCallback {
    /**
     * Defaults to "86" and is passed to the region list, the login Retrofit builder and both legal
     * pages.
     */
    public String countryCode = "86";
    public CompositeDisposable disposables;

    public int loginType;
    public app.login.UserNoticeDialogManager noticeManager;
    public LoginContract view;

    public LoginPresenter(LoginContract loginContract) {
        loginType = 1;
        view = loginContract;
        disposables = new CompositeDisposable();
        // The notice manager gets this presenter as its callback and later casts it back to
        // LoginPresenter.
        noticeManager = new UserNoticeDialogManager(this);
    }

    /**
     * 404 and 409 both show the invalid username or password message; any other code, such as -1
     * for a transport error or 500, shows the generic login failure.
     */
    public static void showLoginError(LoginPresenter loginPresenter, int code) {
        if (code != 404) {
            boolean conflict = code == 409;
            if (!conflict) {
                LoginActivity view = (LoginActivity) loginPresenter.view;
                Objects.requireNonNull(view);
                Toast.makeText(view, HealthUtils2.appContext.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        LoginActivity view = (LoginActivity) loginPresenter.view;
        Objects.requireNonNull(view);
        Toast.makeText(view, HealthUtils2.appContext.getString(R.string.login_failed_for_invalid_username_password), Toast.LENGTH_SHORT).show();
    }

    public void showPrivacyPolicy() {
        // Without internet permission a permission dialog is shown instead of the page.
        if (!NetManager.hasInternetPermission()) {
            LoginActivity view = (LoginActivity) this.view;
            Objects.requireNonNull(view);
            NetManager.showPermissionDialog(view);
            return;
        }
        LoginActivity view = (LoginActivity) this.view;
        Objects.requireNonNull(view);
        CommonTools.openPrivacy(view, this.countryCode, 10, HealthUtils2.appContext.getString(R.string.privacy_terms));
    }

    public void showUserAgreement() {
        if (!NetManager.hasInternetPermission()) {
            LoginActivity view = (LoginActivity) this.view;
            Objects.requireNonNull(view);
            NetManager.showPermissionDialog(view);
            return;
        }
        LoginActivity view = (LoginActivity) this.view;
        Objects.requireNonNull(view);
        // Type 1 here and 10 in showPrivacyPolicy match the types UserNoticeDialogManager
        // dispatches on.
        CommonTools.openPrivacy(view, this.countryCode, 1, HealthUtils2.appContext.getString(R.string.user_agreement));
    }

    public void updateLoginButton() {
        String account = ((LoginActivity) this.view).getPhoneNumberOrEmail();
        int passwordLength = 0;
        // A null field counts as length 0, so the button is enabled only when both fields hold a
        // character; account "a" with a null password leaves it disabled.
        int accountLength = account == null ? 0 : account.length();
        String password = ((LoginActivity) this.view).getPassword();
        if (password != null) {
            passwordLength = password.length();
        }
        ((LoginActivity) this.view).loginButton.setEnabled(accountLength > 0 && passwordLength > 0);
    }
}
