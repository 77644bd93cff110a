package activity.week;

/**
 * The activity week or month page.
 */
public interface IActivityWeekView {
}
