/*
 * Connects Room's invalidation tracker to a ComputableLiveData: when any of the watched tables
 * changes, the held live data is invalidated so that it computes again.
 */
package app.health.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class SleepDatabaseObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData tracker;

    public SleepDatabaseObserver(ComputableLiveData tracker, String tableName, String... tableNames) {
        // The first table name is a separate parameter so that at least one table is always given
        // to the observer.
        super(tableName,tableNames);
        this.tracker = tracker;
    }

    @Override
    public void onInvalidated(@NonNull Set<String> tables) {
        tracker.invalidate();
    }
}
