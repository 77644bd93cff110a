package app.sport.doing;

/**
 * The screen of a workout in progress.
 */
public interface SportView {
}
