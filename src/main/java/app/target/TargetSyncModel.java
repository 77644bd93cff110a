/*
 * Both fields are set once. disposable may be null, which TargetSaveObserver checks before adding
 * its subscription.
 */
package app.target;

import android.content.Context;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Shared by the target save steps: the context for their toasts and the group their requests join.
 */
public class TargetSyncModel {
    public final Context context;
    public final CompositeDisposable disposable;

    public TargetSyncModel(Context context, CompositeDisposable disposable) {
        this.context = context;
        this.disposable = disposable;
    }
}
