/*
 * Extends the sleep-day entry with chart data: a timestamp, a label, a list and a set of chart
 * entries, and a selection flag, all public and left unset by the constructor.
 */
package chart.entry;

import app.sleep.SleepDayEntry;

import com.github.mikephil.charting.data.Entry;

import java.util.HashSet;
import java.util.List;

public class ChartEntryHolder extends SleepDayEntry {

    public long timestamp;
    public String label;
    public List<Entry> entries;
    public HashSet<Entry> entrySet;
    public boolean selected;

    public ChartEntryHolder(int sleepType) {
        super(sleepType);
    }
}
