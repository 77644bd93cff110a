package app.activitytarget;

/**
 * The presenter of the target setting screen as ActivityTargetSettingActivity holds it.
 */
public interface ActivityTargetPresenter {
}
