/*
 * Forwards table change notifications from Room's invalidation tracker to a ComputableLiveData, so
 * that a change in any watched table makes the live data compute its value again.
 */
package app.health.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class SleepDetailObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData refresher;

    public SleepDetailObserver(ComputableLiveData refresher, String tableName, String... tableNames) {
        super(tableName,tableNames);
        this.refresher = refresher;
    }

    @Override
    public void onInvalidated(@NonNull Set<String> tables) {
        // The set of changed tables is ignored. Any change to a watched table triggers a
        // recompute.
        refresher.invalidate();
    }
}
