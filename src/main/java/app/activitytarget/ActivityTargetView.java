package app.activitytarget;

/**
 * The target setting screen as ActivityTargetPresenterImpl sees it.
 */
public interface ActivityTargetView {
}
