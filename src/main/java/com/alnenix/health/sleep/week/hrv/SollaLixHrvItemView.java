/*
 * Card for a week/month HRV section. After inflation it sets its own title text and keeps the
 * average value text, the line chart and the popup view in public fields, which are null before
 * that.
 */
package com.alnenix.health.sleep.week.hrv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.util.HealthUtils2;

import com.alnenix.health.R;
import com.alnenix.health.common.view.WeekAndMonthLineChartPopupView;
import com.alnenix.health.common.view.WeekAndMonthLineChartView;

public class SollaLixHrvItemView extends CardView {
    public SollaLixHrvItemView(@NonNull Context context) {
        super(context);
    }

    public TextView averageHrvTv;
    public WeekAndMonthLineChartView chartView;
    public WeekAndMonthLineChartPopupView chartPopupView;

    public SollaLixHrvItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        TextView averageHrvTitleTv = findViewById(R.id.average_hrv_title_tv);
        // The title is built by formatting the average_suffix string with the hrv string as its
        // argument, so changing either resource changes the title. The title view itself is not
        // kept in a field.
        averageHrvTitleTv.setText(HealthUtils2.appContext.getString(R.string.average_suffix, HealthUtils2.appContext.getString(R.string.hrv)));

        averageHrvTv = findViewById(R.id.average_hrv_tv);
        chartView = findViewById(R.id.chart);
        chartPopupView = findViewById(R.id.chart_popup_view);
    }
}
