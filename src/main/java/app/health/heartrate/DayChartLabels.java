/*
 * Carries the range text and the average text shown for one day of heart-rate statistics.
 */
package app.health.heartrate;

public class DayChartLabels {
    public String heartRateText;
    public String horizontalLineText;
}
