package app.health.dao;

import health.database.migration.InvalidationTracker;

import java.util.Set;

/**
 * Calls handler.invalidate() on every notification, whichever of the observed tables changed. The
 * table set is ignored.
 */
public class StatisticsTableObserver extends InvalidationTracker.TableObserver {
    public final StatisticsInvalidationHandler handler;
    public StatisticsTableObserver(StatisticsInvalidationHandler handler,String firstTable, String... rest) {
        super(firstTable,  rest);
        this.handler=handler;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        handler.invalidate();
    }
}
