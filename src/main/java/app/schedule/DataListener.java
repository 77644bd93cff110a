package app.schedule;

/**
 * Marks the card a MenstruationCardRepository's queries report to.
 */
public interface DataListener {
}
