/*
 * Drives the login screen: onCreate binds the phone-or-email field, password field, login button
 * and privacy links, creates a LoginPresenter, and shows a user notice dialog until the privacy
 * preference is set. Every edit to either field asks the presenter to refresh the login button,
 * and each click is routed to LoginClickListener with a numeric code. A region picker's result
 * comes back through onActivityResult, which stores the country code and login type on the
 * presenter and updates the field's region text and hint. Several methods cast presenter to
 * LoginPresenter, which holds because onCreate assigns one.
 */
package com.alnenix.health.account.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.bluetooth.ActivityStack;
import app.bluetooth.AppUtils;
import app.bluetooth.ConfirmClickListener;
import app.bluetooth.DismissCancelListener;
import app.bluetooth.SharedPrefsUtils;

import app.login.LoginClickListener;
import app.login.LoginContract;
import app.login.LoginPresenter;
import app.login.LoginPresenterContract;
import app.login.UserNoticeDialogManager;
import app.login.UserNoticeNegativeListener;
import app.login.UserNoticePositiveListener;

import app.profile.store.TrackedActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.util.AppContext;
import app.util.HealthUtils;
import app.util.LogBuilderInt;

import app.util2.DialogWindowUtil;

import com.alnenix.health.R;
import com.alnenix.health.account.login.view.InputPasswordView;
import com.alnenix.health.account.login.view.InputPhoneNumberOrEmailView;
import com.alnenix.health.account.login.view.PrivacyCheckContainerView;

public class LoginActivity extends TrackedActivity implements LoginContract {

    public InputPhoneNumberOrEmailView inputPhoneNumberOrEmailView;
    public InputPasswordView inputPasswordView;
    public View loginButton;
    public PrivacyCheckContainerView privacyCheckContainerView;

    /**
     * Typed as the contract but always assigned a LoginPresenter in onCreate; every cast in this
     * class relies on that.
     */
    public LoginPresenterContract presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("test_bluetooth", "LoginActivity onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode);

        // Only request code 1 with RESULT_OK and a non-null Intent is handled; anything else, such
        // as a cancelled picker, leaves the region text and hint unchanged.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {

            String countryCode = data.getStringExtra("region");
            String areaAbbreviation = data.getStringExtra("area_abbreviation");

            LoginPresenter loginPresenter = (LoginPresenter)presenter;
            loginPresenter.countryCode = countryCode;
            // Code 86 allows phone number or email, other regions email only
            if ("86".equalsIgnoreCase(countryCode)) {
                loginPresenter.loginType = 1;
            } else {
                // equalsIgnoreCase on a null region returns false, so a missing extra also gives
                // type 2; for example "86" yields 1 and "44" yields 2.
                loginPresenter.loginType = 2;
            }

            InputPhoneNumberOrEmailView inputPhoneNumberOrEmailView = this.inputPhoneNumberOrEmailView;
            String regionText = HealthUtils.appendSuffix(areaAbbreviation, countryCode);
            // Logs the new loginType under the test_bluetooth tag through the StringBuilder
            // helper.
            LogBuilderInt.logBuilderInt(new StringBuilder().append("LoginPresenter getEtHint mRegisterType = "), loginPresenter.loginType, "test_bluetooth");
            // The hint is read from loginType, so it must come after the assignment above.
            String etHint = loginPresenter.loginType == 1 ? AppContext.appContext.getString(R.string.input_phone_email_hint)
                    : AppContext.appContext.getString(R.string.input_email_hint);
            // With loginType 1 the field shows the phone-or-email hint, otherwise the email-only
            // hint; the region view gets the text built from the abbreviation and the code.
            inputPhoneNumberOrEmailView.regionView.setText(regionText);
            inputPhoneNumberOrEmailView.phoneNumberOrEmailEditText.setHint(etHint);
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called; the activity finishes itself and then calls
        // ActivityStack.finishAllActivityExceptMainActivity with a null argument.
        finish();
        ActivityStack.finishAllActivityExceptMainActivity(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        setContentView(R.layout.activity_login);

        // For status bar view
        View statusBarView = findViewById(R.id.status_bar_view);
        // Only the height of the placeholder's existing params is changed, so it reserves the
        // space under the transparent status bar.
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = AppUtils.getStatusBarHeight();

        inputPhoneNumberOrEmailView = findViewById(R.id.input_phone_number_or_email_view);
        inputPasswordView = findViewById(R.id.input_password_view);
        loginButton = findViewById(R.id.login_btn);
        privacyCheckContainerView = findViewById(R.id.privacy_check_container_view);

        // Must be created before the notice block below, which reads noticeManager from it, and
        // before any watcher or listener can fire.
        presenter = new LoginPresenter(this);

        LoginPresenter loginPresenter = (LoginPresenter)presenter;
        UserNoticeDialogManager noticeManager = loginPresenter.noticeManager;
        // getBoolean2 is given false as the default, so when the key was never stored the user
        // notice dialog is shown.
        if (!SharedPrefsUtils.getBoolean2("has_granted_user_privacy", false)) {

            String noticeContent1 = AppContext.appContext.getString(R.string.user_notice_content1);
            String noticeContent2 = AppContext.appContext.getString(R.string.user_notice_content2,
                    AppContext.appContext.getString(R.string.user_agreement),
                    AppContext.appContext.getString(R.string.privacy_terms));
            String noticeContent3 = AppContext.appContext.getString(R.string.user_notice_content3);
            // Span offsets below assume the three parts are joined with nothing between them.
            // Inserting a separator would shift every link.
            SpannableString noticeText = new SpannableString(noticeContent1 + noticeContent2 + noticeContent3);
            // The link color comes from the theme text color resource, read with a null theme.
            int color = AppContext.appContext.getResources().getColor(R.color.theme_textColor, null);

            // Links are located inside the second part of the notice text
            String userAgreement = AppContext.appContext.getString(R.string.user_agreement);
            int userAgreementOffset = noticeContent1.length();
            // Each span starts at the link text's index inside noticeContent2 plus the length of
            // noticeContent1; for example, a 20-character first part and the agreement text at
            // index 5 of the second part give a start of 25.
            noticeManager.setClickableSpan(1, noticeText, color, userAgreement, noticeContent2.indexOf(userAgreement) + userAgreementOffset);
            String privacyTerms = AppContext.appContext.getString(R.string.privacy_terms);
            int privacyTermsOffset = noticeContent1.length();
            noticeManager.setClickableSpan(10, noticeText, color, privacyTerms, noticeContent2.indexOf(privacyTerms) + privacyTermsOffset);

            UserNoticeNegativeListener disagreeListener = new UserNoticeNegativeListener(noticeManager);
            UserNoticePositiveListener agreeAndUseListener = new UserNoticePositiveListener(noticeManager);

            // Built with CustomDialogStyle and the two-button layout; the title, message and
            // button labels are filled in before it is shown.
            AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogStyle).create();
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_title_content_two_btn, null, false);
            TextView titleTv = dialogView.findViewById(R.id.title_tv);
            TextView messageTv = dialogView.findViewById(R.id.message_tv);
            Button cancelButton = dialogView.findViewById(R.id.cancel_btn);
            Button positiveButton = dialogView.findViewById(R.id.positive_btn);
            titleTv.setText(R.string.user_notice);
            messageTv.setText(noticeText);
            // LinkMovementMethod lets taps on the clickable spans reach their handlers; without it
            // the links are drawn but do not respond.
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
            cancelButton.setText(R.string.disagree);
            // DismissCancelListener and ConfirmClickListener each receive the dialog along with
            // the negative or positive notice listener.
            cancelButton.setOnClickListener(new DismissCancelListener(dialog, disagreeListener));
            positiveButton.setText(R.string.agree_and_use);
            positiveButton.setOnClickListener(new ConfirmClickListener(dialog, agreeAndUseListener));
            // Touches outside the dialog do not dismiss it; setCancelable is left unchanged, so
            // the back key still can.
            dialog.setCanceledOnTouchOutside(false);
            DialogWindowUtil.applyDialogLayout(dialog);
            dialog.show();
            // setContentView comes after show(), because AlertDialog installs its own layout when
            // first shown and would replace a view set earlier.
            dialog.setContentView(dialogView);
        }

