package app.sleep.day;

/**
 * The sleep day page, filled by its presenter.
 */
public interface SleepDayView {
}
