package app.activity;

/**
 * The activity page with its day, week and month pages.
 */
public interface ActivityView {
}
