/*
 * Screen for changing a password. onCreate builds the title, a username label and three
 * ChangePasswordView fields, then creates the presenter. Next it starts a PhoneOrEmailQuery on the
 * IO scheduler, and a PhoneOrEmailObserver delivers the result to that presenter on the main
 * thread. Clicks on the title and the action button go to ChangePasswordClickListener instances
 * that differ only by an int. onDestroy disposes the presenter's callback.
 */
package com.alnenix.health.account.password.change;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import password.change.ChangePasswordClickListener;
import password.change.ChangePasswordContract;
import password.change.ChangePasswordPresenter;
import password.change.ChangePasswordViewContract;
import password.change.PhoneOrEmailObserver;
import password.change.PhoneOrEmailQuery;
import app.profile.store.TrackedActivity;
import app.rxjava.CreateObservable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.alnenix.health.R;
import com.alnenix.health.common.TitleView;

public class ChangePasswordActivity extends TrackedActivity implements ChangePasswordViewContract {

    public ChangePasswordContract presenter;
    public TextView usernameView;
    public ChangePasswordView oldPasswordView;
    public ChangePasswordView newPasswordView;
    public ChangePasswordView confirmPasswordView;
    public Button actionButton;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_change_password);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = (TitleView) findViewById(R.id.title_view);
        // The title gets 0 and the action button gets 1, so one listener class can tell the two
        // sources apart.
        titleView.setOnClickListener(new ChangePasswordClickListener(this, DEFAULT_VALUE));
        String mForgetPasswordTitle = this.getString(R.string.change_password);
        titleView.titleView.setText(mForgetPasswordTitle);

        usernameView=(TextView) findViewById(R.id.username_tv);

        oldPasswordView = (ChangePasswordView) findViewById(R.id.old_password_view);
        oldPasswordView.setTitleAndHint(R.string.old_password, R.string.old_password_hint);

        newPasswordView = (ChangePasswordView) findViewById(R.id.new_password_view);
        newPasswordView.setTitleAndHint(R.string.new_password, R.string.set_password_hint);

        confirmPasswordView = (ChangePasswordView) findViewById(R.id.confirm_password_view);
        confirmPasswordView.setTitleAndHint(R.string.confirm_password, R.string.confirm_password_hint);

        actionButton=(Button)findViewById(R.id.action_btn);

        // The presenter must exist before the query starts below, because the observer is built
        // from it and hands the result to it.
        presenter = new ChangePasswordPresenter(this);

        // 监听点击事件
        actionButton.setOnClickListener(new ChangePasswordClickListener(this, 1));

        // The cast is valid only because the line that creates the presenter assigns a
        // ChangePasswordPresenter. If presenter is ever given another ContractImpl, this line and
        // onDestroy throw ClassCastException.
        ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) presenter;
        PhoneOrEmailObserver phoneOrEmailObserver = new PhoneOrEmailObserver(changePasswordPresenter);
        PhoneOrEmailQuery phoneOrEmailQuery = new PhoneOrEmailQuery();
        // subscribeOn moves the query off the main thread, and observeOn brings the results back
        // to it so the presenter can touch views.
        new CreateObservable<>(phoneOrEmailQuery).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(phoneOrEmailObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) presenter;
        // The callback is disposed only if it is still live, and it is then set to null so a later
        // check skips it.
        if (null != changePasswordPresenter.callback && !changePasswordPresenter.callback.isDisposed()) {
            changePasswordPresenter.callback.dispose();
            changePasswordPresenter.callback = null;
        }
    }
}
