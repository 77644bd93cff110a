/*
 * Builds an account settings screen with a title and three single-line items for changing the
 * password, deleting the account and logging out. The title and each item get an
 * AccountClickListener built from this activity and its own integer: 0 for the title and 1 to 3
 * for the items. The presenter is created in onCreate before the items are wired, and onDestroy
 * cancels its pending disposable task.
 */
package com.alnenix.health.account.setting;

import utils.StatusBarUtils;

import android.os.Bundle;
import android.view.View;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;

import accountsecurity.AccountAndSecurityPresenter;
import accountsecurity.AccountAndSecurityView;
import accountsecurity.AccountClickListener;

import base.BaseActivity;
import disposable.Disposable;

public class AccountAndSecurityActivity extends BaseActivity implements AccountAndSecurityView {

    /**
     * Assigned in onCreate; onDestroy reads it without a null check, so it relies on onCreate
     * having run first.
     */
    public AccountAndSecurityPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setupStatusBar(this);
        setContentView(R.layout.activity_account_and_security);

        View statusBarView = findViewById(R.id.status_bar_view);
        StatusBarUtils.fitStatusBarView(statusBarView);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnClickListener(new AccountClickListener(this, 0));
        String account_and_security = getString(R.string.account_and_security);
        titleView.titleTextView.setText(account_and_security);

        // Created before the item listeners are attached, so the presenter already exists by the
        // time any item can be clicked.
        presenter = new AccountAndSecurityPresenter(this);

        SingleLineItemView resetPasswordView = findViewById(R.id.change_password_item_view);
        // Every item here gets -1 as its first argument; only the string resource and the
        // listener's integer differ between items.
        resetPasswordView.setItem(-1, R.string.change_password,
                new AccountClickListener(this, 1));
        SingleLineItemView deleteAccountView = findViewById(R.id.delete_account_item_view);
        deleteAccountView.setItem(-1, R.string.delete_account,
                new AccountClickListener(this, 2));

        SingleLineItemView logoutView = findViewById(R.id.logout_item_view);
        logoutView.setItem(-1, R.string.logout,
                new AccountClickListener(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose the presenter's pending task, if it is still running
        AccountAndSecurityPresenter accountPresenter = this.presenter;
        Disposable disposable = accountPresenter.disposable;
        if (disposable != null && !disposable.disposed) {
            accountPresenter.disposable.dispose();
            // Clearing the field after disposal lets a later check see null and skip the dispose
            // call.
            accountPresenter.disposable = null;
        }
    }
}
