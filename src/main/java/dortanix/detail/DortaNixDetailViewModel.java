/*
 * An AndroidViewModel that holds only the Application and adds no state or methods of its own.
 */
package dortanix.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class DortaNixDetailViewModel extends AndroidViewModel {

    public DortaNixDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
