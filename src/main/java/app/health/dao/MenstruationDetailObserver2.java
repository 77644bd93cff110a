package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Forwards table change notifications to the owning live data.
 */
public class MenstruationDetailObserver2 extends InvalidationTracker.Observer {
    public final MenstruationDetailLiveData2 owner;

    public MenstruationDetailObserver2(MenstruationDetailLiveData2 owner, String tableName, String... otherNames) {
        super(tableName, otherNames);
        this.owner = owner;
    }

    /**
     * Which tables changed is ignored; every notification goes to owner.invalidate() alike, whatever the
     * set holds.
     */
    @Override
    public void onInvalidated(Set<String> mLastInvalidatedTableNames) {
        owner.invalidate();
    }
}
