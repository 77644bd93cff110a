/*
 * Bridges Room table-change notices to a ComputableLiveData: when any table named at construction
 * changes, it calls the owner's invalidate(), which schedules compute() again.
 */
package app.health.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class HeartRateListObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData owner;

    public HeartRateListObserver(ComputableLiveData owner, String tableName, String... tableNames) {
        super(tableName, tableNames);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
