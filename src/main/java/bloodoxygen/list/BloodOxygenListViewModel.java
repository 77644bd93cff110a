/*
 * Keeps the paged blood oxygen list as LiveData that outlives configuration changes. Nothing here
 * assigns the field, so it stays null until set from outside.
 */
package bloodoxygen.list;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import health.entity.ManualBloodOxygenEntity;

public class BloodOxygenListViewModel extends androidx.lifecycle.AndroidViewModel {
    public LiveData<PagedList<ManualBloodOxygenEntity>> pagedList;

    public BloodOxygenListViewModel(Application application){
        super(application);
    }
}
