/*
 * Shared state for the menstruation settings screen: the view, the repository built from it, the
 * last loaded MenstruationData and a CompositeDisposable for the save subscriptions. Pickers and
 * their callbacks start null and are filled in lazily by MenstruationClickListener.
 */
package app.menstruation;

import app.bluetooth.BaseObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.target.TargetPickerDialog;

import com.alnenix.health.menstruation.set.MenstruationSettingActivity;

public class MenstruationPresenter implements MenstruationContract {

    public MenstruationView activity;

    public BaseObserver<Integer> cycleCallback;
    public TargetPickerDialog cyclePicker;
    public BaseObserver<Integer> notifyDayCallback;
    public TargetPickerDialog notifyTimePicker;
    public BaseObserver<Integer> lengthCallback;
    public TargetPickerDialog lengthPicker;
    public BaseObserver<Integer> notifySwitchCallback;

    public MenstruationData menstruationData;
    public MenstruationRepository repository;
    public CompositeDisposable disposables;

    public MenstruationPresenter(MenstruationView activity) {
        this.activity = activity;
        // The view must be a MenstruationSettingActivity, because the repository needs it as a
        // FragmentActivity.
        this.repository = new MenstruationRepository((MenstruationSettingActivity) activity);
        this.disposables = new CompositeDisposable();
    }
}
