/*
 * Adds an accessor for line series data to the axis-based provider contract.
 */
package app.chart.provider;

import b3.i_2;

public interface LineDataProvider extends AxisDataProvider {

    i_2 getLineData();
}
