package app.activityday;

/**
 * The activity day page, filled by its presenter.
 */
public interface ActivityDayView {
}
