/*
 * One shared zero-length array for any chart with no axis levels.
 */
package app.chart.axis;

/**
 * The vertical axis of a chart with no data: no levels.
 */
public interface EmptyAxis {
    int[] EMPTY = {};
}
