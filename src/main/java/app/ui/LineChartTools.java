/*
 * Static helpers for the line charts. They choose which x slots get a date or time label and
 * derive the y axis values from a maximum. They also build the grid line paints and add units to
 * point values by chart type.
 */
package app.ui;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.alnenix.health.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppContext;

/**
 * Axis labels, scales and paints shared by the line charts.
 */
public class LineChartTools {

    /**
     * The x-axis label of slot index out of totalCount slots starting at timeInSeconds, or null
     * for a slot without one. A week (7 slots) labels every day, a month every seventh day and
     * the last, a day (more slots) its start, its quarters and its end.
     */
    public static String getHorizontalCoordinateText(int totalCount, int index, long timeInSeconds) {
        Date date = new Date(timeInSeconds * 1000);
        // Up to 7 slots counts as a week, and every slot gets its date.
        if (totalCount <= 7) {
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date);
        }
        if (totalCount <= 31) {
            // A month labels slots 0, 7, 14, 21 and 28 and the last one. With 30 slots that is 0,
            // 7, 14, 21, 28 and 29.
            return index % 7 == 0 || index == totalCount - 1
                    ? new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date) : null;
        }
        // Only 32 or more slots reach this point, so quarter is at least 8 and never zero. For
        // example, a day of 48 slots gives quarter 12, which labels 0, 12, 24, 36 and 47.
        int quarter = totalCount / 4;
        if (index == 0 || index == totalCount - 1 || index % quarter == 0) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return null;
    }

    /**
     * Gives the same result as getHorizontalCoordinateText, under a second name.
     */
    public static String getHorizontalLabel(int totalCount, int index, long timeInSeconds) {
        return getHorizontalCoordinateText(totalCount, index, timeInSeconds);
    }

    /**
     * count axis values falling from the top to one step: the step is the first of steps whose
     * count-fold reaches max (else the last), so max 95 with count 2 and steps {20, 50} gives {100, 50}.
     */
    public static int[] buildVerticalCoordinates(int max, int count, int[] steps) {
        // steps must not be empty. Starting at the last step gives a scale even when no step fits,
        // though the scale then ends below max. For example, max 500 with count 2 and steps {20,
        // 50} gives {100, 50}.
        int step = steps[steps.length - 1];
        for (int candidate : steps) {
            // The first match is taken, so steps listed in ascending order give the smallest step
            // that fits.
            if (candidate * count >= max) {
                step = candidate;
                break;
            }
        }
        int[] coordinates = new int[count];
        for (int i = 0; i < count; i++) {
            // Values go from highest to lowest, and zero is not included. For example, step 50
            // with count 4 gives {200, 150, 100, 50}.
            coordinates[i] = step * (count - i);
        }
        return coordinates;
    }

    public static Paint createLinePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        // Opaque light grey, one pixel wide.
        paint.setColor(0xFFDDDDDD);
        return paint;
    }

    public static Paint createDashedLinePaint() {
        Paint paint = createLinePaint();
        // Dashes of 6 px with gaps of 6 px, drawn on the same grey one-pixel line.
        paint.setPathEffect(new DashPathEffect(new float[] {6, 6}, 0));
        return paint;
    }

    /**
     * A point's value with the unit of its chart type: 9 and 10 blood oxygen, 4, 6 and 7 heart
     * rate, 8 HRV; other types show the bare number.
     */
    public static String getValueLabel(int chartType, int value) {
        String text = String.valueOf(value);
        switch (chartType) {
            case 9:
            case 10:
                return AppContext.appContext.getString(R.string.percent_prefix, text);
            case 4:
            case 6:
            case 7:
                return AppContext.appContext.getString(R.string.heart_rate_suffix, text);
            case 8:
                return AppContext.appContext.getString(R.string.hrv_suffix, text);
            default:
                return text;
        }
    }
}
