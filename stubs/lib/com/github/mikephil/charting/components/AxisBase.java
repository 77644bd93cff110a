/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.components;

/** What an axis draws: its line, grid lines and labels. */
public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public int axisLineColor = 0xFF888888;
    public float axisLineWidthDp = 1f;
    public float axisMinimum;
    public float axisMaximum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisLineWidth(float widthDp) {
        axisLineWidthDp = widthDp;
    }

    /** The lowest value on the axis, set from the data when the chart gets it. */
    public float getAxisMinimum() {
        // Gives the bare data minimum; by default the library's y axis pads it by 10% of the
        // range.
        return axisMinimum;
    }
}
