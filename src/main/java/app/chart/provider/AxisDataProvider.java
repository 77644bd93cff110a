/*
 * Extends ChartDataProvider with per-axis inversion and transformer lookups plus the bounds of the
 * visible x range.
 */
package app.chart.provider;

import a3.j_2;
import b3.b_2;
import j3.h_2;

public interface AxisDataProvider extends ChartDataProvider {

    boolean isInverted(j_2.a_2 axis);

    b_2 getData();

    h_2 getTransformer(j_2.a_2 axis);

    float getHighestVisibleX();

    float getLowestVisibleX();
}
