/*
 * Week-level sleep entry that adds to the base entry a week number, a summary record, the list of
 * days, chart data for scores and stages, and the longest time in bed.
 */
package app.sleep4;

import app.health.heartrate.LineChartData;
import app.model.RecordInfo;
import app.sleep.SleepDayEntry;
import app.sleep.data.SleepStatisticsData;

import java.util.List;

public class SollaLix extends SleepDayEntry{
    public int weekNumber;
    public RecordInfo summary;
    public List<SleepDay> days;
    public LineChartData source;
    public SleepStatisticsData stageInfo;
    public LineChartData scoreChartData;
    public int maxOnBedDuration;

    public SollaLix(int weekNumber) {
        // The week number goes to the base class as well as being available in the public
        // weekNumber field.
        super(weekNumber);
    }
}
