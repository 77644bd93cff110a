/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.utils;

/** The chart's drawing area, handed to formatters; the app reads none of it. */
public class ViewPortHandler {
}
