/*
 * Handles every click on the forgotten-password screen according to the actionId given at
 * construction. Id 0 goes back, 1 opens the region list, 2 requests a verification code, 3 and 4
 * toggle visibility of the password and confirmation fields, and any other id submits the reset.
 * Each branch reads input from the presenter's view and writes errors back into it. Shared state
 * lives on the presenter: the country code, the timer, the visibility flags and the disposables.
 * Network calls run on the io scheduler, are observed on the main thread, and hand their results
 * to SendVerifyCodeObserver or ForgetPasswordObserver.
 */
package app.forgetpassword;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.net.AccountApi;
import app.net.ClientHolder;
import app.net.NetManager;
import app.util.HealthUtils2;
import app.util3.CommonTools;

import com.alnenix.health.R;
import com.alnenix.health.account.password.forget.ForgetPasswordActivity;
import com.alnenix.health.net.BaseResponse;

import register.RegisterValidator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class ForgetPasswordClickListener implements View.OnClickListener {
   /**
    * Set once per listener; ids outside 0 to 4 all reach the default branch, which submits the
    * reset.
    */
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
         // Passes the screen as the launching context together with the presenter's current
         // country code.
         CommonTools.openRegionList(screen, 1, presenter.countryCode);
         return;
      }
      case 2: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         String phoneNumber = ((ForgetPasswordActivity)presenter.view).phoneNumberOrEmailView.getPhoneNumber();
         // An empty field stops here with an error under the phone field, so no request is built
         // and no countdown starts.
         if (TextUtils.isEmpty(phoneNumber)) {
            String message = HealthUtils2.appContext.getString(R.string.got_verification_code_failed_for_no_phone_number);
            ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
            screen.setErrorMessage(message, screen.phoneErrorView);
         } else {
            Observable<BaseResponse<Integer>> call;
            // The phone check runs first, so input that would pass both checks goes to the phone
            // endpoint. Retrofit is created again with the presenter's country code and the shared
            // client on every click.
            if (RegisterValidator.isPhoneNumber(phoneNumber)) {
               ClientHolder holder = ClientHolder.instance;
               call = NetManager.createRetrofit(presenter.countryCode, holder.client).create(AccountApi.class).getPhoneVerifyCode(phoneNumber);
            } else {
               // Input that is neither a phone number nor an email returns with an error before
               // the network check.
               if (!RegisterValidator.isEmail(phoneNumber)) {
                  String message = HealthUtils2.appContext.getString(R.string.error_phone_number_or_email_is_not_valid);
                  ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                  screen.setErrorMessage(message, screen.phoneErrorView);
                  return;
               }
               ClientHolder holder = ClientHolder.instance;
               call = NetManager.createRetrofit(presenter.countryCode, holder.client).create(AccountApi.class).getEmailVerifyCode(phoneNumber);
            }
            // Without a network only a toast is shown: the button stays clickable and the timer is
            // not started.
            if (!NetManager.hasNetWork()) {
               ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
               Objects.requireNonNull(screen);
               Toast.makeText(screen, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
               ((ForgetPasswordActivity)presenter.view).verifyCodeView.getVerifyCodeTextView.setClickable(false);
               // The button is disabled just above and is re-enabled only when the timer finishes.
               // The timer is created once per presenter with a 60000 ms span and 1000 ms ticks,
               // which gives about 60 label updates, and later clicks reuse it.
               if (presenter.timer == null) {
                  presenter.timer = new VerifyCodeCountDownTimer(presenter, 60000L, 1000L);
               }
               presenter.timer.start();
               // The request runs on the io scheduler, and its result is delivered on the main
               // thread because SendVerifyCodeObserver shows toasts.
               call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendVerifyCodeObserver(presenter));
            }
         }
         return;
      }
      case 3: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         EditText passwordEditText = ((ForgetPasswordActivity)presenter.view).passwordView.getPasswordEditText();
         // 128 means the password is currently hidden
         if (presenter.passwordInputState == 128) {
            // State 0 shows the text plainly; HideReturnsTransformationMethod only hides carriage
            // returns.
            presenter.passwordInputState = 0;
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).passwordView.eyeImageView.setImageResource(R.drawable.icon_eye_open);
         } else {
            presenter.passwordInputState = 128;
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).passwordView.eyeImageView.setImageResource(R.drawable.icon_eye_close);
         }
         // Puts the cursor back at the end of the text after the switch; a null text gives
         // position 0.
         passwordEditText.setSelection(passwordEditText.getText() != null
                 ? passwordEditText.getText().length() : 0);
         return;
      }
      case 4: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         EditText passwordEditText = ((ForgetPasswordActivity)presenter.view).confirmPasswordView.getPasswordEditText();
         // Same toggle as case 3, but it uses its own state field, so the two fields switch
         // independently.
         if (presenter.confirmPasswordInputState == 128) {
            presenter.confirmPasswordInputState = 0;
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).confirmPasswordView.eyeImageView.setImageResource(R.drawable.icon_eye_open);
         } else {
            presenter.confirmPasswordInputState = 128;
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ((ForgetPasswordActivity)presenter.view).confirmPasswordView.eyeImageView.setImageResource(R.drawable.icon_eye_close);
         }
         passwordEditText.setSelection(passwordEditText.getText() != null
                 ? passwordEditText.getText().length() : 0);
         return;
      }
      default: {
         ForgetPasswordPresenter presenter = (ForgetPasswordPresenter)this.activity.presenter;
         String phoneNumber = ((ForgetPasswordActivity)presenter.view).phoneNumberOrEmailView.getPhoneNumber();
         // Submission checks run in a fixed order and stop at the first failure: empty contact,
         // invalid format, empty code, password rules, then network. Each error goes to the error
         // view of the field it concerns.
         if (TextUtils.isEmpty(phoneNumber)) {
            String message = HealthUtils2.appContext.getString(R.string.error_empty_phone_number_or_email);
            ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
            screen.setErrorMessage(message, screen.phoneErrorView);
         } else {
            boolean isPhone = RegisterValidator.isPhoneNumber(phoneNumber);
            boolean isEmail = RegisterValidator.isEmail(phoneNumber);
            if (!isPhone && !isEmail) {
               String message = HealthUtils2.appContext.getString(R.string.error_phone_number_or_email_is_not_valid);
               ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
               screen.setErrorMessage(message, screen.phoneErrorView);
            } else {
               String verifyCode = ((ForgetPasswordActivity)presenter.view).verifyCodeView.getVerifyCode();
               String verifyCodeError;
               // verifyCodeError stays null when a code was entered, and TextUtils.isEmpty treats
               // null as empty, so the check below passes.
               if (TextUtils.isEmpty(verifyCode)) {
                  verifyCodeError = HealthUtils2.appContext.getString(R.string.error_verify_code_is_empty);
               } else {
                  verifyCodeError = null;
               }
               if (!TextUtils.isEmpty(verifyCodeError)) {
                  ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                  screen.setErrorMessage(verifyCodeError, screen.verifyCodeErrorView);
               } else {
                  String password = ((ForgetPasswordActivity)presenter.view).passwordView.getPassword();
                  String confirmPassword = ((ForgetPasswordActivity)presenter.view).confirmPasswordView.getPassword();
                  // validatePassword receives both entries, and only a non-empty result counts as
                  // a failure; an empty or null result lets the request go ahead.
                  String passwordError = RegisterValidator.validatePassword(password, confirmPassword);
                  if (!TextUtils.isEmpty(passwordError)) {
                     ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                     screen.setErrorMessage(passwordError, screen.passwordErrorView);
                  } else if (!NetManager.hasNetWork()) {
                     ForgetPasswordActivity screen = (ForgetPasswordActivity)presenter.view;
                     Objects.requireNonNull(screen);
                     Toast.makeText(screen, R.string.no_network, Toast.LENGTH_SHORT).show();
                  } else {
                     Observable<BaseResponse<String>> call;
                     // Reuses isPhone from the format check, so when both checks passed the mobile
                     // endpoint wins. Both endpoints take the contact, the code, the password and
                     // the confirmation in that order.
                     if (isPhone) {
                        ClientHolder holder = ClientHolder.instance;
                        call = NetManager.createRetrofit(presenter.countryCode, holder.client).create(AccountApi.class)
                                .changePasswordByMobile(phoneNumber, verifyCode, password, confirmPassword);
                     } else {
                        ClientHolder holder = ClientHolder.instance;
                        call = NetManager.createRetrofit(presenter.countryCode, holder.client).create(AccountApi.class)
                                .changePasswordByEmail(phoneNumber, verifyCode, password, confirmPassword);
                     }
                     // No timer or button state is touched on this path; ForgetPasswordObserver
                     // decides between closing the screen and showing the server's message.
                     call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForgetPasswordObserver(presenter));
                  }
               }
            }
         }
         return;
      }
      }
   }

   /**
    * Only stores the target screen and the action; nothing is read from them until onClick.
    */
   public ForgetPasswordClickListener(ForgetPasswordActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }
}
