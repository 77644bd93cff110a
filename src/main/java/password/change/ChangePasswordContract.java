package password.change;

/**
 * The change-password presenter as its screen holds it; ChangePasswordPresenter implements it.
 */
public interface ChangePasswordContract {
}
