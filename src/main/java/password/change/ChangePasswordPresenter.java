/*
 * Links the change-password screen to its observers: it keeps the view, which they cast to
 * ChangePasswordActivity, and a CompositeDisposable created here that collects their
 * subscriptions.
 */
package password.change;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ChangePasswordPresenter implements ChangePasswordContract {
    public ChangePasswordViewContract view;
    public CompositeDisposable callback;

    public ChangePasswordPresenter(ChangePasswordViewContract changePasswordView) {
        this.view = changePasswordView;
        this.callback = new CompositeDisposable();
    }
}
