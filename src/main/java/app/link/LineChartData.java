/*
 * One chart's data. type is fixed at construction, while entryList and entrySet stay null until a
 * caller assigns them.
 */
package app.link;

import com.github.mikephil.charting.data.Entry;

import java.util.HashSet;
import java.util.List;

/**
 * Chart entries of one detail chart; type tells the chart kinds apart.
 */
public class LineChartData {
    public final int type;
    public List<Entry> entryList;
    public HashSet<Entry> entrySet;

    public LineChartData(int type) {
        this.type = type;
    }

    public List<Entry> getEntryList() {
        return entryList;
    }
}
