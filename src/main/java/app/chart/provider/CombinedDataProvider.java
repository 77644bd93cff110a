/*
 * Merges the line, bar, bubble, candle and scatter provider contracts and adds one combined-data
 * accessor.
 */
package app.chart.provider;

import b3.h_2;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider,
        BubbleDataProvider, CandleDataProvider, ScatterDataProvider {

    h_2 getCombinedData();
}
