package app.heartrate;

/**
 * The heart rate detail screen with its day, week and month pages.
 */
public interface HeartRateDetailView {
}
