/*
 * Forgot-password screen. It reuses the register layout, binds four inputs and their error labels,
 * and hands clicks to ForgetPasswordClickListener instances tagged 0 to 5. Text watchers hide each
 * field's error label as soon as its text changes. A region picked on another screen comes back
 * through onActivityResult, which updates the presenter's region state and this screen's hint.
 * onDestroy releases the presenter's disposables and timer.
 */
package com.alnenix.health.account.password.forget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.bluetooth.AppUtils;

import com.google.android.material.internal.TextWatcherAdapter;

import app.forgetpassword.ForgetPasswordClickListener;
import app.forgetpassword.ForgetPasswordContract;
import app.forgetpassword.ForgetPasswordPresenter;
import app.forgetpassword.ForgetPasswordView;
import app.profile.store.TrackedActivity;
import app.util.AppContext;
import app.util.HealthUtils;
import app.util.LogBuilderInt;

import com.alnenix.health.R;
import com.alnenix.health.account.password.view.InputPasswordView;
import com.alnenix.health.account.password.view.InputPhoneNumberOrEmailView;
import com.alnenix.health.account.password.view.InputVerifyCodeView;
import com.alnenix.health.common.TitleView;

public class ForgetPasswordActivity extends TrackedActivity implements ForgetPasswordView {

    public ForgetPasswordContract presenter;
    public InputPhoneNumberOrEmailView phoneNumberOrEmailView;
    public InputVerifyCodeView verifyCodeView;
    public InputPasswordView passwordView;
    public InputPasswordView confirmPasswordView;
    public TextView phoneErrorView;
    public TextView verifyCodeErrorView;
    public TextView passwordErrorView;
    public TextView confirmPasswordErrorView;
    public Button actionButton;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("test_bluetooth", "RegisterActivity onActivityResult requestCode = " + requestCode + ",resultCode = " + resultCode);
        // Results are ignored unless they are RESULT_OK and carry data. Request code 1 is the same
        // number given to the region view's listener, and any other code falls through to default.
        if(resultCode== Activity.RESULT_OK&&data!=null){
            switch (requestCode){
                case 1:
                    String region=data.getStringExtra("region");
                    String mAreaAbbreviation=data.getStringExtra("area_abbreviation");
                    ForgetPasswordPresenter forgetPasswordPresenter=(ForgetPasswordPresenter)presenter;
                    forgetPasswordPresenter.countryCode=region;
                    // Region "86" sets selectedRegion to 1, and any other value, including null,
                    // sets it to 2. For example, "86" with "CN" gives 1, while "1" with "US" gives
                    // 2.
                    if("86".equalsIgnoreCase(region)){
                        forgetPasswordPresenter.selectedRegion=1;
                    }
                    else{
                        forgetPasswordPresenter.selectedRegion=2;
                    }
                    String regionText=HealthUtils.appendSuffix(mAreaAbbreviation,region);
                    LogBuilderInt.logBuilderInt(new StringBuilder().append("ForgetPasswordPresenter getEtHint mRegisterType = "),forgetPasswordPresenter.selectedRegion,"test_bluetooth");
                    // Region 1 allows phone or email input, so it gets the combined hint; other
                    // regions get the email-only hint.
                    String hint=forgetPasswordPresenter.selectedRegion==1?AppContext.appContext.getString(R.string.input_phone_email_hint)
                            :AppContext.appContext.getString(R.string.input_email_hint);
                    phoneNumberOrEmailView.regionTextView.setText(regionText);
                    phoneNumberOrEmailView.phoneNumberOrEmailEditText.setHint(hint);
                    break;
                default:break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.makeStatusBarTransparent(this);

        // The register layout is used again, so every id below must exist in activity_register.
        setContentView(R.layout.activity_register);

        AppUtils.setViewHeightToStatusBar(findViewById(R.id.status_bar_view));

        TitleView titleView = (TitleView) findViewById(R.id.title_view);
        titleView.setOnClickListener(new ForgetPasswordClickListener(this, DEFAULT_VALUE));
        String mForgetPasswordTitle = this.getString(R.string.forget_password_title);
        titleView.titleView.setText(mForgetPasswordTitle);

        phoneNumberOrEmailView = (InputPhoneNumberOrEmailView) findViewById(R.id.input_phone_number_or_email_view);
        phoneErrorView=(TextView)findViewById(R.id.phone_number_or_email_error_tv);

        verifyCodeView = (InputVerifyCodeView) findViewById(R.id.input_verify_code_view);
        verifyCodeErrorView=(TextView)findViewById(R.id.verification_code_error_tv);

        passwordView = (InputPasswordView) findViewById(R.id.input_password_view);
        passwordErrorView=(TextView)findViewById(R.id.password_error_tv);

        confirmPasswordView = (InputPasswordView) findViewById(R.id.confirm_password_view);
        confirmPasswordErrorView=(TextView)findViewById(R.id.confirm_password_error_tv);

        actionButton=(Button)findViewById(R.id.action_btn);
        actionButton.setText(R.string.sure);

        presenter = new ForgetPasswordPresenter(this);

        // 监听点击事件
        phoneNumberOrEmailView.regionTextView.setOnClickListener(new ForgetPasswordClickListener(this, 1));
        // Each watcher clears only its own error label. Typing a single character hides a message
        // that setErrorMessage showed earlier.
        phoneNumberOrEmailView.phoneNumberOrEmailEditText.addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,phoneErrorView);
                    }
                });

        verifyCodeView.getVerifyCodeTextView.setOnClickListener(new ForgetPasswordClickListener(this, 2));
        verifyCodeView.verifyCodeEditText.addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,verifyCodeErrorView);
                    }
                });

        // The two password inputs take their hint, eye-click listener and watcher through
        // setupInput, and are told apart by listener tags 3 and 4.
        passwordView.setupInput(
                R.string.set_password_hint,
                new ForgetPasswordClickListener(this, 3),
                new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,passwordErrorView);
                    }
                });

        confirmPasswordView.setupInput(
                R.string.confirm_password_hint,
                new ForgetPasswordClickListener(this, 4),
                new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,confirmPasswordErrorView);
                    }
                });

        // Tag 5 marks the submit action; 0 to 4 are taken by the title, region, verify-code link
        // and the two eye icons.
        actionButton.setOnClickListener(new ForgetPasswordClickListener(this, 5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The cast holds because onCreate always assigns a ForgetPasswordPresenter. Both resources
        // are released only if present and are then set to null, so a second pass does nothing.
        // The disposable check also skips one that is already disposed.
        ForgetPasswordPresenter forgetPasswordPresenter=(ForgetPasswordPresenter)presenter;
        if (null != forgetPasswordPresenter.disposables && !forgetPasswordPresenter.disposables.isDisposed()){
            forgetPasswordPresenter.disposables.dispose();
            forgetPasswordPresenter.disposables=null;
        }

        if(null!=forgetPasswordPresenter.timer){
            forgetPasswordPresenter.timer.cancel();
            forgetPasswordPresenter.timer=null;
        }
    }

    /**
     * A null or empty message hides the label. INVISIBLE keeps its space, so the layout does not
     * shift as errors come and go.
     */
    public void setErrorMessage(String errorMessage,TextView errorView){
        if(!TextUtils.isEmpty(errorMessage)){
            errorView.setText(errorMessage);
            errorView.setVisibility(View.VISIBLE);
        }
        else{
            errorView.setVisibility(View.INVISIBLE);
        }
    }
}
