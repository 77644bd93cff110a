/*
 * Holds the target screen's state: the view, a store and a sync model bound to the same activity,
 * a shared disposable, the current targets and four picker dialogs.
 */
package app.activitytarget;

import androidx.fragment.app.FragmentActivity;

import app.target.TargetPickerDialog;
import app.target.TargetSyncModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Presenter of the target setting screen. target holds the goals last loaded, which the picker
 * dialogs open at; the dialogs are made on first use and kept.
 */
public class ActivityTargetPresenterImpl implements ActivityTargetPresenter {
    public ActivityTargetView activity;
    public ActivityTargetStore store;
    /**
     * This field is created with the object, so it already exists when the constructor passes it
     * to TargetSyncModel.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    public TargetSyncModel targetSyncModel;
    public ActivityTarget target = new ActivityTarget();
    public TargetPickerDialog stepsPickerDialog;
    public TargetPickerDialog caloriesPickerDialog;
    public TargetPickerDialog standTimesPickerDialog;
    public TargetPickerDialog sportDurationPickerDialog;

    public ActivityTargetPresenterImpl(ActivityTargetView activity) {
        this.activity = activity;
        // The view must be a FragmentActivity; any other implementation makes these casts throw
        // ClassCastException.
        this.store = new ActivityTargetStore((FragmentActivity) activity);
        this.targetSyncModel = new TargetSyncModel((FragmentActivity) activity, disposable);
    }
}
