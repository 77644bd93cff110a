package app.activityday;

/**
 * Loads one day of activity data into an ActivityDayView.
 */
public interface ActivityDayPresenter {
}
