package app.sleep.day;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ui.ChartMarkerView;
import app.util.HealthUtils2;
import app.util.LogInfoInt;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.alnenix.health.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LineChartHelper {
    /**
     * Same as bindLineChartWithMarker, with the marker always shown.
     */
    public static void bindLineChart(long dayZeroTimeInSeconds, LineChart chart, List<Entry> entryList, HashSet<Entry> highlightedEntrySet, int lineColor, Drawable fillDrawable, String startTimeText, String endTimeText, int dataType, Bitmap pointBitmap) {
        bindLineChartWithMarker(dayZeroTimeInSeconds, chart, entryList, highlightedEntrySet, lineColor, fillDrawable, startTimeText, endTimeText, dataType, true, pointBitmap);
    }

    public static void bindLineChartWithMarker(long dayZeroTimeInSeconds, LineChart chart, List<Entry> entryList, HashSet<Entry> highlightedEntrySet, int lineColor, Drawable fillDrawable, String startTimeText, String endTimeText, int dataType, boolean showMarker, Bitmap pointBitmap) {
        // A null or empty entry list leaves the chart untouched, including any data and marker
        // from an earlier bind.
        int size = entryList == null ? 0 : entryList.size();
        if (size <= 0) {
            LogInfoInt.logInfo("Tools bindLineChart size = ", size, "test_bluetooth");
            return;
        }
        // The marker gets this chart's day start and data type; the temperature card passes 5.
        if (showMarker) {
            ChartMarkerView marker = new ChartMarkerView(chart.getContext(), R.layout.line_chart_marker_view);
            marker.setDataType(dataType);
            marker.setDayZeroTimeInSeconds(dayZeroTimeInSeconds);
            marker.setChartView(chart);
            chart.setMarker(marker);
        }

        chart.getRendererXAxis().j = startTimeText;
        chart.getRendererXAxis().k = endTimeText;

        b3.j_2 dataSet = new b3.j_2(entryList, "");
        // Filling is turned on only when a drawable is supplied.
        if (fillDrawable != null) {
            dataSet.y = fillDrawable;
            dataSet.B = true;
        } else {
            dataSet.B = false;
        }

        dataSet.D = 1;
        // Fill down to the left axis minimum
        dataSet.J = new c3.c_2() {
            @Override
            public float b(f3.f_2 lineDataSet, e3.g_2 dataProvider) {
                return chart.getAxisLeft().x;
            }
        };

        dataSet.K = false;
        dataSet.j = false;

        // The colour list is created if absent and cleared, so lineColor is its only entry.
        if (dataSet.a == null) {
            dataSet.a = new ArrayList<>();
        }

        dataSet.a.clear();
        dataSet.a.add(lineColor);
        dataSet.A = j3.j_2.d(1.2f);
        dataSet.M = highlightedEntrySet;
        dataSet.C = pointBitmap;

        ArrayList<f3.f_2> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        // Replaces whatever data the chart held with this single data set.
        chart.setData(new b3.i_2(dataSets));
    }

    /**
     * Turns off zoom, drag and scaling and hides the description and legend, so the chart is
     * static.
     */
    public static void styleChart(LineChart chart) {
        // Y-Axis
        a3.a_2 yLeftAxis = chart.getAxisLeft();
        yLeftAxis.p = false;
        yLeftAxis.q = false;
        yLeftAxis.r = false;

        a3.a_2 yRightAxis = chart.getAxisRight();
        yRightAxis.p = true;
        yRightAxis.q = false;
        yRightAxis.r = false;

        // X-Axis
        a3.i_2 xAxis = chart.getXAxis();
        xAxis.p = false;
        xAxis.q = true;
        xAxis.i = HealthUtils2.appContext.getResources().getColor(R.color.gray_third_color, null);
        xAxis.j = j3.j_2.d(1f);
        xAxis.r = false;
        xAxis.C = 2;
        xAxis.B = true;
        chart.getDescription().a = false;
        chart.getLegend().a = false;
        chart.setPinchZoom(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setDrawBorders(false);
    }
}
