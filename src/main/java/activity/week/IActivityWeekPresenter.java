package activity.week;

/**
 * Loads a week or month of activity data into an IActivityWeekView.
 */
public interface IActivityWeekPresenter {
}
