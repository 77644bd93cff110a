package password.change;

import app.bluetooth.BaseObserver;

import com.alnenix.health.account.password.change.ChangePasswordActivity;

/**
 * Fills the username field with the value the lookup emits.
 */
public class PhoneOrEmailObserver extends BaseObserver {
    public final ChangePasswordPresenter presenter;

    @Override
    public void b(ba.c_2 disposable) {
        ba.b_2 disposables = this.presenter.callback;
        // Skipped when the presenter has no callback to hold the subscription.
        if (disposables != null) {
            disposables.b(disposable);
        }
    }

    @Override
    public void g(Object o) {
        String str = (String) o;
        ((ChangePasswordActivity) this.presenter.view).usernameView.setText(str);
    }

    public PhoneOrEmailObserver(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }
}
