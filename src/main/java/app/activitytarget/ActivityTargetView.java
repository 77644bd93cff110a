package app.activitytarget;

/**
 * The target setting screen as ActivityTargetPresenter2 sees it.
 */
public interface ActivityTargetView {
}
