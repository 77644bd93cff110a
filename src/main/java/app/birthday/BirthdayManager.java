package app.birthday;

import android.content.Context;

import app.data.Disposable;

/**
 * context is used for toasts. callback may be null, and BirthdaySubscriber checks for that.
 */
public class BirthdayManager implements BirthdayChangeCallback {

    public Context context;
    public Disposable callback;
    public ManagerHolder holder;

    public BirthdayManager(Context context, Disposable callback) {
        this.context = context;
        this.callback = callback;
    }
}
