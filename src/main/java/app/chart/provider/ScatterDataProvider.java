/*
 * Adds an accessor for scatter series data to the axis-based provider contract.
 */
package app.chart.provider;

import b3.o_2;

public interface ScatterDataProvider extends AxisDataProvider {

    o_2 getScatterData();
}
