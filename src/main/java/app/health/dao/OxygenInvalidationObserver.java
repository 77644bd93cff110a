package app.health.dao;

import health.database.migration.InvalidationTracker;

import java.util.Set;

/**
 * Calls handler.invalidate() on every notification, whichever of the observed tables changed. The
 * table set is ignored.
 */
public class OxygenInvalidationObserver extends InvalidationTracker.TableObserver {
    public final OxygenInvalidationHandler handler;
    public OxygenInvalidationObserver(OxygenInvalidationHandler handler,String firstTable, String... rest) {
        super(firstTable,  rest);
        this.handler=handler;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        handler.invalidate();
    }
}
