/*
 * Holds the state that the click listener, the two observers and the countdown timer share for the
 * forgotten-password screen. That state is the view, the request disposables, a countdown created
 * on first use, the country code, which starts as "86", and the two visibility flags, which both
 * start at 128.
 */
package app.forgetpassword;

import android.os.CountDownTimer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ForgetPasswordPresenter implements ForgetPasswordContract {
   public CountDownTimer timer;
   public CompositeDisposable disposables;
   public ForgetPasswordView view;
   public String countryCode = "86";
   public int selectedRegion = 1;
   public int passwordInputState = 128;
   public int confirmPasswordInputState = 128;

   public ForgetPasswordPresenter(ForgetPasswordView view) {
      this.view = view;
      this.disposables = new CompositeDisposable();
   }
}
