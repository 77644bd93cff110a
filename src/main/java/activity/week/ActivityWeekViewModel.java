/*
 * An empty application-scoped view model, obtained by the week state through the fragment's
 * ViewModelProvider.
 */
package activity.week;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ActivityWeekViewModel extends AndroidViewModel {

    public ActivityWeekViewModel(Application application) {
        super(application);
    }
}
