/*
 * Holds the registration screen's shared state: the view, the selected region, the password
 * masking flags, the lazily created verify-code timer and a CompositeDisposable for pending
 * requests.
 */
package register;

import android.os.CountDownTimer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterPresenter implements RegisterContract {
    public CountDownTimer countDownTimer;
    public String regionCode;
    public int regionId;
    public int sourceType;
    public RegisterView view;
    // 128 while the password is masked, 0 while it is shown
    public int passwordVisibilityState = 128;
    public int confirmPasswordVisibilityState = 128;
    public CompositeDisposable errorHandler;

    public RegisterPresenter(RegisterView view) {
        this.view = view;
        this.sourceType = 1;
        // Default region values; regionCode is passed to createRetrofit for every request and
        // regionId is sent with registration.
        this.regionCode = "86";
        this.regionId = 214;
        this.errorHandler = new CompositeDisposable();
    }


}
