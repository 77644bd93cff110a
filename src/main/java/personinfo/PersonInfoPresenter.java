/*
 * Holds the state shared by the avatar change callbacks: avatarUrl, written by the upload step and
 * read when saving and updating, the view, and a CompositeDisposable that collects their
 * subscriptions. showHeaderError shows the localized failure text as a long toast.
 */
package personinfo;

import android.content.Context;
import android.widget.Toast;

import app.birthday.BirthdayManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util.HealthUtils2;
import app.weight.ChangeDialogManager;
import gender.GenderChangeManager;

import com.alnenix.health.R;
import com.alnenix.health.personinfo.main.PersonInfoActivity;

public class PersonInfoPresenter {

    public String avatarUrl;
    public PersonInfoView view;
    public ChangeDialogManager headerTask;
    public ChangeDialogManager uploadTask;
    public CompositeDisposable requestHandler;
    public GenderChangeManager infoService;
    public BirthdayManager headerService;

    public PersonInfoPresenter(PersonInfoView view) {
        this.view = view;
        // Created here so PersonInfoHeaderCallback finds it non-null when it adds subscriptions.
        requestHandler = new CompositeDisposable();
    }

    public static void showHeaderError(PersonInfoPresenter presenter) {
        Context context = HealthUtils2.appContext;
        String changeHeaderFailed = context.getString(R.string.change_header_failed);
        // The view must be a PersonInfoActivity; any other PersonInfoView makes this cast throw.
        PersonInfoActivity activity = (PersonInfoActivity) presenter.view;
        Toast.makeText(activity, changeHeaderFailed, Toast.LENGTH_LONG).show();
    }
}
