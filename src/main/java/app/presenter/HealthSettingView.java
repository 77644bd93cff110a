package app.presenter;

/**
 * The health settings screen as its presenter sees it; HealthSettingActivity implements it.
 */
public interface HealthSettingView {
}
