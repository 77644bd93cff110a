/*
 * Lets the presenter show a new day, given in seconds.
 */
package presenter;

/**
 * The whole-day temperature screen.
 */
public interface TemperatureView {
    void updateDateText(long time);
}
