/*
 * Relays InvalidationTracker notices for the tables given at construction to a ComputableLiveData
 * by calling its invalidate(). The set of changed tables is not examined.
 */
package app.health.dao;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import java.util.Set;

public class HeartRateSingleObserver extends InvalidationTracker.Observer {
    public final ComputableLiveData owner;

    public HeartRateSingleObserver(ComputableLiveData owner, String tableName, String... tableNames) {
        super(tableName, tableNames);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
