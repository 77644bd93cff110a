package app.login;

/**
 * The login screen as its presenter sees it; LoginActivity implements it.
 */
public interface LoginContract {
}
