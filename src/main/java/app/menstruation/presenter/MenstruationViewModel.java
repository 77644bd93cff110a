/*
 * Activity-scoped view model for the menstruation screens; it holds no state of its own.
 */
package app.menstruation.presenter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class MenstruationViewModel extends AndroidViewModel {
    public MenstruationViewModel(Application application) {
        super(application);
    }
}
