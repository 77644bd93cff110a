/*
 * Builds the account and security screen: a title bar and three labelled rows, each wired to an
 * AccountClickListener that receives this activity and its own integer (0 for the title, then 1, 2
 * and 3 for change password, delete account and logout). An AccountPresenter is created in
 * onCreate and kept in a public field. onDestroy disposes that presenter's CompositeDisposable
 * after the superclass teardown, so work it tracks ends with the screen.
 */
package com.alnenix.health.setting.account;

import android.os.Bundle;

import app.bluetooth.AppUtils;
import app.profile.store.TrackedActivity;
import app.setting.account.AccountAndSecurityView;
import app.setting.account.AccountClickListener;
import app.setting.account.AccountPresenter;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;
import com.alnenix.health.common.view.SingleLineItemView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class AccountAndSecurityActivity extends TrackedActivity implements AccountAndSecurityView {

  public static final int DEFAULT_VALUE = 0;

  public AccountPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The status bar is made transparent before the layout is set, and the status_bar_view spacer
    // is then sized to the status bar height so the layout leaves room for it.
    AppUtils.makeStatusBarTransparent(this);
    setContentView(R.layout.activity_account_and_security);
    AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

    TitleView titleView = findViewById(R.id.title_view);
    titleView.setOnClickListener(new AccountClickListener(this, 0));
    titleView.titleView.setText(getString(R.string.account_and_security));

    presenter = new AccountPresenter(this);

    SingleLineItemView changePasswordItemView = findViewById(R.id.change_password_item_view);
    // All three rows here pass -1 as the first bind argument, while the health and activity target
    // screens pass 0.
    changePasswordItemView.bind(-1, R.string.change_password,
        new AccountClickListener(this, 1));

    SingleLineItemView deleteAccountItemView = findViewById(R.id.delete_account_item_view);
    deleteAccountItemView.bind(-1, R.string.delete_account,
        new AccountClickListener(this, 2));

    SingleLineItemView logoutItemView = findViewById(R.id.logout_item_view);
    logoutItemView.bind(-1, R.string.logout,
        new AccountClickListener(this, 3));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AccountPresenter accountPresenter = this.presenter;
    CompositeDisposable disposable = accountPresenter.callback;
    // The field is touched only when it is non-null and not yet disposed. It is then set to null,
    // so a second pass does nothing.
    if (disposable != null && !disposable.isDisposed()) {
      accountPresenter.callback.dispose();
      accountPresenter.callback = null;
    }
  }
}
