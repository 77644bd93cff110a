package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Forwards table change notifications to the owning live data.
 */
public class DortaNixObserver extends InvalidationTracker.Observer {
    public final DortaNixLiveData owner;

    public DortaNixObserver(DortaNixLiveData owner, String tableName, String... otherNames) {
        super(tableName, otherNames);
        this.owner = owner;
    }

    /**
     * The set of changed table names is ignored; every notification reaches owner.invalidate() the same
     * way.
     */
    @Override
    public void onInvalidated(Set<String> mLastInvalidatedTableNames) {
        owner.invalidate();
    }
}
