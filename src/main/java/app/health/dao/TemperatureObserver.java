package app.health.dao;

import androidx.lifecycle.c_2;

import java.util.Set;

/**
 * Watches the tables named at construction and calls b() on the given LiveData whenever any of
 * them changes.
 */
public class TemperatureObserver extends x0.c_2.c_3 {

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
