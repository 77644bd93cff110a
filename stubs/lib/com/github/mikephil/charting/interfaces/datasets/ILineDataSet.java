/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a LineChart draws as one line. */
public interface ILineDataSet {
}
