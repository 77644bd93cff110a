/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** The data sets of a LineChart. */
public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** The smallest y of the entries that have a value, 0 without any. */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (Entry e : ((LineDataSet) set).entries) {
                if (e.hasValue) min = Math.min(min, e.getY());
            }
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    /**
     * Each set is cast to LineDataSet, as in getYMin, so other ILineDataSet types throw here,
     * unlike the library.
     */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (Entry e : ((LineDataSet) set).entries) {
                if (e.hasValue) max = Math.max(max, e.getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0 : max;
    }
}
