/*
 * Holds the nickname screen's state, which the click listener, mapper and subscriber share: the
 * view, the current and old nicknames, and a composite disposable created with the presenter that
 * collects the update request's subscription. Its static helper shows the change-failed toast on
 * the view, which must be the activity.
 */
package nickname.presenter;

import android.widget.Toast;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.personinfo.nickname.NickNameActivity;

import java.util.Objects;

public class NickNamePresenter {

    public CompositeDisposable disposable;
    public NickNameView view;
    public String currentNickName;
    public String oldNickName;

    public NickNamePresenter(NickNameView view) {
        this.view = view;
        disposable = new CompositeDisposable();
    }

    /**
     * Shows the toast with the long duration, using text read through the app context.
     */
    public static void showChangeFailedToast(NickNamePresenter presenter) {
        NickNameActivity nickNameActivity = (NickNameActivity) presenter.view;
        Objects.requireNonNull(nickNameActivity);
        Toast.makeText(nickNameActivity, HealthUtils2.appContext.getString(R.string.nick_name_change_failed), Toast.LENGTH_LONG).show();
    }

}
