package app.health.dao;

import java.util.Set;

/**
 * Watches the named tables and calls invalidate() on its HeartRateLiveData2 after each change.
 */
public class HeartRateObserver2 extends androidx.room.InvalidationTracker.Observer {
    public final HeartRateLiveData2 dao;

    public HeartRateObserver2(HeartRateLiveData2 dao,
            String first, String... rest) {
        super(first, rest);
        this.dao = dao;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        dao.invalidate();
    }
}
