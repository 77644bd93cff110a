/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.renderer;

/** Draws the x axis. startText and endText are the app's own: the labels at the axis' two ends. */
public class XAxisRenderer {
    public String startText;
    public String endText;
}
