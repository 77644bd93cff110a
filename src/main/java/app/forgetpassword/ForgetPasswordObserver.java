/*
 * Handles the reset-password response. It registers its subscription with the presenter's
 * disposables and logs the response. On code 200 it closes the screen and shows a success toast;
 * otherwise it shows the server's own message.
 */
package app.forgetpassword;

import android.widget.Toast;

import app.account.ResponseLogger;
import io.reactivex.rxjava3.disposables.Disposable;
import app.net.NetBaseObserver;

import com.alnenix.health.R;
import com.alnenix.health.account.password.forget.ForgetPasswordActivity;
import com.alnenix.health.net.BaseResponse;

import java.util.Objects;

import password.change.ChangePasswordResponseHelper;

public class ForgetPasswordObserver extends NetBaseObserver {
   public final ForgetPasswordPresenter presenter;

   public ForgetPasswordObserver(ForgetPasswordPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSubscribe(Disposable result) {
      // The subscription is tracked only when the presenter holds a CompositeDisposable, so
      // disposing that container also cancels this request.
      if (this.presenter.disposables != null) {
         this.presenter.disposables.add(result);
      }

   }

   @Override
   public void onSuccess(Object value) {
      BaseResponse response = (BaseResponse)value;
      super.onSuccess(response);
      StringBuilder builder = new StringBuilder("ChangePasswordPresenter forgetPassword onNext code = ");
      // The int returned by logResponse serves as the response code for the branch below.
      int code = ResponseLogger.logResponse(builder, (String)ChangePasswordResponseHelper.appendResponse(response, builder, ", message = ", ", data = "), "test_bluetooth", response);
      if (code == 200) {
         ((ForgetPasswordActivity)this.presenter.view).finish();
         ForgetPasswordActivity activity = (ForgetPasswordActivity)this.presenter.view;
         Objects.requireNonNull(activity);
         Toast.makeText(activity, R.string.forget_password_success, Toast.LENGTH_LONG).show();
      } else {
         ForgetPasswordActivity activity = (ForgetPasswordActivity)this.presenter.view;
         Objects.requireNonNull(activity);
         Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
      }

   }
}
