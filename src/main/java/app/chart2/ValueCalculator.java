/*
 * Computes a single float from a device info record and a line data provider.
 */
package app.chart2;

import app.chart.provider.LineDataProvider;

import app.chartdata.DeviceInfo2;

public interface ValueCalculator {

    float compute(DeviceInfo2 info, LineDataProvider dataProvider);

}
