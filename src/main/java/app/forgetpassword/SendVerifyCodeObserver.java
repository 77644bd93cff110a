/*
 * Handles the reply to a verification-code request. It adds its subscription to the presenter's
 * disposables and logs the code, message and data. It then shows either a success toast with the
 * data converted to minutes, or a fixed failure toast.
 */
package app.forgetpassword;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;
import app.net.NetBaseObserver;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.account.password.forget.ForgetPasswordActivity;
import com.alnenix.health.net.BaseResponse;

import java.util.Objects;

public class SendVerifyCodeObserver extends NetBaseObserver {
   public final ForgetPasswordPresenter presenter;

   public SendVerifyCodeObserver(ForgetPasswordPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSubscribe(Disposable result) {
      // Uses the same container as ForgetPasswordObserver, so both kinds of request are disposed
      // together.
      if (this.presenter.disposables != null) {
         this.presenter.disposables.add(result);
      }

   }

   @Override
   public void onSuccess(Object value) {
      BaseResponse response = (BaseResponse)value;
      super.onSuccess(response);

      StringBuilder builder = new StringBuilder("ChangePasswordPresenter requestVerifyCode onNext code = ");
      builder.append(response.getCode());
      builder.append(", message = ");
      builder.append(response.getMessage());
      builder.append(", data = ");
      builder.append(response.getData());
      Log.i("test_bluetooth", builder.toString());
      if (response.getCode() == 200) {
         // On code 200 the data is unboxed as an Integer and divided by 60 with integer division,
         // so 300 gives 5 and 359 also gives 5; null data throws on unboxing.
         int minutes = (Integer)response.getData() / 60;
         ForgetPasswordActivity activity = (ForgetPasswordActivity)this.presenter.view;
         Objects.requireNonNull(activity);
         Toast.makeText(activity, HealthUtils2.appContext.getString(R.string.send_verify_code_success, minutes), Toast.LENGTH_LONG).show();
      } else {
         ForgetPasswordActivity activity = (ForgetPasswordActivity)this.presenter.view;
         Objects.requireNonNull(activity);
         Toast.makeText(activity, HealthUtils2.appContext.getString(R.string.send_verify_code_failed), Toast.LENGTH_LONG).show();
      }

   }
}
