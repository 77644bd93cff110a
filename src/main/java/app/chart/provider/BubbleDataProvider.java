/*
 * Adds an accessor for bubble series data to the axis-based provider contract.
 */
package app.chart.provider;

import b3.e_2;

public interface BubbleDataProvider extends AxisDataProvider {

    e_2 getBubbleData();
}
