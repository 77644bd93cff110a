/*
 * Forwards Room table changes to a ComputableLiveData: onInvalidated calls invalidate on the
 * handler, whatever tables changed, so its value is computed again.
 */
package app.health.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class StatisticsTableObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData handler;
    public StatisticsTableObserver(ComputableLiveData handler,String firstTable, String... rest) {
        super(firstTable,  rest);
        this.handler=handler;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        handler.invalidate();
    }
}
