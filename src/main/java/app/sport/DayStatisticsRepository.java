package app.sport;

/**
 * The day statistics source of an activity day page; DayStatisticsTranslator turns its results
 * into view data.
 */
public class DayStatisticsRepository {
}
