package app.settings.more;

/**
 * The more settings screen as MoreSettingPresenter sees it.
 */
public interface MoreSettingView {
}
