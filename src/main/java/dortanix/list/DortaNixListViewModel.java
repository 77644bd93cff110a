/*
 * Holds only the Application passed to AndroidViewModel; no list state is kept here.
 */
package dortanix.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class DortaNixListViewModel extends AndroidViewModel {
    public DortaNixListViewModel(@NonNull Application application) {
        super(application);
    }
}
