/*
 * Extends the base sleep day entry with the texts, chart data, totals and grouped HRV detail
 * records that a day's sleep detail view needs. The constructor only passes its integer on to the
 * base entry.
 */
package sleep.day;

import app.chart.LineChartData;
import app.sleep.SleepDayEntry;

import com.alnenix.health.sleep.day.StartAndEndTimeData;

import health.entity.HrvDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class SleepDayData extends SleepDayEntry {
    public String dateText;
    public int endMinute;
    public String endTimeText;
    public LineChartData sleepStatus;
    public String startTimeText;
    public int sleepDuration;
    public int sleepScore;
    public ArrayList<StartAndEndTimeData> startAndEndTimes;
    public List<List<HrvDetailEntity>> segmentGroups;

    public SleepDayData(int i) {
        super(i);
    }
}
