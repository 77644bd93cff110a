/*
 * Application-aware view model for the sport screens, with no state of its own.
 */
package sport;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class SportViewModel extends AndroidViewModel {
    public SportViewModel(Application application) {
        super(application);
    }
}
