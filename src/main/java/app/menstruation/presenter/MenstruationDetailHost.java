/*
 * Lets a presenter show or hide the detail screen's calendar.
 */
package app.menstruation.presenter;

/**
 * The menstruation detail screen.
 */
public interface MenstruationDetailHost {
    void setCalendarVisible(boolean visible);
}
