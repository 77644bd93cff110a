/*
 * Room invalidation observer that, when any table given to its constructor changes, calls
 * invalidate() on the DailyActivityLiveData it holds, whichever table it was.
 */
package app.health.dao;

import java.util.Set;

public class DaySummaryObserver extends androidx.room.InvalidationTracker.Observer {
    public final DailyActivityLiveData refresher;

    public DaySummaryObserver(DailyActivityLiveData dailyActivityLiveData, String str, String... strArr) {
        super(str, strArr);
        this.refresher = dailyActivityLiveData;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.refresher.invalidate();
    }
}
