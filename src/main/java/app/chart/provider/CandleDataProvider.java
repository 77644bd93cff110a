/*
 * Adds an accessor for candle series data to the axis-based provider contract.
 */
package app.chart.provider;

import b3.f_2;

public interface CandleDataProvider extends AxisDataProvider {

    f_2 getCandleData();
}
