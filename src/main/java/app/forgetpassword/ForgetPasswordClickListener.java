package app.forgetpassword;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.background.BackgroundSchedulers;
import app.mainthread.MainThreadSchedulers;
import app.net.AccountApi;
import app.net.ClientHolder;
import app.net.NetManager;
import app.rx3.ApiCallBuilder;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.account.password.forget.ForgetPasswordActivity;
import com.alnenix.health.net.BaseResponse;

import register.RegisterValidator;

import java.util.Objects;

/**
 * One listener class serves several views, chosen by actionId: 0 goes back, 1 opens the region
 * list, 2 sends a code, 3 and 4 toggle password visibility, and any other value submits the reset.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
   public final int actionId;
   public final ForgetPasswordActivity activity;

   @Override
   public final void onClick(View view) {
      switch(this.actionId) {
      case 0:
         this.activity.onBackPressed();
         return;
      case 1: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
         Objects.requireNonNull(screen);
         CommonTools.openRegionList(screen, 1, presenter.countryCode);
         return;
      }
      case 2: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         // This single field accepts either a phone number or an email address.
         String phoneNumber = ((ForgetPasswordActivity)presenter.view).phoneInputView.getPhoneNumber();
         if (TextUtils.isEmpty(phoneNumber)) {
            String message = HealthUtils2.appContext.getString(R.string.got_verification_code_failed_for_no_phone_number);
            ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
            screen.showError(message, screen.phoneErrorText);
         } else {
            ApiCallBuilder<BaseResponse<Integer>> call;
            // The phone check runs first, so input that matches both goes to the phone endpoint.
            if (RegisterValidator.isPhoneNumber(phoneNumber)) {
               ClientHolder holder = ClientHolder.INSTANCE;
               // The client is built for the currently selected country code.
               call = NetManager.forRegion(presenter.countryCode, holder.client).create(AccountApi.class).sendPhoneVerifyCode(phoneNumber);
            } else {
               if (!RegisterValidator.isEmail(phoneNumber)) {
                  String message = HealthUtils2.appContext.getString(R.string.error_phone_number_or_email_is_not_valid);
                  ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                  screen.showError(message, screen.phoneErrorText);
                  return;
               }
               ClientHolder holder = ClientHolder.INSTANCE;
               call = NetManager.forRegion(presenter.countryCode, holder.client).create(AccountApi.class).sendEmailVerifyCode(phoneNumber);
            }
            // The call is built before the network check but is only subscribed here, so nothing
            // is sent while offline.
            if (!NetManager.isNetworkAvailable()) {
               ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
               Objects.requireNonNull(screen);
               NetManager.showNoNetwork(screen);
            } else {
               ((ForgetPasswordActivity)presenter.view).verifyCodeView.sendButton.setClickable(false);
               // The button stays disabled until the timer finishes. One timer is reused, and each
               // send restarts its 60 s countdown with 1 s ticks, whatever the request's outcome.
               if (presenter.timer == null) {
                  presenter.timer = new VerifyCodeCountDownTimer(presenter, 60000L, 1000L);
               }
               presenter.timer.start();
               // The request runs off the main thread, and results arrive on the main thread
               // because the observer shows toasts.
               call.subscribeOn(BackgroundSchedulers.DEFAULT).observeOn(MainThreadSchedulers.mainThread()).subscribe(new SendVerifyCodeObserver(presenter));
            }
         }
         return;
      }
      case 3: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         EditText passwordEditText = ((ForgetPasswordActivity)presenter.view).passwordInputView.getPasswordEditText();
         // 128 means the password is currently hidden
         if (presenter.passwordInputState == 128) {
            presenter.passwordInputState = 0;
            // Shows the password as plain text.
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).passwordInputView.eyeIcon.setImageResource(R.drawable.icon_eye_open);
         } else {
            presenter.passwordInputState = 128;
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).passwordInputView.eyeIcon.setImageResource(R.drawable.icon_eye_close);
         }
         // Moves the cursor to the end after the transformation switch. Null text puts it at 0.
         passwordEditText.setSelection(passwordEditText.getText() != null
                 ? passwordEditText.getText().length() : 0);
         return;
      }
      case 4: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         EditText passwordEditText = ((ForgetPasswordActivity)presenter.view).confirmPasswordInputView.getPasswordEditText();
         // Same toggle for the confirm field, which keeps its own state.
         if (presenter.confirmPasswordInputState == 128) {
            presenter.confirmPasswordInputState = 0;
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).confirmPasswordInputView.eyeIcon.setImageResource(R.drawable.icon_eye_open);
         } else {
            presenter.confirmPasswordInputState = 128;
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).confirmPasswordInputView.eyeIcon.setImageResource(R.drawable.icon_eye_close);
         }
         passwordEditText.setSelection(passwordEditText.getText() != null
                 ? passwordEditText.getText().length() : 0);
         return;
      }
      // Checks run in this order: empty input, format, verify code, passwords, network. The first
      // failure is shown and nothing is sent.
      default: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         String phoneNumber = ((ForgetPasswordActivity)presenter.view).phoneInputView.getPhoneNumber();
         if (TextUtils.isEmpty(phoneNumber)) {
            String message = HealthUtils2.appContext.getString(R.string.error_empty_phone_number_or_email);
            ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
            screen.showError(message, screen.phoneErrorText);
         } else {
            // Both checks are computed once. isPhone later picks the endpoint, so phone wins when
            // both match.
            boolean isPhone = RegisterValidator.isPhoneNumber(phoneNumber);
            boolean isEmail = RegisterValidator.isEmail(phoneNumber);
            if (!isPhone && !isEmail) {
               String message = HealthUtils2.appContext.getString(R.string.error_phone_number_or_email_is_not_valid);
               ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
               screen.showError(message, screen.phoneErrorText);
            } else {
               String verifyCode = ((ForgetPasswordActivity)presenter.view).verifyCodeView.getVerifyCode();
               String verifyCodeError;
               // An empty code yields a message. Otherwise the error stays null, which
               // TextUtils.isEmpty treats as no error.
               if (TextUtils.isEmpty(verifyCode)) {
                  verifyCodeError = HealthUtils2.appContext.getString(R.string.error_verify_code_is_empty);
               } else {
                  verifyCodeError = null;
               }
               if (!TextUtils.isEmpty(verifyCodeError)) {
                  ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                  screen.showError(verifyCodeError, screen.verifyCodeErrorText);
               } else {
                  String password = ((ForgetPasswordActivity)presenter.view).passwordInputView.getPassword();
                  String confirmPassword = ((ForgetPasswordActivity)presenter.view).confirmPasswordInputView.getPassword();
                  // Any non-empty result is treated as the error text to show.
                  String passwordError = RegisterValidator.checkPasswords(password, confirmPassword);
                  if (!TextUtils.isEmpty(passwordError)) {
                     ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                     screen.showError(passwordError, screen.passwordErrorText);
                  } else if (!NetManager.isNetworkAvailable()) {
                     ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                     Objects.requireNonNull(screen);
                     NetManager.showNoNetwork(screen);
                  } else {
                     ApiCallBuilder<BaseResponse<String>> call;
                     if (isPhone) {
                        ClientHolder holder = ClientHolder.INSTANCE;
                        call = NetManager.forRegion(presenter.countryCode, holder.client).create(AccountApi.class)
                                .resetPasswordByPhone(phoneNumber, verifyCode, password, confirmPassword);
                     } else {
                        ClientHolder holder = ClientHolder.INSTANCE;
                        call = NetManager.forRegion(presenter.countryCode, holder.client).create(AccountApi.class)
                                .resetPasswordByEmail(phoneNumber, verifyCode, password, confirmPassword);
                     }
                     call.subscribeOn(BackgroundSchedulers.DEFAULT).observeOn(MainThreadSchedulers.mainThread()).subscribe(new ForgetPasswordObserver(presenter));
                  }
               }
            }
         }
         return;
      }
      }
   }

   public ForgetPasswordClickListener(ForgetPasswordActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }
}
