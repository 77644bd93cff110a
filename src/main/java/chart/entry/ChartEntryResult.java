/*
 * Both fields start null until buildChartEntries fills them; the two collections share the same
 * Entry objects.
 */
package chart.entry;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The entries of one line chart: every slot in entries, the slots with a value also in entrySet.
 */
public class ChartEntryResult {
    public ArrayList<Entry> entries;
    public HashSet<Entry> entrySet;
}
