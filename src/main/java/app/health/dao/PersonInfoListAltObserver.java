/*
 * Calls invalidate on its PersonInfoListAltLiveData whenever any of its tables changes, so that
 * the data recomputes; the set of changed tables is not inspected.
 */
package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class PersonInfoListAltObserver extends InvalidationTracker.Observer {
    public final PersonInfoListAltLiveData liveData;

    public PersonInfoListAltObserver(PersonInfoListAltLiveData liveData, String table, String... tables) {
        super(table, tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables){
        liveData.invalidate();
    }
}
