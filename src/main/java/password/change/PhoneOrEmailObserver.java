/*
 * Puts a string it receives into the username field of ChangePasswordActivity, and registers its
 * subscription with the presenter's CompositeDisposable so it is disposed along with the others.
 */
package password.change;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import com.alnenix.health.account.password.change.ChangePasswordActivity;

public class PhoneOrEmailObserver extends BaseObserver {
    public final ChangePasswordPresenter presenter;

    @Override
    public void onSubscribe(Disposable disposable) {
        CompositeDisposable disposables = this.presenter.callback;
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void onNext(Object o) {
        // Each value must be a String; an empty one leaves the field blank.
        String str = (String) o;
        ((ChangePasswordActivity) this.presenter.view).usernameView.setText(str);
    }

    public PhoneOrEmailObserver(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }
}
