package privacy;

/**
 * The privacy screen as its presenter holds it; PrivacyActivity implements it.
 */
public interface PrivacyView {
}
