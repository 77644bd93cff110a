package register;

/**
 * The registration presenter as the registration screen holds it; RegisterPresenter implements it.
 */
public interface RegisterContract {
}
