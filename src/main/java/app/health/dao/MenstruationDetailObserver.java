/*
 * Room invalidation observer that calls invalidate() on its MenstruationDetailLiveData whenever a
 * watched table changes, ignoring the set of changed table names.
 */
package app.health.dao;

import java.util.Set;

public class MenstruationDetailObserver extends androidx.room.InvalidationTracker.Observer {
    public final MenstruationDetailLiveData refresher;

    public MenstruationDetailObserver(MenstruationDetailLiveData menstruationDetailLiveData, String str, String... strArr) {
        super(str, strArr);
        this.refresher = menstruationDetailLiveData;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.refresher.invalidate();
    }
}
