/*
 * Result of one query run: the whole-day chart data, the latest manual reading and its display
 * rows.
 */
package app.bloodoxygen;

import app.health.heartrate.LineChartData;

import java.util.List;

public class BloodOxygenCardData {
    public LineChartData wholeDayStats;
    public int latestValue;
    public List<BloodOxygenMeasureItem> items;
}
