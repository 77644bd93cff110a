/*
 * Four tick values ten apart, listed from highest to lowest.
 */
package chart;

/**
 * The vertical axis of the blood oxygen charts, in percent.
 */
public interface ChartDefaults {
    int[] verticalCoordinates = {100, 90, 80, 70};
}
