/*
 * Handles every click on the registration screen through one listener whose action number, fixed
 * at construction, picks the behaviour: 0 goes back, 1 opens the region list with the presenter's
 * region code, 2 requests a verification code, 3 and 4 toggle masking of the password and
 * confirm-password fields, and any other value validates the whole form and submits it. All cases
 * read and write state on the activity's RegisterPresenter, such as the region, the visibility
 * flags and the countdown timer. Network requests are built with the presenter's region code, run
 * on the io scheduler and deliver to RequestCodeObserver or RegisterObserver on the main thread.
 */
package register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.net.AccountApi;
import app.net.ClientHolder;
import app.net.NetManager;
import app.util3.CommonTools;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.account.register.RegisterActivity;
import com.alnenix.health.net.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; any value outside 0 to 4 falls through to the submit
     * branch.
     */
    public final int action;
    /**
     * Owning screen; every branch except the back action casts its presenter field to
     * RegisterPresenter.
     */
    public final RegisterActivity activity;

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        int emptySelection = 0;
        switch (currentAction) {
            case 0:
                RegisterActivity registerActivity = this.activity;
                int defaultType = RegisterActivity.DEFAULT_TYPE;
                registerActivity.onBackPressed();
                return;
            case 1:
                RegisterPresenter registerPresenter = (RegisterPresenter) this.activity.presenter;
                RegisterActivity registerActivity2 = (RegisterActivity) registerPresenter.view;
                // Throws a NullPointerException if the presenter has no view, before the region
                // list is opened.
                Objects.requireNonNull(registerActivity2);
                CommonTools.openRegionList(registerActivity2, 1, registerPresenter.regionCode);
                return;
            case 2:
                RegisterPresenter registerPresenter2 = (RegisterPresenter) this.activity.presenter;
                String phoneNumber = ((RegisterActivity) registerPresenter2.view).phoneNumberOrEmailView.getPhoneNumber();
                // An empty field stops here with the no-phone-number message, so nothing is sent
                // and the timer does not start.
                if (TextUtils.isEmpty(phoneNumber)) {
                    RegisterView registerView = registerPresenter2.view;
                    String string = HealthUtils2.appContext.getString(R.string.got_verification_code_failed_for_no_phone_number);
                    TextView textView = ((RegisterActivity) registerPresenter2.view).phoneNumberOrEmailErrorTextView;
                    ((RegisterActivity) registerView).showErrorText(string, textView);
                    return;
                }
                Observable<BaseResponse<Integer>> apiCallBuilder = null;
                // Email is tested before phone number, and each match builds its own verify-code
                // request.
                if (RegisterValidator.isEmail(phoneNumber)) {
                    ClientHolder clientHolder2 = ClientHolder.instance;
                    String regionCode = registerPresenter2.regionCode;
                    apiCallBuilder = NetManager.createRetrofit(regionCode, clientHolder2.client).create(AccountApi.class)
                                                                                        .getEmailVerifyCode(phoneNumber);
                } else if (RegisterValidator.isPhoneNumber(phoneNumber)) {
                    ClientHolder clientHolder3 = ClientHolder.instance;
                    String regionCode2 = registerPresenter2.regionCode;
                    apiCallBuilder = NetManager.createRetrofit(regionCode2, clientHolder3.client).create(AccountApi.class)
                                                                                        .getPhoneVerifyCode(phoneNumber);
                } else {
                    // Neither format matches, so the error is shown and apiCallBuilder stays null,
                    // which makes the request block below do nothing.
                    RegisterView registerView2 = registerPresenter2.view;
                    String string2 = HealthUtils2.appContext.getString(R.string.error_phone_number_or_email_is_not_valid);
                    TextView textView2 = ((RegisterActivity) registerPresenter2.view).phoneNumberOrEmailErrorTextView;
                    ((RegisterActivity) registerView2).showErrorText(string2, textView2);
                }
                if (apiCallBuilder != null) {
                    // Without internet permission a dialog is shown and the button stays
                    // clickable, because the disable and timer steps come after this return.
                    if (!NetManager.hasInternetPermission()) {
                        RegisterActivity permissionActivity = (RegisterActivity) registerPresenter2.view;
                        Objects.requireNonNull(permissionActivity);
                        NetManager.showPermissionDialog(permissionActivity);
                        return;
                    }
                    ((RegisterActivity) registerPresenter2.view).verifyCodeView.getVerifyCodeTextView.setClickable(false);
                    // The timer is created once per presenter, 60000 ms long with a tick every
                    // 1000 ms, and reused on later requests.
                    if (registerPresenter2.countDownTimer == null) {
                        registerPresenter2.countDownTimer = new VerifyCodeTimer(registerPresenter2, 60000L, 1000);
                    }
                    // The countdown starts before the request is sent rather than when its
                    // response arrives.
                    registerPresenter2.countDownTimer.start();
                    // The request runs on the io scheduler and its result is handled on the main
                    // thread, where RequestCodeObserver shows its toast.
                    apiCallBuilder.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(new RequestCodeObserver(registerPresenter2));
                    return;
                } else {
                    return;
                }
            case 3:
                RegisterPresenter registerPresenter3 = (RegisterPresenter) this.activity.presenter;
                EditText editText = ((RegisterActivity) registerPresenter3.view).passwordView.getPasswordEditText();
                // Toggles between masked (128) and shown (0): a masked field becomes plain text
                // with an open eye, otherwise it is masked again with a closed eye.
                if (registerPresenter3.passwordVisibilityState == 128) {
                    registerPresenter3.passwordVisibilityState = 0;
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((RegisterActivity) registerPresenter3.view).passwordView.eyeImageView.setImageResource(R.drawable.icon_eye_open);
                } else {
                    registerPresenter3.passwordVisibilityState = 128;
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((RegisterActivity) registerPresenter3.view).passwordView.eyeImageView.setImageResource(R.drawable.icon_eye_close);
                }
                // Puts the cursor back at the end of the text after the transformation change; a
                // null text gives position 0.
                editText.setSelection(editText.getText() != null ? editText.getText().length() : emptySelection);
                return;
            case 4:
                RegisterPresenter registerPresenter4 = (RegisterPresenter) this.activity.presenter;
                EditText editText2 = ((RegisterActivity) registerPresenter4.view).confirmPasswordView.getPasswordEditText();
                // Same toggle as action 3, but on the confirm-password field and its own state, so
                // the two fields switch independently.
                if (registerPresenter4.confirmPasswordVisibilityState == 128) {
                    registerPresenter4.confirmPasswordVisibilityState = 0;
                    editText2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((RegisterActivity) registerPresenter4.view).confirmPasswordView.eyeImageView.setImageResource(R.drawable.icon_eye_open);
                } else {
                    registerPresenter4.confirmPasswordVisibilityState = 128;
                    editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((RegisterActivity) registerPresenter4.view).confirmPasswordView.eyeImageView.setImageResource(R.drawable.icon_eye_close);
                }
                editText2.setSelection(editText2.getText() != null ? editText2.getText().length() : emptySelection);
                return;
            default:
                // Validates in a fixed order (nick name, contact, verify code, passwords, then
                // permission) and returns at the first failure, so each click shows at most one
                // error text.
                RegisterPresenter registerPresenter5 = (RegisterPresenter) this.activity.presenter;
                Editable text = ((RegisterActivity) registerPresenter5.view).userNameEditText.getText();
                String verifyCodeError = null;
                // The nick name is trimmed, so surrounding spaces do not count toward the 2 to 22
                // character limit; missing text gives null, which the validator reports as empty.
                String nickName = text == null ? null : ((RegisterActivity) registerPresenter5.view).userNameEditText.getText().toString().trim();
                String validateNickName = RegisterValidator.validateNickName(nickName);
                if (!TextUtils.isEmpty(validateNickName)) {
                    RegisterActivity registerActivity3 = (RegisterActivity) registerPresenter5.view;
                    registerActivity3.showErrorText(validateNickName, registerActivity3.userNameErrorTextView);
                    return;
                }
                // The contact field is read again here rather than taken from the verify-code
                // step, so it may differ from the number the code was sent to.
                String phoneNumber2 = ((RegisterActivity) registerPresenter5.view).phoneNumberOrEmailView.getPhoneNumber();
                if (TextUtils.isEmpty(phoneNumber2)) {
                    RegisterActivity registerActivity4 = (RegisterActivity) registerPresenter5.view;
                    String string3 = HealthUtils2.appContext.getString(R.string.error_empty_phone_number_or_email);
                    TextView textView3 = ((RegisterActivity) registerPresenter5.view).phoneNumberOrEmailErrorTextView;
                    registerActivity4.showErrorText(string3, textView3);
                    return;
                }
                // Both results are kept because isEmail later chooses between the email and mobile
                // registration calls.
                boolean isEmail = RegisterValidator.isEmail(phoneNumber2);
                boolean isPhoneNumber = RegisterValidator.isPhoneNumber(phoneNumber2);
                if (!isEmail && !isPhoneNumber) {
                    RegisterActivity registerActivity5 = (RegisterActivity) registerPresenter5.view;
                    String string4 = HealthUtils2.appContext.getString(R.string.error_phone_number_or_email_is_not_valid);
                    TextView textView4 = ((RegisterActivity) registerPresenter5.view).phoneNumberOrEmailErrorTextView;
                    registerActivity5.showErrorText(string4, textView4);
                    return;
                }
                String verifyCode = ((RegisterActivity) registerPresenter5.view).verifyCodeView.getVerifyCode();
                // The verify code is only checked for emptiness, not for length or format.
                if (TextUtils.isEmpty(verifyCode)) {
                    verifyCodeError = HealthUtils2.appContext.getString(R.string.error_verify_code_is_empty);
                }
                if (!TextUtils.isEmpty(verifyCodeError)) {
                    RegisterActivity registerActivity6 = (RegisterActivity) registerPresenter5.view;
                    registerActivity6.showErrorText(verifyCodeError, registerActivity6.verifyCodeErrorTextView);
                    return;
                }
                // Both password fields are read as entered, with no trimming, unlike the nick
                // name.
                String password = ((RegisterActivity) registerPresenter5.view).passwordView.getPassword();
                String password2 = ((RegisterActivity) registerPresenter5.view).confirmPasswordView.getPassword();
                // validatePassword returns null when both passwords pass, otherwise the first
                // message that applies, shown under the password field.
                String validatePassword = RegisterValidator.validatePassword(password, password2);
                if (!TextUtils.isEmpty(validatePassword)) {
                    RegisterActivity registerActivity7 = (RegisterActivity) registerPresenter5.view;
                    registerActivity7.showErrorText(validatePassword, registerActivity7.passwordErrorTextView);
                    return;
                }
                // The permission check comes after all field checks, so input errors are reported
                // first.
                if (!NetManager.hasInternetPermission()) {
                    RegisterActivity permissionActivity2 = (RegisterActivity) registerPresenter5.view;
                    Objects.requireNonNull(permissionActivity2);
                    NetManager.showPermissionDialog(permissionActivity2);
                    return;
                }
                Observable<BaseResponse<String>> apiCallBuilder2;
                // Input that is not an email has passed isPhoneNumber by this point and goes to
                // registerByMobile; both calls send the password, its confirmation and the
                // presenter's regionId.
                if (isEmail) {
                    ClientHolder clientHolder4 = ClientHolder.instance;
                    String regionCode3 = registerPresenter5.regionCode;
                    int regionId = registerPresenter5.regionId;
                    apiCallBuilder2 = NetManager.createRetrofit(regionCode3, clientHolder4.client).create(AccountApi.class)
                            .registerByEmail(nickName, password, password2, phoneNumber2, verifyCode, regionId);
                } else {
                    ClientHolder clientHolder5 = ClientHolder.instance;
                    String regionCode4 = registerPresenter5.regionCode;
                    int regionId2 = registerPresenter5.regionId;
                    apiCallBuilder2 = NetManager.createRetrofit(regionCode4, clientHolder5.client).create(AccountApi.class)
                            .registerByMobile(nickName, password, password2, phoneNumber2, verifyCode, regionId2);
                }
                Log.i("test_bluetooth", "RegisterPresenter register mRegionId = " + registerPresenter5.regionId);
                // Subscribing sends the request; RegisterObserver then closes the screen on
                // success or shows the server message.
                apiCallBuilder2.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                               .subscribe(new RegisterObserver(registerPresenter5));
                return;
        }
    }

    public RegisterClickListener(RegisterActivity registerActivity, int action) {
        this.action = action;
        this.activity = registerActivity;
    }
}
