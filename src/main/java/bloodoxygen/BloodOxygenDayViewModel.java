/*
 * A view model holding only the Application, created per fragment through ViewModelProvider.
 */
package bloodoxygen;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BloodOxygenDayViewModel extends AndroidViewModel {
    public BloodOxygenDayViewModel(Application application) {
        super(application);
    }
}
