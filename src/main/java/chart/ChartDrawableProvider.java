/*
 * Static helpers for the temperature line charts. buildChartEntries lays values on a fixed time
 * grid, the level methods map a reading to text and background resources, and bindChart turns a
 * SleepChartDataSet into a styled LineDataSet, labels and an optional marker on the chart.
 */
package chart;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.alnenix.health.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import app.bluetooth.AppUtils;
import app.ui.ChartMarkerView;
import app.sleep3.SleepChartDataSet;
import app.util.AppContext;
import chart.entry.ChartEntryResult;

/**
 * Entries, fill and time steps of the temperature line charts.
 */
public class ChartDrawableProvider {

    /** The device gives the temperature interval in minutes; records are that many minutes apart. */
    public static int getIntervalStep(int interval) {
        // For example, 5 minutes gives 300 seconds.
        return interval * 60;
    }

    /** The area under the temperature line: its colour fading out downwards. */
    public static Drawable createFillDrawable() {
        int color = AppContext.appContext.getColor(R.color.temperature_line_chart_line_color);
        // The top stop keeps the colour's RGB with alpha 0x66 and the bottom stop the same RGB
        // with alpha 0, so the fill fades to fully transparent.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {(color & 0x00FFFFFF) | 0x66000000, color & 0x00FFFFFF});
    }

    /**
     * One entry per slot of interval seconds from firstDataTime, x in minutes after it. A slot
     * without a value in values (keyed by time in seconds) keeps its place with y -1, unshown.
     */
    public static ChartEntryResult buildChartEntries(long firstDataTime, int count, Map<Long, String> values, int interval) {
        ChartEntryResult result = new ChartEntryResult();
        result.entries = new ArrayList<>(count);
        result.entrySet = new HashSet<>();
        for (int i = 0; i < count; i++) {
            // Example: interval 300, count 3 and values at firstDataTime and firstDataTime+600
            // give x values 0, 5 and 10, the middle one a -1 placeholder. Lookup needs an exact
            // key, so a value off the grid is never used.
            long time = firstDataTime + (long) i * interval;
            String value = values.get(time);
            // A value that is not a number throws NumberFormatException here.
            Entry entry = new Entry((time - firstDataTime) / 60f, value == null ? -1f : Float.parseFloat(value));
            entry.hasValue = entry.visible = value != null;
            if (value != null) {
                result.entrySet.add(entry);
            }
            result.entries.add(entry);
        }
        return result;
    }

    /** Body temperature levels in degrees Celsius: below 36.0 low, above 37.3 high. */
    public static int getLevelText(float value) {
        // The comparisons are strict, so exactly 36.0 and 37.3 count as normal.
        return value < 36.0f ? R.string.temperature_level_low
                : value > 37.3f ? R.string.temperature_level_high : R.string.temperature_level_normal;
    }

    public static int getLevelBackground(float value) {
        // Uses the same limits as getLevelText, so the text and the background always agree.
        return value < 36.0f ? R.drawable.blood_oxygen_level_lower_bg
                : value > 37.3f ? R.drawable.blood_oxygen_level_danger_bg : R.drawable.blood_oxygen_level_normal_bg;
    }

    /**
     * Draws a night's temperatures on the chart and shows their highest and lowest value and the
     * night's start and end.
     */
    public static void bindChart(SleepChartDataSet data, LineChart chart, TextView maxText, TextView minText,
                                 boolean showMarker, TextView timeText) {
        // Only entrySet is scanned, so the -1 placeholders never become the minimum;
        // -Float.MAX_VALUE is the lowest float, unlike Float.MIN_VALUE, which is positive.
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (Entry entry : data.entrySet) {
            max = Math.max(max, entry.getY());
            min = Math.min(min, entry.getY());
        }
        // With no values the two texts keep whatever they showed before.
        if (!data.entrySet.isEmpty()) {
            maxText.setText(String.valueOf(max));
            minText.setText(String.valueOf(min));
        }
        timeText.setText(data.startLabel + " - " + data.endLabel);
        LineDataSet dataSet = new LineDataSet(data.entries, "");
        dataSet.setColor(AppContext.appContext.getColor(R.color.temperature_line_chart_line_color));
        dataSet.setLineWidth(1.2f);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(createFillDrawable());
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.highlightedEntries = data.entrySet;
        dataSet.pointBitmap = AppUtils.getDrawableBitmap(R.drawable.temperature_line_chart_point);
        // Without showMarker no marker is set here, and any marker set on this chart earlier
        // stays.
        if (showMarker) {
            ChartMarkerView marker = new ChartMarkerView(chart.getContext(), R.layout.line_chart_marker_view);
            marker.setDataType(5);
            marker.setChartView(chart);
            chart.setMarker(marker);
        }
        chart.getRendererXAxis().startText = data.startLabel;
        chart.getRendererXAxis().endText = data.endLabel;
        chart.setData(new LineData(Collections.<ILineDataSet>singletonList(dataSet)));
    }
}
