/*
 * Handles the taps on the account-and-security screen, with the behaviour picked by the action
 * code given at construction. Code 0 goes back, 1 opens the change-password screen, 2 opens the
 * delete-account screen, and every other value shows a logout confirmation dialog. The button
 * handler of that dialog is built around the presenter. Every branch except 0 reaches the screen
 * through the presenter's view, cast back to AccountAndSecurityActivity, so that view must be this
 * activity type.
 */
package app.setting.account;

import android.content.Intent;
import android.view.View;

import app.account.DialogClickListener;
import app.bluetooth.PermissionDialogs;

import com.alnenix.health.R;
import com.alnenix.health.account.delete.DeleteAccountActivity;
import com.alnenix.health.account.password.change.ChangePasswordActivity;
import com.alnenix.health.setting.account.AccountAndSecurityActivity;

import java.util.Objects;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 2 all fall into the logout branch.
     */
    public final int action;
    public final AccountAndSecurityActivity activity;

    public AccountClickListener(AccountAndSecurityActivity accountAndSecurityActivity, int i) {
        this.action = i;
        this.activity = accountAndSecurityActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountAndSecurityActivity accountAndSecurityActivity = this.activity;
                int i = AccountAndSecurityActivity.DEFAULT_VALUE;
                accountAndSecurityActivity.onBackPressed();
                return;
            case 1:
                AccountAndSecurityActivity accountAndSecurityActivity2 = this.activity;
                AccountPresenter accountPresenter = accountAndSecurityActivity2.presenter;
                // The cast throws ClassCastException if the presenter was built with a view of
                // another type, and requireNonNull throws if it has none, before any screen is
                // started.
                AccountAndSecurityActivity accountAndSecurityActivity3 = (AccountAndSecurityActivity) accountPresenter.view;
                Objects.requireNonNull(accountAndSecurityActivity3);
                accountAndSecurityActivity3.startActivity(new Intent(accountAndSecurityActivity3, ChangePasswordActivity.class));
                return;
            case 2:
                AccountAndSecurityActivity accountAndSecurityActivity4 = this.activity;
                AccountPresenter accountPresenter2 = accountAndSecurityActivity4.presenter;
                AccountAndSecurityActivity accountAndSecurityActivity5 = (AccountAndSecurityActivity) accountPresenter2.view;
                Objects.requireNonNull(accountAndSecurityActivity5);
                accountAndSecurityActivity5.startActivity(new Intent(accountAndSecurityActivity5, DeleteAccountActivity.class));
                return;
            default:
                // The dialog uses the logout title and content with cancel and exit buttons, and
                // the presenter is handed to DialogClickListener, the dialog's button handler.
                AccountAndSecurityActivity accountAndSecurityActivity6 = this.activity;
                AccountPresenter accountPresenter3 = accountAndSecurityActivity6.presenter;
                AccountAndSecurityActivity accountAndSecurityActivity7 = (AccountAndSecurityActivity) accountPresenter3.view;
                Objects.requireNonNull(accountAndSecurityActivity7);
                // Asks for confirmation before logging out
                PermissionDialogs.showTitleDialogByResId(accountAndSecurityActivity7, null, new DialogClickListener(accountPresenter3), R.string.logout, R.string.logout_dialog_content, R.string.cancel, R.string.exit);
                return;
        }
    }
}
