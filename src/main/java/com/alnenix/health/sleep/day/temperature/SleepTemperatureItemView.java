/*
 * Card that, once its layout is inflated, looks up a change text, a line chart and a pair of
 * minimum/maximum texts, and applies the shared chart style. It also prepares a fill drawable, a
 * line color and a point bitmap for whatever fills the chart. Every field stays null or zero until
 * onFinishInflate runs, and neither constructor does any setup.
 */
package com.alnenix.health.sleep.day.temperature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.bluetooth.AppUtils;

import chart.ChartDrawableProvider;

import app.sleep.day.LineChartHelper;

import app.sleep3.SleepChartDataSet;

import app.util.HealthUtils2;

import com.github.mikephil.charting.charts.LineChart;
import com.alnenix.health.R;

public class SleepTemperatureItemView extends CardView {
    public SleepTemperatureItemView(@NonNull Context context) {
        super(context);
    }

    //基础体温变化 start
    public TextView changeTextView;
    public LineChart lineChart;
    /**
     * This field is not assigned anywhere in this class, so it is null until it is set from
     * outside.
     */
    public SleepChartDataSet dataFormatter;
    //基础体温变化 end

    //温度变化 start
    public View changeContainer;
    public TextView minimumTemperatureTv, highestTemperatureTv;
    public Drawable fillDrawable;
    public int lineColor;
    public Bitmap pointBitmap;
    //温度变化 end

    public SleepTemperatureItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);



    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();



        changeTextView = findViewById(R.id.basal_body_temperature_change_tv);
        lineChart = findViewById(R.id.chart);
        // Styling is applied once, right after the lookup, so any data added later starts from the
        // shared chart setup. If the chart id is missing from the layout, lineChart is null here.
        LineChartHelper.styleChart(lineChart);

        changeContainer = findViewById(R.id.change_container);
        minimumTemperatureTv = findViewById(R.id.minimum_temperature_change_tv);
        highestTemperatureTv = findViewById(R.id.highest_temperature_change_tv);


        // These chart assets do not depend on child views. They are built here so they exist by
        // the time the card is ready to be filled.
        fillDrawable = ChartDrawableProvider.createFillDrawable();
        lineColor = HealthUtils2.appContext.getResources().getColor(R.color.temperature_line_chart_line_color, null);
        pointBitmap = AppUtils.getDrawableBitmap(R.drawable.temperature_line_chart_point);
    }
}
