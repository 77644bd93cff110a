package app.setting.account;

import app.data.Disposable;

/**
 * Holds the view and a Disposable that subscribers add their handles to.
 */
public class AccountPresenter {
    public Disposable callback;
    public AccountAndSecurityView view;

    public AccountPresenter(AccountAndSecurityView view) {
        this.view = view;
        this.callback = new Disposable(0);
    }
}
