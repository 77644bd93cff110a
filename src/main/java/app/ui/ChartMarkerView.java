/*
 * A chart marker whose two text views show the touched entry's value, labelled by dataType, and
 * its clock time. The owner sets the data type and the day start through the setters. Until then
 * both are 0, so times count from the epoch.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.alnenix.health.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the touched point's value and time. An entry's x is minutes after the day start.
 */
public class ChartMarkerView extends MarkerView {
    public int dataType;
    public long dayZeroTimeInSeconds;
    public TextView valueView;
    public TextView timeView;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueView = findViewById(R.id.value_tv);
        timeView = findViewById(R.id.time_tv);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDayZeroTimeInSeconds(long dayZeroTimeInSeconds) {
        this.dayZeroTimeInSeconds = dayZeroTimeInSeconds;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Type 5 is temperature, shown with one decimal; the others are whole numbers.
        valueView.setText(dataType == 5 ? String.format(Locale.getDefault(), "%.1f", e.getY())
                : LineChartTools.getValueLabel(dataType, (int) e.getY()));
        // x is a number of minutes after the day start. For example, a day start of 1700000000 s
        // with x = 90 gives (1700000000 + 5400) * 1000 ms. The float x is truncated, so 90.7
        // counts as 90.
        long timeInMillis = (dayZeroTimeInSeconds + (long) e.getX() * 60) * 1000;
        // Formatted as HH:mm in the device's default time zone and locale.
        timeView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeInMillis)));
        // The base call must come after the texts are set, so the marker is measured and laid out
        // with them.
        super.refreshContent(e, highlight);
    }
}
