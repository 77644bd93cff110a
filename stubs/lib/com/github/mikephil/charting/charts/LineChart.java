/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;

import java.util.List;

/**
 * Draws the entries of its data sets as lines scaled into the view, with an optional fill, the
 * app's point bitmaps, the x axis line and its end labels, and a marker at the touched point.
 * Zoom, drag and scale are never done, so their switches are only kept.
 */
public class LineChart extends View implements LineDataProvider {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxisRenderer rendererXAxis = new XAxisRenderer();
    private MarkerView marker;
    private Highlight highlighted;
    private Entry highlightedEntry;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean pinchZoom;
    public boolean dragEnabled = true;
    public boolean scaleXEnabled = true;
    public boolean scaleYEnabled = true;
    public boolean drawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        // A null data throws here, while the library takes null to clear the chart; both y axes
        // get the bare data range, with none of the library's default padding.
        axisLeft.axisMinimum = axisRight.axisMinimum = data.getYMin();
        axisLeft.axisMaximum = axisRight.axisMaximum = data.getYMax();
        highlighted = null;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxisRenderer getRendererXAxis() {
        return rendererXAxis;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : ((LineDataSet) set).entries) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        return new float[] {min, max == min ? min + 1 : max};
    }

    private float bottom() {
        textPaint.setTextSize(dp(10));
        return getHeight() - dp(4) - (rendererXAxis.startText != null || rendererXAxis.endText != null ? textPaint.getTextSize() + dp(4) : 0);
    }

    private float pixelX(float x, float[] range) {
        float left = dp(4);
        return left + (x - range[0]) / (range[1] - range[0]) * (getWidth() - 2 * left);
    }

    private float pixelY(float y) {
        float top = dp(4);
        float max = axisLeft.axisMaximum == axisLeft.axisMinimum ? axisLeft.axisMinimum + 1 : axisLeft.axisMaximum;
        return bottom() - (y - axisLeft.axisMinimum) / (max - axisLeft.axisMinimum) * (bottom() - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = bottom();
        // Only the right axis' grid is drawn, as four even lines; the left and x axis grids and
        // all axis labels are never drawn, though the library draws them by default.
        if (axisRight.isEnabled() && axisRight.drawGridLines) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(1);
            linePaint.setColor(0xFFDDDDDD);
            for (int i = 0; i < 4; i++) {
                float y = dp(4) + (bottom - dp(4)) * i / 3f;
                canvas.drawLine(0, y, getWidth(), y, linePaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.drawAxisLine) {
            linePaint.setColor(xAxis.axisLineColor);
            linePaint.setStrokeWidth(dp(xAxis.axisLineWidthDp));
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
        textPaint.setColor(xAxis.axisLineColor);
        if (rendererXAxis.startText != null) {
            canvas.drawText(rendererXAxis.startText, dp(4), getHeight() - dp(4), textPaint);
        }
        if (rendererXAxis.endText != null) {
            canvas.drawText(rendererXAxis.endText, getWidth() - dp(4) - textPaint.measureText(rendererXAxis.endText),
                    getHeight() - dp(4), textPaint);
        }
        if (data == null) {
            return;
        }
        float[] range = xRange();
        for (ILineDataSet dataSet : data.getDataSets()) {
            LineDataSet set = (LineDataSet) dataSet;
            float fillY = set.fillFormatter != null
                    ? pixelY(set.fillFormatter.getFillLinePosition(set, this)) : bottom;
            drawSet(canvas, set, range, fillY);
        }
        if (marker != null && highlightedEntry != null) {
            marker.draw(canvas, pixelX(highlightedEntry.getX(), range), pixelY(highlightedEntry.getY()));
        }
    }

    /** Each run of entries with a value is one line; a slot without a value breaks it. */
    private void drawSet(Canvas canvas, LineDataSet set, float[] range, float fillY) {
        // Each set is drawn as straight segments in its colour, whatever its mode, circles or
        // values say.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.color);
        linePaint.setStrokeWidth(dp(set.lineWidthDp));
        List<Entry> entries = set.entries;
        int start = 0;
        while (start < entries.size()) {
            if (!entries.get(start).hasValue) {
                start++;
                continue;
            }
            int end = start;
            Path line = new Path();
            line.moveTo(pixelX(entries.get(start).getX(), range), pixelY(entries.get(start).getY()));
            while (end + 1 < entries.size() && entries.get(end + 1).hasValue) {
                end++;
                line.lineTo(pixelX(entries.get(end).getX(), range), pixelY(entries.get(end).getY()));
            }
            // Filling needs a drawable here; the library fills with the set's fill colour when
            // none is set.
            if (set.drawFilled && set.fillDrawable != null) {
                Path fill = new Path(line);
                fill.lineTo(pixelX(entries.get(end).getX(), range), fillY);
                fill.lineTo(pixelX(entries.get(start).getX(), range), fillY);
                fill.close();
                int saveId = canvas.save();
                canvas.clipPath(fill);
                set.fillDrawable.setBounds(0, 0, getWidth(), getHeight());
                set.fillDrawable.draw(canvas);
                canvas.restoreToCount(saveId);
            }
            canvas.drawPath(line, linePaint);
            start = end + 1;
        }
        if (set.pointBitmap != null && set.highlightedEntries != null) {
            for (Entry e : set.highlightedEntries) {
                canvas.drawBitmap(set.pointBitmap, pixelX(e.getX(), range) - set.pointBitmap.getWidth() / 2f,
                        pixelY(e.getY()) - set.pointBitmap.getHeight() / 2f, null);
            }
        }
    }

    /** A touch highlights the nearest entry with a value and shows the marker above it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getDataSets().isEmpty()) {
            return super.onTouchEvent(event);
        }
        float[] range = xRange();
        Entry nearest = null;
        // Only the first set is searched, by x distance alone, with earlier entries winning ties;
        // the library's highlighter checks every set.
        for (Entry e : ((LineDataSet) data.getDataSets().get(0)).entries) {
            if (e.hasValue && e.visible && (nearest == null
                    || Math.abs(pixelX(e.getX(), range) - event.getX()) < Math.abs(pixelX(nearest.getX(), range) - event.getX()))) {
                nearest = e;
            }
        }
        // No tap ever clears the highlight here; the library clears it when the highlighted point
        // is tapped again.
        if (nearest != null) {
            highlightedEntry = nearest;
            highlighted = new Highlight(nearest.getX(), nearest.getY(), 0);
            if (marker != null) {
                marker.refreshContent(nearest, highlighted);
            }
            invalidate();
        }
        return true;
    }
}
