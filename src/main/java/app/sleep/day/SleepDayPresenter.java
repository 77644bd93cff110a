package app.sleep.day;

/**
 * Loads one day of sleep data into a SleepDayView.
 */
public interface SleepDayPresenter {
}
