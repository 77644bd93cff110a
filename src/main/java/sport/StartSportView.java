package sport;

/**
 * The screen that starts a workout.
 */
public interface StartSportView {
}
