package app.health.heartrate;

/**
 * The heart rate day page.
 */
public interface HeartRateDayContract {
}
