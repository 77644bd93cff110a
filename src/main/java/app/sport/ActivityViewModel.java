package app.sport;

import android.app.Application;

import androidx.lifecycle.a_2;

/**
 * Adds nothing beyond passing the Application to its superclass.
 */
public class ActivityViewModel extends a_2 {

    public ActivityViewModel(Application application) {
        super(application);
    }
}
