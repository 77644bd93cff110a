/*
 * Lets a presenter show the two day counts on the screen.
 */
package app.menstruation;

/**
 * The menstruation setting screen.
 */
public interface MenstruationView {
    void setBetweenDurationDays(int days);

    void setDurationDays(int days);
}
