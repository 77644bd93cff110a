package app.health.dao;

import health.database.migration.RoomDatabase;

import java.util.Set;

/**
 * Forwards any change to the observed tables to its live data, whichever table changed.
 */
public class PersonInfoListObserver extends RoomDatabase.TableObserver {
    public final PersonInfoListLiveData liveData;

    public PersonInfoListObserver(PersonInfoListLiveData liveData, String table, String... tables) {
        super(table, tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables){
        liveData.invalidate();
    }
}
