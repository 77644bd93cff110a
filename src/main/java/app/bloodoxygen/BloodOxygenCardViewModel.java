/*
 * Holds no state; the repository obtains it per fragment through ViewModelProvider.
 */
package app.bloodoxygen;

import android.app.Application;

public class BloodOxygenCardViewModel extends androidx.lifecycle.AndroidViewModel {
    public BloodOxygenCardViewModel(Application application) {
        super(application);
    }
}
