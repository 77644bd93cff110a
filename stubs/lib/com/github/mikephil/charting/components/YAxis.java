/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.components;

/** A vertical axis, left or right. */
public class YAxis extends AxisBase {
}
