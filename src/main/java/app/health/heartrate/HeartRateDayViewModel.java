/*
 * An AndroidViewModel with no state; the repository fetches it scoped to the fragment.
 */
package app.health.heartrate;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class HeartRateDayViewModel extends AndroidViewModel {

    public HeartRateDayViewModel(Application application) {
        super(application);
    }

}
