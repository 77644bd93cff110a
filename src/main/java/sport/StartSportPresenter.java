package sport;

/**
 * The start-workout screen's presenter; StartSportState is the one the screen builds.
 */
public interface StartSportPresenter {
}
