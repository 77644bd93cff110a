package app.health.dao;

import java.util.Set;

/**
 * Watches the named tables and calls invalidate() on its PersonInfoLiveData2 after each change.
 */
public class PersonInfoObserver2 extends androidx.room.InvalidationTracker.Observer {
    public final PersonInfoLiveData2 dao;

    public PersonInfoObserver2(PersonInfoLiveData2 dao,
            String first, String... rest) {
        super(first, rest);
        this.dao = dao;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        dao.invalidate();
    }
}
