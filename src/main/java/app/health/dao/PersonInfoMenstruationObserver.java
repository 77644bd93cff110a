/*
 * Created on the first compute of PersonInfoMenstruationLiveData for the person_info table. The
 * tracker holds it weakly, so it stays registered only while that LiveData's observer field keeps
 * it reachable, and the set of changed tables is ignored.
 */
package app.health.dao;

import java.util.Set;

/**
 * Watches the named tables and calls invalidate() on its PersonInfoMenstruationLiveData after each change.
 */
public class PersonInfoMenstruationObserver extends androidx.room.InvalidationTracker.Observer {
    public final PersonInfoMenstruationLiveData dao;

    public PersonInfoMenstruationObserver(PersonInfoMenstruationLiveData dao,
            String first, String... rest) {
        super(first, rest);
        this.dao = dao;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        dao.invalidate();
    }
}
