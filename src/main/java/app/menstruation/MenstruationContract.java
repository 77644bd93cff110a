package app.menstruation;

/**
 * Reads and saves the menstruation settings for a MenstruationView.
 */
public interface MenstruationContract {
}
