package app.health.dao;

import androidx.lifecycle.ComputableLiveData;

import java.util.Set;

/**
 * Watches the tables named at construction and calls b() on the given LiveData whenever any of
 * them changes.
 */
public class TemperatureObserver extends androidx.room.InvalidationTracker.Observer {

    public final c_2 liveData;

    public TemperatureObserver(c_2 liveData, String first, String... rest) {
        super(first, rest);
        this.liveData = liveData;
    }

    /**
     * The set of changed tables is ignored. Any change triggers b().
     */
    @Override
    public void a(Set<String> tables) {
        liveData.b();
    }
}
