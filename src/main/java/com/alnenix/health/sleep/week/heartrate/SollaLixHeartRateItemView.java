/*
 * Card that, after its layout is inflated, looks up the average heart rate text, a week/month line
 * chart and its popup view. It keeps them in public fields for other code to fill.
 */
package com.alnenix.health.sleep.week.heartrate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alnenix.health.R;
import com.alnenix.health.common.view.WeekAndMonthLineChartPopupView;
import com.alnenix.health.common.view.WeekAndMonthLineChartView;

public class SollaLixHeartRateItemView extends CardView {
    public SollaLixHeartRateItemView(@NonNull Context context) {
        super(context);
    }

    public TextView averageHeartRateTv;
    public WeekAndMonthLineChartView chartView;
    public WeekAndMonthLineChartPopupView chartPopupView;

    public SollaLixHeartRateItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // The fields stay null until this method runs, and findViewById returns null for any id
        // missing from the inflated layout.
        super.onFinishInflate();

        averageHeartRateTv = findViewById(R.id.average_heartrate_tv);
        chartView = findViewById(R.id.chart);
        chartPopupView = findViewById(R.id.chart_popup_view);
    }
}
