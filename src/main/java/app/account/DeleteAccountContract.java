package app.account;

/**
 * The delete-account presenter as its screen holds it; DeleteAccountPresenter implements it.
 */
public interface DeleteAccountContract {
}
