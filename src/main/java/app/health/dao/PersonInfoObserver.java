/*
 * Forwards Room InvalidationTracker notices for the tables named at construction to a
 * PersonInfoLiveData by calling its invalidate(), ignoring which tables changed.
 */
package app.health.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class PersonInfoObserver extends InvalidationTracker.Observer {
    public final PersonInfoLiveData owner;

    public PersonInfoObserver(PersonInfoLiveData owner, String tableName, String... tableNames) {
        super(tableName, tableNames);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        owner.invalidate();
    }
}
