/*
 * Declares what every chart provider supplies: y-axis bounds, data, highlight distance and
 * visible-count limit.
 */
package app.chart.provider;

import b3.g_2;

public interface ChartDataProvider {
    float getYChartMin();

    float getYChartMax();

    g_2 getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
