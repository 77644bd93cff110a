package app.login;

/**
 * The login presenter as the login screen holds it; LoginPresenter implements it.
 */
public interface LoginPresenterContract {
}
