package dortanix.detail;

/**
 * The sport record detail screen.
 */
public interface DortaNixDetailView {
}
