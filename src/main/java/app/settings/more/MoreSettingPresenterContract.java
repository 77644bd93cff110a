package app.settings.more;

/**
 * The presenter of the more settings screen as MoreSettingActivity holds it.
 */
public interface MoreSettingPresenterContract {
}
