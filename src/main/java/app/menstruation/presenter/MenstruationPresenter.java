package app.menstruation.presenter;

/**
 * The presenter the menstruation detail screen holds; the screen reaches its members through the
 * implementing MenstruationDetailPresenter.
 */
public interface MenstruationPresenter {
}
