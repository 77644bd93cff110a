/*
 * Room table observer that calls invalidate() on the BloodOxygenLiveData it was built with
 * whenever its tables change, ignoring which ones did.
 */
package app.health.dao;

import java.util.Set;

public class DatabaseTableObserver extends androidx.room.InvalidationTracker.Observer {
    public final BloodOxygenLiveData database;

    public DatabaseTableObserver(BloodOxygenLiveData bloodOxygenLiveData, String str, String... strArr) {
        super(str, strArr);
        this.database = bloodOxygenLiveData;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.database.invalidate();
    }
}
