package app.presenter;

/**
 * The health settings screen's presenter; HealthSettingPresenterImpl is the one the screen creates.
 */
public interface HealthSettingPresenter {
}
