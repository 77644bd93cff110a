/*
 * Registration screen: onCreate binds the name, phone-or-email, verification code, password and
 * confirm-password inputs, each with an error text view, creates a RegisterPresenter, and routes
 * clicks on the title, region label, code request, both eye icons and the submit button to
 * RegisterClickListener instances numbered 0 to 5. Each input's text watcher hides its error as
 * soon as the user edits. onActivityResult stores a picked region on the presenter and refreshes
 * the region label and input hint; onDestroy releases the presenter's subscription and countdown
 * timer.
 */
package com.alnenix.health.account.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.bluetooth.AppUtils;
import app.profile.store.TrackedActivity;
import app.util.HealthUtils;
import app.util.HealthUtils2;
import app.util.LogBuilderInt;

import com.alnenix.health.R;
import com.alnenix.health.account.password.view.InputPasswordView;
import com.alnenix.health.account.password.view.InputPhoneNumberOrEmailView;
import com.alnenix.health.account.password.view.InputVerifyCodeView;
import com.alnenix.health.common.TitleView;

import register.RegisterClickListener;
import register.RegisterContract;
import register.RegisterPresenter;
import register.RegisterView;

import java.util.Objects;

public class RegisterActivity extends TrackedActivity implements RegisterView {

    public static final int DEFAULT_TYPE = 0;

