/*
 * Holds the account screen's view and a CompositeDisposable into which LogoutSubscriber adds its
 * subscriptions.
 */
package app.setting.account;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class AccountPresenter {
    public CompositeDisposable callback;
    public AccountAndSecurityView view;

    public AccountPresenter(AccountAndSecurityView view) {
        this.view = view;
        this.callback = new CompositeDisposable();
    }
}
