package app.health.dao;

import androidx.lifecycle.ComputableLiveData;

import java.util.Set;

/**
 * Watches the tables named at construction and calls invalidate() on the given LiveData whenever any of
 * them changes.
 */
public class TemperatureObserver extends androidx.room.InvalidationTracker.Observer {

    public final ComputableLiveData liveData;

    public TemperatureObserver(ComputableLiveData liveData, String first, String... rest) {
        super(first, rest);
        this.liveData = liveData;
    }

    /**
     * The set of changed tables is ignored. Any change triggers invalidate().
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
    }
}
