/*
 * AndroidViewModel with no state of its own, obtained per fragment by MenstruationCardRepository.
 */
package app.menstruation2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class MenstruationViewModel extends AndroidViewModel {

    public MenstruationViewModel(Application application) {
        super(application);
    }

}