        InputPhoneNumberOrEmailView inputPhoneNumberOrEmailView = this.inputPhoneNumberOrEmailView;
        // LoginClickListener codes: 0 region, 1 login button, 2 register, 3 forgot password, 4
        // user agreement, 5 privacy terms; the listener decides what each one does.
        LoginClickListener regionClickListener = new LoginClickListener(this, 0);
        // Both watchers call updateLoginButton after every edit, so the button state follows the
        // current contents of both fields.
        com.google.android.material.internal.TextWatcherAdapter phoneNumberOrEmailWatcher = new com.google.android.material.internal.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                LoginPresenter loginPresenter = (LoginPresenter)presenter;
                loginPresenter.updateLoginButton();
            }
        };
        inputPhoneNumberOrEmailView.regionView.setOnClickListener(regionClickListener);
        inputPhoneNumberOrEmailView.phoneNumberOrEmailEditText.addTextChangedListener(phoneNumberOrEmailWatcher);


        InputPasswordView inputPasswordView = this.inputPasswordView;
        com.google.android.material.internal.TextWatcherAdapter passwordWatcher = new com.google.android.material.internal.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                LoginPresenter loginPresenter = (LoginPresenter)presenter;
                loginPresenter.updateLoginButton();
            }
        };
        inputPasswordView.passwordEditText.addTextChangedListener(passwordWatcher);

        loginButton.setOnClickListener(new LoginClickListener(this, 1));
        findViewById(R.id.register_tv).setOnClickListener(new LoginClickListener(this, 2));
        findViewById(R.id.forget_password_tv).setOnClickListener(new LoginClickListener(this, 3));

        PrivacyCheckContainerView privacyCheckContainerView = this.privacyCheckContainerView;
        LoginClickListener userAgreementClickListener = new LoginClickListener(this, 4);
        LoginClickListener privacyTermsClickListener = new LoginClickListener(this, 5);
        privacyCheckContainerView.userAgreementView.setOnClickListener(userAgreementClickListener);
        privacyCheckContainerView.privacyTermsView.setOnClickListener(privacyTermsClickListener);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Disposes the presenter's disposables once and nulls the field, so a repeat call finds
        // null and skips.
        LoginPresenter loginPresenter = (LoginPresenter)presenter;
        CompositeDisposable disposable = loginPresenter.disposables;
        if (disposable != null && !disposable.isDisposed()) {
            loginPresenter.disposables.dispose();
            loginPresenter.disposables = null;
        }
    }

    /**
     * Return what the user typed, as reported by the custom input views.
     */
    public String getPhoneNumberOrEmail() {

        return inputPhoneNumberOrEmailView.getPhoneNumberOrEmail();
    }

    public String getPassword() {

        return inputPasswordView.getPassword();
    }
}
