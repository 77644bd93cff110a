package app.health.heartrate;

/**
 * Loads one day of heart rate data into a HeartRateDayContract.
 */
public interface HeartRateDayLoader {
}
