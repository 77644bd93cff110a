/*
 * Sets up the delete-account screen: it makes the status bar transparent, sizes a placeholder view
 * to the status bar height, titles the page, and wires the title view and action button to
 * DeleteAccountClickListener. It creates a DeleteAccountPresenter in onCreate and disposes that
 * presenter's CompositeDisposable in onDestroy.
 */
package com.alnenix.health.account.delete;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.account.DeleteAccountClickListener;
import app.account.DeleteAccountContract;
import app.profile.store.TrackedActivity;
import app.bluetooth.AppUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class DeleteAccountActivity extends TrackedActivity {

    public DeleteAccountContract presenter;

    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_delete_account);

        // For status bar view
        View statusBarView = findViewById(R.id.status_bar_view);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)statusBarView.getLayoutParams();
        params.height = AppUtils.getStatusBarHeight();

        TitleView titleView = findViewById(R.id.title_view);
        String title = getString(R.string.delete_account);
        titleView.titleView.setText(title);
        // The int tells the shared listener which control fired: 0 here for the title view, 1
        // below for the action button.
        titleView.setOnClickListener(new DeleteAccountClickListener(this, ZERO));

        presenter = new DeleteAccountPresenter(this);

        View actionButton = findViewById(R.id.action_btn);
        actionButton.setOnClickListener(new DeleteAccountClickListener(this, 1));

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // The cast holds because onCreate always assigns a DeleteAccountPresenter; the null and
        // isDisposed checks, plus nulling the field afterwards, make a repeat call do nothing.
        DeleteAccountPresenter presenter = (DeleteAccountPresenter)this.presenter;
        CompositeDisposable disposable = presenter.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            presenter.disposable.dispose();
            presenter.disposable = null;
        }
    }
}
