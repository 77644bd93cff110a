/*
 * The MenstruationDetailNextLiveData creates it on its first compute, watching only
 * `menstruation_detail`, and adds it to the tracker as a weak observer. It therefore keeps
 * delivering notifications only while the owner's observer field references it.
 */
package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Forwards table change notifications to the owning live data.
 */
public class MenstruationDetailNextObserver extends InvalidationTracker.Observer {
    public final MenstruationDetailNextLiveData owner;

    public MenstruationDetailNextObserver(MenstruationDetailNextLiveData owner, String tableName, String... otherNames) {
        // The varargs let one observer watch several tables, although its only caller passes a
        // single name.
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
