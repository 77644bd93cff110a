/*
 * Exposes one shared mutable array, so writing to an element changes the steps for every reader.
 */
package app.health.hrv;

/**
 * The steps an HRV chart's y axis may take, in ms, smallest first; LineChartTools.buildVerticalCoordinates
 * takes the first whose multiples reach the highest value.
 */
public class HrvAxisLabels {
    public static final int[] INSTANCE = {10, 20, 25, 50, 100};
}
