package com.alnenix.health.account.password.forget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.bluetooth.AppUtils;

import com.google.android.material.internal.j_2;

import app.forgetpassword.ForgetPasswordClickListener;
import app.forgetpassword.ForgetPasswordContract;
import app.forgetpassword.ForgetPasswordPresenter;
import app.forgetpassword.ForgetPasswordView;
import log.LogUtil;
import app.profile.store.TrackedActivity;
import util.AppContextHolder;
import app.util.HealthUtils2;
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
        LogUtil.log("RegisterActivity onActivityResult requestCode = ",requestCode,",resultCode = ",resultCode,"test_bluetooth");
        if(resultCode== Activity.RESULT_OK&&data!=null){
            switch (requestCode){
                case 1:
                    String region=data.getStringExtra("region");
                    String mAreaAbbreviation=data.getStringExtra("area_abbreviation");
                    ForgetPasswordPresenter forgetPasswordPresenter=(ForgetPasswordPresenter)presenter;
                    forgetPasswordPresenter.countryCode=region;
                    if("86".equalsIgnoreCase(region)){
                        forgetPasswordPresenter.registerType=1;
                    }
                    else{
                        forgetPasswordPresenter.registerType=2;
                    }
                    String regionText=HealthUtils2.appendSuffix(mAreaAbbreviation,region);
                    LogBuilderInt.log(new StringBuilder().append("ForgetPasswordPresenter getEtHint mRegisterType = "),forgetPasswordPresenter.registerType,"test_bluetooth");
                    String hint=forgetPasswordPresenter.registerType==1?AppContextHolder.appContext.getString(R.string.input_phone_email_hint)
                            :AppContextHolder.appContext.getString(R.string.input_email_hint);
                    phoneNumberOrEmailView.regionView.setText(regionText);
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
        phoneNumberOrEmailView.regionView.setOnClickListener(new ForgetPasswordClickListener(this, 1));
        phoneNumberOrEmailView.phoneNumberOrEmailEditText.addTextChangedListener(
                new j_2(1) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,phoneErrorView);
                    }
                });

        verifyCodeView.sendCodeView.setOnClickListener(new ForgetPasswordClickListener(this, 2));
        verifyCodeView.verifyCodeEditText.addTextChangedListener(
                new j_2(1) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,verifyCodeErrorView);
                    }
                });

        passwordView.setupInput(
                R.string.set_password_hint,
                new ForgetPasswordClickListener(this, 3),
                new j_2(1) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,passwordErrorView);
                    }
                });

        confirmPasswordView.setupInput(
                R.string.confirm_password_hint,
                new ForgetPasswordClickListener(this, 4),
                new j_2(1) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        setErrorMessage(null,confirmPasswordErrorView);
                    }
                });

        actionButton.setOnClickListener(new ForgetPasswordClickListener(this, 5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ForgetPasswordPresenter forgetPasswordPresenter=(ForgetPasswordPresenter)presenter;
        if (null != forgetPasswordPresenter.disposables && !forgetPasswordPresenter.disposables.c()){
            forgetPasswordPresenter.disposables.e();
            forgetPasswordPresenter.disposables=null;
        }

        if(null!=forgetPasswordPresenter.timer){
            forgetPasswordPresenter.timer.cancel();
            forgetPasswordPresenter.timer=null;
        }
    }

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