    public EditText userNameEditText;
    public TextView userNameErrorTextView;
    public InputPhoneNumberOrEmailView phoneNumberOrEmailView;
    public TextView phoneNumberOrEmailErrorTextView;
    public InputVerifyCodeView verifyCodeView;
    public TextView verifyCodeErrorTextView;
    public InputPasswordView passwordView;
    public TextView passwordErrorTextView;
    public InputPasswordView confirmPasswordView;
    public TextView confirmPasswordErrorTextView;
    public Button actionButton;
    public RegisterContract presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("test_bluetooth", "RegisterActivity onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode);
        // Only request code 1 with RESULT_OK and a non-null Intent is handled; a cancelled pick
        // leaves the presenter's region untouched.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            String region = data.getStringExtra("region");
            String areaAbbreviation = data.getStringExtra("area_abbreviation");
            // When the "region_id" extra is absent the id falls back to 214.
            int intExtra = data.getIntExtra("region_id", 214);
            RegisterContract registerContract = this.presenter;
            RegisterPresenter loginPresenter = (RegisterPresenter) registerContract;
            loginPresenter.regionCode = region;
            loginPresenter.regionId = intExtra;
            // sourceType is 1 when the code equals "86" ignoring case and 2 for anything else,
            // including null; for example "1" gives 2.
            if ("86".equalsIgnoreCase(region)) {
                loginPresenter.sourceType = 1;
            } else {
                loginPresenter.sourceType = 2;
            }
            InputPhoneNumberOrEmailView phoneNumberOrEmailView = this.phoneNumberOrEmailView;
            // The label combines abbreviation and code through HealthUtils.appendSuffix, the same
            // helper InputPhoneNumberOrEmailView uses for its default label.
            region = HealthUtils.appendSuffix(areaAbbreviation, region);
            registerContract = this.presenter;
            RegisterPresenter registerPresenter = (RegisterPresenter) registerContract;
            Objects.requireNonNull(registerPresenter);
            LogBuilderInt.logBuilderInt(new StringBuilder().append("RegisterPresenter getEtHint mRegisterType = "), registerPresenter.sourceType, "test_bluetooth");
            // The hint follows the sourceType set just above: type 1 gets the phone-or-email hint,
            // type 2 the email-only hint.
            String reginputEmailTypeetAs = registerPresenter.sourceType == 1 ? HealthUtils2.appContext.getString(R.string.input_phone_email_hint) : HealthUtils2.appContext.getString(R.string.input_email_hint);
            phoneNumberOrEmailView.regionTextView.setText(region);
            phoneNumberOrEmailView.phoneNumberOrEmailEditText.setHint(reginputEmailTypeetAs);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.makeStatusBarTransparent(this);
        setContentView(R.layout.activity_register);
        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));
        TitleView titleView = (TitleView) findViewById(R.id.title_view);
        // The listener goes on the whole title view, not on its back view.
        titleView.setOnClickListener(new RegisterClickListener(this, 0));
        titleView.titleView.setText(getString(R.string.register_account));
        this.userNameEditText = (EditText) findViewById(R.id.user_name_et);
        userNameEditText.setVisibility(View.VISIBLE);
        this.userNameErrorTextView = (TextView) findViewById(R.id.user_name_error_tv);
        // INVISIBLE rather than GONE keeps the error's space reserved, so the layout does not
        // shift when an error appears.
        userNameErrorTextView.setVisibility(View.INVISIBLE);
        this.phoneNumberOrEmailView = (InputPhoneNumberOrEmailView) findViewById(R.id.input_phone_number_or_email_view);
        this.phoneNumberOrEmailErrorTextView = (TextView) findViewById(R.id.phone_number_or_email_error_tv);
        this.verifyCodeView = (InputVerifyCodeView) findViewById(R.id.input_verify_code_view);
        this.verifyCodeErrorTextView = (TextView) findViewById(R.id.verification_code_error_tv);
        this.passwordView = (InputPasswordView) findViewById(R.id.input_password_view);
        this.passwordErrorTextView = (TextView) findViewById(R.id.password_error_tv);
        this.confirmPasswordView = (InputPasswordView) findViewById(R.id.confirm_password_view);
        this.confirmPasswordErrorTextView = (TextView) findViewById(R.id.confirm_password_error_tv);
        this.actionButton = (Button) findViewById(R.id.action_btn);
        actionButton.setText(R.string.register);
        presenter = new RegisterPresenter(this);

        // Editing only clears the name error; it stays hidden until showErrorText is called again
        // with text.
        userNameEditText.addTextChangedListener(new com.google.android.material.internal.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                showErrorText(null, userNameErrorTextView);
            }
        });
        phoneNumberOrEmailView.regionTextView.setOnClickListener(new RegisterClickListener(this, 1));
        phoneNumberOrEmailView.phoneNumberOrEmailEditText.addTextChangedListener(new com.google.android.material.internal.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                showErrorText(null, phoneNumberOrEmailErrorTextView);
            }
        });
        verifyCodeView.getVerifyCodeTextView.setOnClickListener(new RegisterClickListener(this, 2));
        verifyCodeView.verifyCodeEditText.addTextChangedListener(new com.google.android.material.internal.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                showErrorText(null, verifyCodeErrorTextView);
            }
        });
        // setupInput needs passwordView's inner fields, which its onFinishInflate filled when
        // setContentView inflated the layout.
        passwordView.setupInput(R.string.set_password_hint, new RegisterClickListener(this, 3), new com.google.android.material.internal.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                showErrorText(null, passwordErrorTextView);
            }
        });
        confirmPasswordView.setupInput(R.string.confirm_password_hint, new RegisterClickListener(this, 4), new com.google.android.material.internal.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                showErrorText(null, confirmPasswordErrorTextView);
            }
        });
        actionButton.setOnClickListener(new RegisterClickListener(this, 5));
    }

    /**
     * A null or empty message hides the view with INVISIBLE, keeping its space; any other text is
     * shown. For example showErrorText("", tv) hides tv just as null does.
     */
    public void showErrorText(String str, TextView textView) {
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RegisterPresenter loginPresenter = (RegisterPresenter) presenter;
        // Disposes only when a handler exists and is still active, then clears the reference; an
        // already-disposed handler is left in place.
        if (!(loginPresenter.errorHandler == null || loginPresenter.errorHandler.isDisposed())) {
            loginPresenter.errorHandler.dispose();
            loginPresenter.errorHandler = null;
        }
        // Cancels the countdown and drops the reference so the presenter no longer holds it.
        if (loginPresenter.countDownTimer != null) {
            loginPresenter.countDownTimer.cancel();
            loginPresenter.countDownTimer = null;
        }
    }

}
