/*
 * Fills and styles MPAndroidChart line charts for the sleep day rows. Both bind methods put one
 * linear data set, drawn without circles, onto the chart from the caller's entries, and by default
 * they add a ChartMarkerView. styleChart is separate and sets the axes and gestures, so a caller
 * that wants that look calls it as well.
 */
package app.sleep.day;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui.ChartMarkerView;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.alnenix.health.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LineChartHelper {
    /**
     * Binds with showMarker true, so every chart bound here gets a marker.
     */
    public static void bindLineChart(long dayZeroTimeInSeconds, LineChart chart, List<Entry> entryList, HashSet<Entry> highlightedEntrySet, int lineColor, Drawable fillDrawable, String startTimeText, String endTimeText, int dataType, Bitmap pointBitmap) {
        bindLineChartWithMarker(dayZeroTimeInSeconds, chart, entryList, highlightedEntrySet, lineColor, fillDrawable, startTimeText, endTimeText, dataType, true, pointBitmap);
    }

    public static void bindLineChartWithMarker(long dayZeroTimeInSeconds, LineChart chart, List<Entry> entryList, HashSet<Entry> highlightedEntrySet, int lineColor, Drawable fillDrawable, String startTimeText, String endTimeText, int dataType, boolean showMarker, Bitmap pointBitmap) {
        // A null or empty list only logs, and the chart keeps any data, marker and labels from an
        // earlier bind.
        int size = entryList == null ? 0 : entryList.size();
        if (size <= 0) {
            LogInfoInt.logInfo("Tools bindLineChart size = ", size, "test_bluetooth");
            return;
        }
        if (showMarker) {
            // When showMarker is false no marker is set or removed, so a marker attached by an
            // earlier bind stays in place.
            ChartMarkerView marker = new ChartMarkerView(chart.getContext(), R.layout.line_chart_marker_view);
            marker.setDataType(dataType);
            marker.setDayZeroTimeInSeconds(dayZeroTimeInSeconds);
            marker.setChartView(chart);
            chart.setMarker(marker);
        }

        // The two time labels are stored on the X-axis renderer, and styleChart hides the axis's
        // own labels.
        chart.getRendererXAxis().startText = startTimeText;
        chart.getRendererXAxis().endText = endTimeText;

        LineDataSet dataSet = new LineDataSet(entryList, "");
        if (fillDrawable != null) {
            dataSet.setFillDrawable(fillDrawable);
            dataSet.setDrawFilled(true);
        } else {
            dataSet.setDrawFilled(false);
        }

        dataSet.setMode(LineDataSet.Mode.LINEAR);
        // Fill down to the left axis minimum
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet lineDataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });

        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);

        // lineColor becomes the only colour of the set.
        dataSet.setColor(lineColor);
        dataSet.setLineWidth(1.2f);
        // Stored by reference, so the data set and the caller share one HashSet and one bitmap.
        dataSet.highlightedEntries = highlightedEntrySet;
        dataSet.pointBitmap = pointBitmap;

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        // Replaces any earlier chart data with this single set.
        chart.setData(new LineData(dataSets));
    }

    public static void styleChart(LineChart chart) {
        // Y-Axis
        YAxis yLeftAxis = chart.getAxisLeft();
        yLeftAxis.setDrawGridLines(false);
        yLeftAxis.setDrawAxisLine(false);
        yLeftAxis.setDrawLabels(false);

        YAxis yRightAxis = chart.getAxisRight();
        yRightAxis.setDrawGridLines(true);
        yRightAxis.setDrawAxisLine(false);
        yRightAxis.setDrawLabels(false);

        // X-Axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(HealthUtils2.appContext.getResources().getColor(R.color.gray_third_color, null));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // Touches cannot pan or zoom the chart.
        chart.setPinchZoom(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setDrawBorders(false);
    }
}
