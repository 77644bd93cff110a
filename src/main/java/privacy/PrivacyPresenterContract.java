package privacy;

/**
 * The privacy presenter as its screen holds it; PrivacyPresenter implements it.
 */
public interface PrivacyPresenterContract {
}
