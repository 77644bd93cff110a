/*
 * Shows a night's heart rate card: average, minimum, highest and reference values as text, plus a
 * segmented line chart. onFinishInflate builds the three titles from suffix formats around the
 * heart rate card title and gives the chart its popup view. bind then copies a DayRecord's text
 * fields and passes chart points to the chart only when the record has any.
 */
package com.alnenix.health.sleep.day.heartrate;

import app.chart.LineChartData;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.HealthUtils;

import com.alnenix.health.R;
import com.alnenix.health.common.view.SegLineChartPopupView;
import com.alnenix.health.common.view.SegLineChartView;

import app.model2.DayRecord;

public class SleepDayHeartRateItemView extends CardView {
    public DayRecord heartRateData;
    public TextView averageHeartRateTextView;

    public SegLineChartView chartView;

    public TextView minimumHeartRateTextView;
    public TextView highestHeartRateTextView;
    public TextView thisTimeReferenceHeartRateTextView;

    public SleepDayHeartRateItemView(Context context) {
        super(context);
    }

    public SleepDayHeartRateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run after onFinishInflate, because every view field written here is assigned there; the
     * record is kept in heartRateData.
     */
    public void bind(DayRecord heartRateData) {
        this.heartRateData = heartRateData;

        averageHeartRateTextView.setText(heartRateData.averageHeartRateText);

        minimumHeartRateTextView.setText(heartRateData.minimumHeartRateText);
        highestHeartRateTextView.setText(heartRateData.highestHeartRateText);
        thisTimeReferenceHeartRateTextView.setText(heartRateData.baselineHeartRateText);

        final LineChartData crossTimeChartData = heartRateData.heartRateLineChartData;
        // Without chart data the text values are still shown, and these early returns leave the
        // chart holding whatever it was given before, so an empty record does not clear an earlier
        // chart.
        if (crossTimeChartData == null) {
            return;
        }
        // A null point list counts as size 0, so null and empty lists both skip the chart.
        final int size = crossTimeChartData.mPointItemList == null ? 0 : crossTimeChartData.mPointItemList.size();
        Log.i("test_bluetooth", "SleepHeartRateItemView bind size = " + size);
        if (size <= 0) {
            return;
        }
        chartView.setData(7, crossTimeChartData.mTotalCount,
                crossTimeChartData.mPointItemList,
                crossTimeChartData.mVerticalCoordinateArray,
                crossTimeChartData.mHorizontalCoordinateItems);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView titleTextView = findViewById(R.id.average_heartrate_title_tv);
        titleTextView.setText(HealthUtils.context.getString(R.string.average_suffix, HealthUtils.context.getString(R.string.home_heart_rate_card_title)));
        averageHeartRateTextView = findViewById(R.id.average_heartrate_tv);
        chartView = findViewById(R.id.chart);

        SegLineChartPopupView popupView = findViewById(R.id.chart_popup_view);
        // The chart gets a reference to the sibling popup view declared in the same layout.
        chartView.popupView = popupView;

        TextView minimumTextView = findViewById(R.id.minimum_heart_rate_title_tv);
        minimumTextView.setText(HealthUtils.context.getString(R.string.minimum_suffix, HealthUtils.context.getString(R.string.home_heart_rate_card_title)));
        minimumHeartRateTextView = findViewById(R.id.minimum_heartrate_tv);

        TextView highestTextView = findViewById(R.id.highest_heartrate_title_tv);
        highestTextView.setText(HealthUtils.context.getString(R.string.highest_suffix, HealthUtils.context.getString(R.string.home_heart_rate_card_title)));
        highestHeartRateTextView = findViewById(R.id.highest_heartrate_tv);

        thisTimeReferenceHeartRateTextView = findViewById(R.id.this_time_reference_heartrate_tv);
    }
}
