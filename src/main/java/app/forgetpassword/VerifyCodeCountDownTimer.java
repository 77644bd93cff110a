/*
 * Drives the countdown on the verify-code button. Each tick writes the remaining whole seconds,
 * and at the end the button becomes clickable again and gets back its label.
 */
package app.forgetpassword;

import android.os.CountDownTimer;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.account.password.forget.ForgetPasswordActivity;

public class VerifyCodeCountDownTimer extends CountDownTimer {
   public final ForgetPasswordPresenter presenter;

   public VerifyCodeCountDownTimer(ForgetPasswordPresenter presenter, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.presenter = presenter;
   }

   /**
    * Pairs with the click listener, which disables the button before start(); the button is
    * re-enabled here.
    */
   @Override
   public void onFinish() {
      ((ForgetPasswordActivity)this.presenter.view).verifyCodeView.getVerifyCodeTextView.setClickable(true);
      ForgetPasswordView view = this.presenter.view;
      String text = HealthUtils2.appContext.getResources().getString(R.string.got_verification_code);
      ((ForgetPasswordActivity)view).verifyCodeView.getVerifyCodeTextView.setText(text);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      ForgetPasswordView view = this.presenter.view;
      // Integer division truncates, so 59500 ms remaining shows 59.
      String text = HealthUtils2.appContext.getResources().getString(R.string.second_preifx, millisUntilFinished / 1000L);
      ((ForgetPasswordActivity)view).verifyCodeView.getVerifyCodeTextView.setText(text);
   }
}
