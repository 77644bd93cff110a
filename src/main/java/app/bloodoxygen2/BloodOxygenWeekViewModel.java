/*
 * An AndroidViewModel that only keeps the Application; it adds no state or behaviour of its own.
 */
package app.bloodoxygen2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BloodOxygenWeekViewModel extends AndroidViewModel {
    public BloodOxygenWeekViewModel(Application application) {
        super(application);
    }
}
