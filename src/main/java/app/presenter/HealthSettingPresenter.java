package app.presenter;

/**
 * The health settings screen's presenter; HealthSettingPresenter2 is the one the screen creates.
 */
public interface HealthSettingPresenter {
}
