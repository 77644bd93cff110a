/*
 * Receives the finished row list for the day screen, ordered chart, statistics, then measurements.
 */
package bloodoxygen;

import java.util.List;

public interface MeasureListCallback {
    void onDataLoaded(final List<Object> items);
}
