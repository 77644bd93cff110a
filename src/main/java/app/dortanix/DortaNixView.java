package app.dortanix;

/**
 * The statistics screen of one sport type.
 */
public interface DortaNixView {
}
