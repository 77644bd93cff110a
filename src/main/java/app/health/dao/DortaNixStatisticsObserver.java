/*
 * Links Room's invalidation tracker to DortaNixStatisticsLiveData, which builds it with
 * sport_record_statistics as its only table.
 */
package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Forwards any change to the observed tables to its live data, whichever table changed.
 */
public class DortaNixStatisticsObserver extends InvalidationTracker.Observer {
    public final DortaNixStatisticsLiveData liveData;

    /**
     * Extra table names go to the superclass, so the same observer can watch more tables.
     */
    public DortaNixStatisticsObserver(DortaNixStatisticsLiveData liveData, String table, String... tables) {
        super(table, tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables){
        liveData.invalidate();
    }
}
