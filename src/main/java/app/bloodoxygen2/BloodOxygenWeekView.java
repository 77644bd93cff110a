package app.bloodoxygen2;

/**
 * The blood oxygen week or month page.
 */
public interface BloodOxygenWeekView {
}
