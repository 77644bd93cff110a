package app.sleep;

/**
 * The sleep page with its day, week and month pages.
 */
public interface SleepView {
}
