package app.bloodoxygen;

/**
 * The blood oxygen detail screen with its day, week and month pages.
 */
public interface BloodOxygenDetailView {
}
