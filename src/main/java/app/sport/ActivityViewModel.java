/*
 * An AndroidViewModel that only passes the application to its superclass.
 */
package app.sport;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ActivityViewModel extends AndroidViewModel {

    public ActivityViewModel(Application application) {
        super(application);
    }
}
