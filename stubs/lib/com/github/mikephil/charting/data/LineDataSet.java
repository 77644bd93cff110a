/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.data;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Set;

/** The entries of one line and how it is drawn. */
public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public final List<Entry> entries;
    public final String label;
    public int color = 0xFF8CEAFF;
    /**
     * Defaults to 1 dp; the library's default line width is 2.5 dp.
     */
    public float lineWidthDp = 1f;
    public boolean drawFilled;
    public Drawable fillDrawable;
    public IFillFormatter fillFormatter;
    /**
     * Never read, like drawValues and mode: no circles or values are drawn, where the library
     * draws both by default.
     */
    public boolean drawCircles = true;
    public boolean drawValues = true;
    public Mode mode = Mode.LINEAR;
    /** The app's own: entries drawn with pointBitmap on the line. */
    public Set<Entry> highlightedEntries;
    public Bitmap pointBitmap;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getValues() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float widthDp) {
        lineWidthDp = widthDp;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
