/*
 * Counts down the lock on the get-code button. Each tick writes the remaining seconds into it.
 * Finishing makes the button clickable again and restores its original label.
 */
package register;

import android.os.CountDownTimer;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.account.register.RegisterActivity;

public class VerifyCodeTimer extends CountDownTimer {
    public final RegisterPresenter presenter;

    public VerifyCodeTimer(RegisterPresenter registerPresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = registerPresenter;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        ((RegisterActivity) this.presenter.view).verifyCodeView.getVerifyCodeTextView.setClickable(true);
        RegisterView registerView = this.presenter.view;
        String text = HealthUtils2.appContext.getResources().getString(R.string.got_verification_code);
        ((RegisterActivity) registerView).verifyCodeView.getVerifyCodeTextView.setText(text);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        RegisterView registerView = this.presenter.view;
        // Remaining time is truncated to whole seconds, so 59999 ms shows 59.
        String string = HealthUtils2.appContext.getResources().getString(R.string.second_preifx, Long.valueOf(millisUntilFinished / 1000));
        ((RegisterActivity) registerView).verifyCodeView.getVerifyCodeTextView.setText(string);
    }
}
